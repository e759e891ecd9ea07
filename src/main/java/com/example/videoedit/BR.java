/*
 * Integer ids of bindable variables, which InnerBrLookup in DataBinderMapperImpl maps back to
 * their names.
 */
package com.example.videoedit;

public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 1;
}
