package com.fensavo.videoedit15;

/**
 * Variable ids that some bindings of this module use under this name: onClickListener is BR's;
 * toolbar has no entry in the mapper's BR table and takes the next free id.
 */
public class BindingVariableIds {
  public static final int onClickListener = BR.onClickListener;

  /**
   * 5 must stay clear of every id in BR, whose ids end at 4.
   */
  public static final int toolbar = 5;
}
