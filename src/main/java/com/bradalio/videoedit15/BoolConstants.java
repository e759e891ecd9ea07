/*
 * Holds one shared constant, a boxed Boolean set to true.
 */
package com.bradalio.videoedit15;

public final class BoolConstants {
  public static final Boolean trueValue = true;
}
