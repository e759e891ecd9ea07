/*
 * Models a selectable paint option and supplies five fixed groups of them, A to E, built from
 * drawable resources. With the one-argument constructor the resource id serves as both index and
 * icon, and paintRes stays 0. With the two-argument constructor, index 0 marks an entry whose icon
 * and paintRes both come from paintRes. Each getPaintList call returns a new list.
 */
package com.board.newvideoedit15.model;

import com.board.newvideoedit15.R;

import java.util.ArrayList;
import java.util.List;

public class PaintItem {
    private int index;
    private int icon;
    private int paintRes;

    /**
     * Leaves index, icon and paintRes all at 0.
     */
    public PaintItem() {
    }

    public int getIndex() {
        return index;
    }

    public int getIcon() {
        return icon;
    }

    public int getPaintRes() {
        return paintRes;
    }

    public PaintItem(int index, int paintRes) {
        this.index = index;
        this.paintRes = paintRes;
        // With index 0 the icon comes from paintRes; any other index is used directly as the icon.
        // For example, PaintItem(0, dot) gets icon dot, and PaintItem(7, r) gets icon 7.
        this.icon = index==0?paintRes:index;
    }

    /**
     * Leaves paintRes at 0. The index, a resource id in the lists below, is also used as the icon.
     */
    public PaintItem(int index) {
        this.index = index;
        this.icon = index;
    }

    public static List<PaintItem> getPaintListA(){
        List<PaintItem> list  = new ArrayList<>();
        // This is the only entry in any group built with index 0. Its icon is therefore the dot
        // resource and its paintRes is set. Every other entry has paintRes 0 and an index equal to
        // its resource id.
        list.add(new PaintItem(0,R.mipmap.dbl_01_icon_paint_dot));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_01));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_02));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_03));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_05));
        return list;
    }
    public static List<PaintItem> getPaintListB(){
        List<PaintItem> list  = new ArrayList<>();
        list.add(new PaintItem(R.mipmap.dbl_01_paint_13));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_14));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_15));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_16));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_17));
        return list;
    }
    public static List<PaintItem> getPaintListC(){
        List<PaintItem> list  = new ArrayList<>();
        list.add(new PaintItem(R.mipmap.dbl_01_paint_06));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_07));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_08));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_09));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_10));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_11));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_12));
        return list;
    }
    public static List<PaintItem> getPaintListD(){
        List<PaintItem> list  = new ArrayList<>();
        list.add(new PaintItem(R.mipmap.dbl_01_paint_25));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_26));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_27));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_28));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_29));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_30));
        return list;
    }
    public static List<PaintItem> getPaintListE(){
        List<PaintItem> list  = new ArrayList<>();
        list.add(new PaintItem(R.mipmap.dbl_01_paint_18));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_19));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_20));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_21));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_22));
        list.add(new PaintItem(R.mipmap.dbl_01_paint_23));
        return list;
    }
}
