package com.elnovio.pl.web.treeview;

/**
 * An item contained in a TreeView collection.
 */
public class TreeViewItemElement implements TreeViewElement {

  private int _id;
  private String _label;
  private Object _modelData;
  private TreeViewData _treeViewData;
  private boolean _clickable;

  //__  Constructors  ________________________________________________________________

  /**
   * Constructs a new tree item element, and registers the element in the
   * TreeViewData so that it can identify clicks.
   *
   * @param label The label that will be shown
   * @param data The model data associated with this item, which is used
   *   by the widget's treeElementClicked method when the item is
   *   clicked.
   * @param treeViewData The current TreeView data that will manage this
   *   element by assigning it a unique ID.
   */
  TreeViewItemElement(String label, Object data, TreeViewData treeViewData) {
    // Registering on construction lets the TreeViewData resolve this item's ID from a click back
    // to the element.
    _id = treeViewData.createElementId(this);
    _label = label;
    _modelData = data;
    _treeViewData = treeViewData;
    // An item with null model data starts unclickable, since a click would have nothing to report.
    _clickable = (_modelData != null);
  }

  @Override
  public int getId() { return _id; }

  @Override
  public String getLabel() { return _label; }

  @Override
  public Object getModelData() { return _modelData; }

  public TreeViewData getTreeViewData() { return _treeViewData; }

  @Override
  public boolean isClickable() { return _clickable; }

  /**
   * Specifies whether this element is clickable.
   */
  @Override
  public void setClickable(boolean clickable) { _clickable = clickable; }
}
