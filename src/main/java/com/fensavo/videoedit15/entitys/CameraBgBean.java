/*
 * Holds two int values, min_img and max_img, set by the constructor and changeable through
 * setters; the template adapter uses min_img as an image resource id.
 */
package com.fensavo.videoedit15.entitys;

public class CameraBgBean {
    private int min_img;
    private int max_img;

    public CameraBgBean(int min_img, int max_img) {
        this.min_img = min_img;
        this.max_img = max_img;
    }

    public int getMax_img() {
        return max_img;
    }

    public int getMin_img() {
        return min_img;
    }

    public void setMax_img(int max_img) {
        this.max_img = max_img;
    }

    public void setMin_img(int min_img) {
        this.min_img = min_img;
    }
}
