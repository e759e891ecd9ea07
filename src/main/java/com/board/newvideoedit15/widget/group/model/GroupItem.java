/*
 * Wraps one ListItem built from a value, a child list and an expansion flag, and callers reach
 * everything through getItem.
 */
package com.board.newvideoedit15.widget.group.model;

import java.util.List;

public class GroupItem<T, S> {

    private ListItem item;

    public GroupItem(T value, List<S> children, boolean expanded) {
        item = new ListItem<>(value, children, expanded);
    }

    public ListItem getItem() {
        return item;
    }

}
