/*
 * Builds the body of a super team read request from team ids and one shared time. Each id becomes
 * a tagged property packet, and a() writes the count followed by each packet.
 */
package com.netease.nimlib.superteam.b;

import android.text.TextUtils;

import com.netease.nimlib.d.c.a_2;

import java.util.List;

/**
 * 超大群群已读
 */

public class a extends a_2 {

    private List<com.netease.nimlib.push.packet.b.c> a;

    public a(List<String> ids, long time) {
        // Every id is paired with the same time.
        a = com.netease.nimlib.s.e.a(ids, s -> a(time, s));
    }

    private com.netease.nimlib.push.packet.b.c a(long time, String id) {
        return a(id, time);
    }

    @Override
    public com.netease.nimlib.push.packet.c.b a() {
        com.netease.nimlib.push.packet.c.b body = new com.netease.nimlib.push.packet.c.b();
        // A null or empty list leaves the body with nothing written, not even a zero count.
        if (a != null && !a.isEmpty()) {
            /*****第一个位置存list的size，第二个位置开始后遍历list************/
            body.b(a.size());
            for (com.netease.nimlib.push.packet.b.c packet : a) {
                body.a(packet);
            }
        }
        return body;
    }

    private com.netease.nimlib.push.packet.b.c a(String id, long time) {
        com.netease.nimlib.push.packet.b.c packet = new com.netease.nimlib.push.packet.b.c();
        // An empty id yields a packet with no tags set, yet it is still counted and written to the
        // body.
        if (TextUtils.isEmpty(id)) {
            return packet;
        }
        // Negative times are clamped, so -5 is sent as 0.
        if (time < 0L) {
            time = 0;
        }

        // Tag 1 is always 2. Tags 2 and 3 are the ones the super team handler reads back as the
        // session id and the time.
        packet.a(1, 2);
        /********存储群hid********/
        packet.a(2, id);
        /********存储群最新一条消息时间戳********/
        packet.a(3, time);

        return packet;
    }

    @Override
    public byte b() {
        return 21;
    }

    @Override
    public byte c() {
        return 32;
    }
}
