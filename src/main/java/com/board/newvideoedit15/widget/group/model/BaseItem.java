/*
 * Empty abstract base type that list model items such as ListItem extend.
 */
package com.board.newvideoedit15.widget.group.model;

public abstract class BaseItem {
}
