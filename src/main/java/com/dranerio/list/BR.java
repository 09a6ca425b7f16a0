/*
 * Integer ids naming data binding variables for setVariable calls; _all, value 0, refers to every
 * property at once.
 */
package com.dranerio.list;

public class BR {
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
