/*
 * Integer mode constants with the values 0, 2, 3, 4 and 5; none equals 1.
 */
package com.board.newvideoedit15;

public class LayoutConstants {

    public static final int MODE_ZERO = 0;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;

}
