/*
 * Handles incoming super team packets that carry read acknowledgements. Work is done only when n()
 * is true or r() is 700, the sessionReadAck option is on, and the packet is of the super team ack
 * type. Each entry is then turned into a SessionAckInfo and passed on with 200.
 */
package com.netease.nimlib.superteam.a;

import com.netease.nimlib.c_2;
import com.netease.nimlib.d.b.i_2;
import com.netease.nimlib.d.d.a_2;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.session.w;
import com.netease.nimlib.session.x;

public class a extends i_2 {

    @Override
    public void a(a_2 packet) {
        if (packet.n() || packet.r() == 700) {
            //是否开启同步群消息已读
            if (!c_2.j().sessionReadAck) {
                return;
            }
            if (packet instanceof com.netease.nimlib.superteam.c.a) {
                a((com.netease.nimlib.superteam.c.a) packet);
            }
        }
    }

    private void a(com.netease.nimlib.superteam.c.a packet) {
        // Each entry in packet.a() is converted by the static method below, and the resulting list
        // goes to the inherited a together with 200.
        a(packet, com.netease.nimlib.s.e.a(packet.a(), requestData -> a(requestData)), 200);
    }

    private static SessionAckInfo a(com.netease.nimlib.push.packet.b.c requestData) {
        SessionTypeEnum sessionType = SessionTypeEnum.SUPER_TEAM;
        // Tag 2 holds the team id and tag 3 the time, the same tags the read request in
        // superteam.b writes.
        String sessionId = requestData.c(2);
        long cacheTime = requestData.e(3);
        // Called for each entry before its ack object is built.
        w.b(sessionId, sessionType, cacheTime);
        //解析包，将每一个群hid，以及群对应的时间戳，读取消息，准备进行处理
        return new x(sessionType, sessionId, cacheTime);
    }
}
