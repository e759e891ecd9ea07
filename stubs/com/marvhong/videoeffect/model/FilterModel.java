// Stand-in for the VideoEffect renderer library (not served): one entry of a filter list.
package com.marvhong.videoeffect.model;

public class FilterModel {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
