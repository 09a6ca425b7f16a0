/*
 * Integer ids for the bindable variables and properties of this module, passed to setVariable and
 * property-change notifications.
 */
package com.dranerio.inisland.im;

public class BR {
  /**
   * Id 0 stands for every property at once.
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
