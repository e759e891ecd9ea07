/*
 * Callback contract for taps and long presses on list items, reported by group, child and flat
 * positions.
 */
package com.board.newvideoedit15.widget.group.listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(int groupPosition, int childPosition, int position, View view);

    void onItemLongClick(int groupPosition, int position, View view);


}
