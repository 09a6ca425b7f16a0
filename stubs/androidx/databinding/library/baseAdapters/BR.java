// Stand-in for androidx.databinding's runtime, written for this project because the library is not served.
package androidx.databinding.library.baseAdapters;

/** BR ids of the base adapters library: only _all, which means every property. */
public class BR {
    public static final int _all = 0;
}
