/*
 * Holds one list entry: a value, its children and an expanded flag that toggleExpanded flips.
 */
package com.board.newvideoedit15.widget.group.model;

import java.util.List;

public class ListItem<T, S> extends BaseItem {

    private T value;
    /**
     * The only constructor assigns this field, so the true default never survives construction.
     */
    private boolean expanded = true;
    private List<S> children;

    public ListItem(T value, List<S> children, boolean expanded) {
        this.value = value;
        this.children = children;
        this.expanded = expanded;
    }

    /**
     * False for both a null and an empty child list.
     */
    public boolean hasChildren() {
        return (getChildren() != null && !getChildren().isEmpty());
    }

    public List<S> getChildren() {
        return children;
    }

    public T getValue() {
        return value;
    }


    public void toggleExpanded() {
        expanded = !expanded;

    }


    public boolean isExpanded() {
        return this.expanded;
    }

}
