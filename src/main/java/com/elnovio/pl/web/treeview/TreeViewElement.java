package com.elnovio.pl.web.treeview;

/**
 * Interface for any element contained within a TreeView.
 */
public interface TreeViewElement {

  /**
   * The ID of this element, unique within the TreeViewData that contains it.
   */
  int getId();

  /**
   * The label to be displayed next to this element in the tree view.
   */
  String getLabel();

  /**
   * Additional model data for this element, which acts as a kind of friendly
   * unique ID.  The rules are similar to GUI elements:  a caching TreeView
   * folder needs a unique model data or an explicit folder key, any
   * other TreeView element model data can be null or can be used more than once.
   */
  Object getModelData();

  /**
   * Returns true if this element is clickable.
   */
  boolean isClickable();

  /**
   * Specifies whether this element is clickable.
   */
  void setClickable(boolean clickable);
}
