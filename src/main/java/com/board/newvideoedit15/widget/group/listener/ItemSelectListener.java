/*
 * Callback contract for toggling and selecting list items, identified by positions within and
 * across groups.
 */
package com.board.newvideoedit15.widget.group.listener;

import android.view.View;

public interface ItemSelectListener {
    void onItemToggled(int position, int childPosition, View view);

    void onItemSelected(int position, int groupPosition, int childPosition, View view);

}
