package com.elnovio.pl.web.treeview;

import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A folder element contained within a TreeView.
 */
public class TreeViewFolderElement extends TreeViewElementContainer
                                   implements TreeViewElement {

  private int _id;
  private String _label;
  private Object _modelData;
  private Object _folderKey;
  private TreeViewData _treeViewData;
  private boolean _clickable;

  /**
   * Holds both child folders and items, in insertion order.
   */
  private List _items = new ArrayList();
  private boolean _open;

  //__  Constructors  ________________________________________________________________

  /**
   * Tree view folder constructor, for use with a non-caching tree view.
   *
   * @param label The label that will be shown next to the folder icon
   * @param data The model data associated with this folder, which is used by
   *   the widget's treeElementClicked method when the folder is clicked.
   * @param treeViewData The current TreeView data that will contain this folder.
   * @param isOpen True if the folder will be rendered in the expanded state,
   *   false if it will be rendered in the collapsed state.
   */
  TreeViewFolderElement(
      String label, Object data, TreeViewData treeViewData, boolean isOpen) {

    // The ID is taken before the other fields are set, so the TreeViewData registers a partly
    // built element.
    _id = treeViewData.createElementId(this);
    _label = label;
    _modelData = data;
    _folderKey = null;
    _treeViewData = treeViewData;
    // A folder is clickable only when it has model data, unless setClickable changes that later.
    _clickable = (_modelData != null);
    _open = isOpen;
  }

  /**
   * Tree view folder constructor, for use with a caching tree view.  You can
   * use this constructor safely when you have (a) a non-null model data, and
   * (b) unambiguously with respect to any other folders that will be added
   * to a particular TreeViewData.
   *
   * @param label The label that will be shown next to the folder icon
   * @param data The model data associated with this folder, which is used by
   *   the widget's treeElementClicked method when the folder is clicked.
   * @param treeViewData The current TreeView data that will contain this folder.
   * @param cacheEntry The TreeViewCacheEntry representing the state of the
   *   TreeView for the current session, which is used to store the open or
   *   closed state of the folder from request to request.
   * @param isOpenByDefault If the folder has not yet been cached, specifies
   *   whether it should appear expanded or collapsed.
   */
  TreeViewFolderElement(
      String label, Object data, TreeViewData treeViewData,
      TreeViewCacheEntry cacheEntry, boolean isOpenByDefault) {

    // The key is derived from the model data, so a null data throws here, before any ID is
    // allocated.
    this(
      label, data, inventFolderKey(data), treeViewData,
      cacheEntry, isOpenByDefault
     );
  }

  /**
   * Tree view folder constructor, for use with a caching tree view and
   * when you want to explicitly specify a unique "folder key".  You cannot
   * use null model data and a null folder key at the same time.  It is safest
   * to always provide a non-null folder key if you are going to be changing
   * the model data while using the same CachingTreeViewWidget (to show
   * a different TreeViewData).
   *
   * @param label The label that will be shown next to the folder icon
   * @param data The model data associated with this folder, which is used by
   *   the widget's treeElementClicked method when the folder is clicked.
   * @param folderKey A unique but persistent object which identifies the
   *   folder for use with a caching TreeView.
   * @param treeViewData The current TreeView data that will contain this folder.
   * @param cacheEntry The TreeViewCacheEntry representing the state of the
   *   TreeView for the current session, which is used to store the open or
   *   closed state of the folder from request to request.
   * @param isOpenByDefault If the folder has not yet been cached, specifies
   *   whether it should appear expanded or collapsed.
   */
  TreeViewFolderElement(
      String label, Object data, Object folderKey, TreeViewData treeViewData,
      TreeViewCacheEntry cacheEntry, boolean isOpenByDefault) {

    // The same check inventFolderKey applies, repeated for callers that pass an explicit key.
    if (data == null && folderKey == null) {
      throw new RuntimeException(
        "Cannot use both null model data and a null folder key for a caching TreeView folder"
       );
    }

    _id = treeViewData.createElementId(this);
    _label = label;
    _modelData = data;
    _folderKey = folderKey;
    _treeViewData = treeViewData;
    _clickable = (_modelData != null);
    // A state already stored for this key overrides isOpenByDefault; otherwise the default is
    // stored and used.
    _open = cacheEntry.getFolderStatus(this, isOpenByDefault);
  }

  @Override
  void addFolder(TreeViewFolderElement folder) {
    _items.add(folder);
  }

  /**
   * Adds an item to this tree folder element.
   *
   * @param label The label that will be shown
   * @param data The model data associated with this item, which is used
   *   by the widget's treeElementClicked method when the item is
   *   clicked.  A null model data makes the item not clickable.
   */
  @Override
  public TreeViewItemElement addItem(String label, Object data) {
    // Child items register with the shared TreeViewData, so their IDs are unique across the whole
    // tree.
    TreeViewItemElement item = new TreeViewItemElement(label, data, _treeViewData);
    _items.add(item);
    return item;
  }

  public Object getFolderKey() { return _folderKey; }

  @Override
  public Iterator getContainedElements() {
    return _items.iterator();
  }

  /**
   * Boolean flag controlling whether this folder should be rendered in the
   * expanded or collapsed state.
   */
  public boolean isOpen() { return _open; }

  @Override
  public int getId() { return _id; }

  @Override
  public String getLabel() { return _label; }

  @Override
  public Object getModelData() { return _modelData; }

  @Override
  public TreeViewData getTreeViewData() { return _treeViewData; }

  @Override
  public boolean isClickable() { return _clickable; }

  /**
   * Specifies whether this element is clickable.
   */
  @Override
  public void setClickable(boolean clickable) { _clickable = clickable; }

  ///  Private Implementation  ///////////////////////////////////////////////////
  private static Object inventFolderKey(Object modelData) {

   // Entities are keyed by their ID, so a reloaded copy of the same entity keeps its folder state.
   if (modelData instanceof KeyableBean) {
     return ((KeyableBean) modelData).getID();
   }
   else if (modelData != null) {
     // Other data is keyed by its toString text; two objects printing the same text share one
     // folder state.
     return modelData.toString();
   }
   else {
     throw new RuntimeException(
       "Cannot use both null model data and a null folder key for a caching TreeView folder"
     );
   }
  }
}
