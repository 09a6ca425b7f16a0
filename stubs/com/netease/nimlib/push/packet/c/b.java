// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.push.packet.c;

import com.netease.nimlib.push.packet.b.c;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Packs a request body: 32-bit integers, and records as a field count then (tag, UTF-8 text)
 * pairs.
 */
public class b {

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);

    public b() {
    }

    public b b(int value) {
        try {
            out.writeInt(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public b a(c record) {
        try {
            Map<Integer, String> fields = record.fields();
            out.writeInt(fields.size());
            for (Map.Entry<Integer, String> field : fields.entrySet()) {
                out.writeInt(field.getKey());
                out.writeUTF(field.getValue() == null ? "" : field.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** The packed bytes. */
    public byte[] a() {
        return bytes.toByteArray();
    }
}
