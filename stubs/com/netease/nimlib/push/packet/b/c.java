// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.push.packet.b;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A record of numbered fields, the unit of request and response bodies.
 */
public class c {

    private final Map<Integer, String> fields = new LinkedHashMap<>();

    public c() {
    }

    public void a(int tag, int value) {
        fields.put(tag, String.valueOf(value));
    }

    public void a(int tag, String value) {
        fields.put(tag, value);
    }

    public void a(int tag, long value) {
        fields.put(tag, String.valueOf(value));
    }

    /** The field as text, or null when it is not set. */
    public String c(int tag) {
        return fields.get(tag);
    }

    /** The field as a number, or 0 when it is not set. */
    public long e(int tag) {
        String value = fields.get(tag);
        return value == null || value.isEmpty() ? 0L : Long.parseLong(value);
    }

    /** The fields in the order they were set. */
    public Map<Integer, String> fields() {
        return fields;
    }
}
