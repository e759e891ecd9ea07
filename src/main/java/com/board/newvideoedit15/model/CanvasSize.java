/*
 * Describes preset canvas sizes. Each entry holds an icon resource, a display label, a width, a
 * height and a ready-made size text. getCanvasSizes builds a new list of nine presets on every
 * call, so changing one returned list does not affect later calls.
 */
package com.board.newvideoedit15.model;

import com.board.newvideoedit15.R;

import java.util.ArrayList;
import java.util.List;

public class CanvasSize {
    private int icon;
    private String label;
    private int width;
    private int height;
    private String sizeText;

    public CanvasSize(int icon, String label, int width, int height, String sizeText) {
        this.icon = icon;
        this.label = label;
        this.width = width;
        this.height = height;
        this.sizeText = sizeText;
    }

    public static List<CanvasSize> getCanvasSizes(){
        List<CanvasSize> list = new ArrayList<>();
        // The first six presets are pixel sizes, all 1080 wide. The last three carry millimetre
        // values, as their size text shows. Width and height store no unit, so a caller must check
        // which kind of preset it has.
        list.add(new CanvasSize(R.mipmap.dbl_01_icon_size_01,"9:16",1080, 1920,"1080x1920PX"));
        list.add(new CanvasSize(R.mipmap.dbl_01_icon_size_02,"3:4",1080, 1440,"1080x1440PX"));
        list.add(new CanvasSize(R.mipmap.dbl_01_icon_size_03,"1:1",1080, 1080,"1080x1080PX"));
        // 16:9 at width 1080 works out to 1080 × 9 / 16 = 607.5, which is stored as 607.
        list.add(new CanvasSize(R.mipmap.dbl_01_icon_size_04,"16:9",1080, 607,"1080x607PX"));
        list.add(new CanvasSize(R.mipmap.dbl_01_icon_size_05,"4:3",1080, 810,"1080x810PX"));
        list.add(new CanvasSize(R.mipmap.dbl_01_icon_size_06,"屏幕",1080, 2244,"1080x2244PX"));
        // A4, A5 and the postcard-size entry all use the same icon resource.
        list.add(new CanvasSize(R.mipmap.dbl_01_icon_size_07,"A4",210, 297,"210x297mm"));
        list.add(new CanvasSize(R.mipmap.dbl_01_icon_size_07,"A5",148, 210,"148x210mm"));
        list.add(new CanvasSize(R.mipmap.dbl_01_icon_size_07,"明信片",100, 148,"100x148mm"));
        return list;
    }

    public int getIcon() {
        return icon;
    }

    public int getHeight() {
        return height;
    }

    public String getLabel() {
        return label;
    }

    public String getSizeText() {
        return sizeText;
    }

    public int getWidth() {
        return width;
    }
}
