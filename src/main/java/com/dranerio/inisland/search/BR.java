package com.dranerio.inisland.search;

/**
 * Ids of the bindable properties used by the data binding expressions of this module.
 */
public class BR {
    /**
     * Id 0 is reserved for _all; the others are each bound to one property name and must stay
     * distinct.
     */
    public static final int _all = 0;

    public static final int aroundBean = 1;

    public static final int bean = 2;

    public static final int dot = 3;

    public static final int is_follow = 4;

    public static final int item = 5;

    public static final int position = 6;

    public static final int user = 7;

    public static final int viewModel = 8;
}
