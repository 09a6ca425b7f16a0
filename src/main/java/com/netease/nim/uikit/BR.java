/*
 * InnerBrLookup in DataBinderMapperImpl turns these ids back into names.
 */
package com.netease.nim.uikit;

/**
 * Variable ids of the UI kit's data-binding layouts; _all (0) signals that every property changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
