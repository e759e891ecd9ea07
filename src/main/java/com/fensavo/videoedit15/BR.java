package com.fensavo.videoedit15;

/**
 * The binding variable ids of this module, as its mapper's BR lookup table gives them.
 */
public class BR {
  /**
   * These ids must match the mapper's table; 0 stands for all variables.
   */
  public static final int _all = 0;

  public static final int OnClickListener = 1;

  public static final int onClickListener = 2;

  public static final int titleRight = 3;

  public static final int titleStr = 4;
}
