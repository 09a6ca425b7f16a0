// Stand-in for the NetEase IM SDK, written for this project because the SDK is not served.
package com.netease.nimlib.s;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public class e {

    private e() {
    }

    /** Maps each element in order; a null list gives an empty one. */
    public static <A, B> List<B> a(List<A> list, Mapper<A, B> mapper) {
        List<B> out = new ArrayList<>();
        if (list != null) {
            for (A item : list) {
                out.add(mapper.map(item));
            }
        }
        return out;
    }

    public interface Mapper<A, B> {
        B map(A item);
    }
}
