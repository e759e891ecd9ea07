/*
 * Integer ids of the data binding variables, matching InnerBrLookup's id-to-name table.
 */
package com.pribevia.mediaprojectionlibrary;

public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 1;
}
