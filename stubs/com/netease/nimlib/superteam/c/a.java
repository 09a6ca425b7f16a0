// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.superteam.c;

import com.netease.nimlib.d.d.a_2;
import com.netease.nimlib.push.packet.b.c;

import java.util.List;

/**
 * The response to a super-team read-ack request: one record per super team.
 */
public class a extends a_2 {

    private final List<c> records;

    public a(int code, List<c> records) {
        super(code);
        this.records = records;
    }

    public List<c> a() {
        return records;
    }
}
