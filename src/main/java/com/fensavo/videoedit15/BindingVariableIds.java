package com.fensavo.videoedit15;

/**
 * Variable ids that some bindings of this module use under this name: onClickListener is BR's;
 * toolbar and clickListener have no entry in the mapper's BR table and take the next free ids.
 */
public class BindingVariableIds {
  public static final int onClickListener = BR.onClickListener;

  public static final int toolbar = 5;

  public static final int clickListener = 6;
}
