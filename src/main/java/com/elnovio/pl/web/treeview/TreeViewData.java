package com.elnovio.pl.web.treeview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Collector class for TreeView elements that are generated from the current
 * TreeView model.
 */
public class TreeViewData extends TreeViewElementContainer {

  private List _topLevelElements = new ArrayList();
  private Map _elementsById = new HashMap();
  /**
   * IDs start at 1 and are unique only within this TreeViewData.
   */
  private int _uniqueIdCounter = 0;

  @Override
  void addFolder(TreeViewFolderElement folder) {
    // Elements are kept in insertion order; getContainedElements iterates them in that order.
    _topLevelElements.add(folder);
  }

  TreeViewFolderElement addFolder(
      String label, Object data,
      TreeViewCacheEntry cacheEntry, boolean isOpenByDefault) {

    TreeViewFolderElement folder = new TreeViewFolderElement(
      label, data, this, cacheEntry, isOpenByDefault
     );

    _topLevelElements.add(folder);
    return folder;
  }

  @Override
  public TreeViewItemElement addItem(String label, Object data) {
    TreeViewItemElement item = new TreeViewItemElement(label, data, this);
    _topLevelElements.add(item);
    return item;
  }

  @Override
  public Iterator getContainedElements() {
    return _topLevelElements.iterator();
  }

  /**
   * For performance reasons, we provide the ability to retrieve tree view
   * elements by their ID.  The ID of each element is assigned by calling the
   * package-private createElementId method in this class.
   */
  public TreeViewElement getElementById(int elementId) {
    // Returns null for an ID this TreeViewData never issued.
    return (TreeViewElement) _elementsById.get( new Integer(elementId) );
  }

  /**
   * For use only by TreeViewElement objects as a way of getting an ID.  This
   * method is safe since TreeView IDs are only valid in the context of this
   * TreeViewData in any case.
   */
  int createElementId(TreeViewElement element) {
    int id = ++_uniqueIdCounter;
    // The map keeps every element ever registered, including ones never added to a container.
    _elementsById.put( new Integer(id), element );
    return id;
  }

  @Override
  public TreeViewData getTreeViewData() {
    return this;
  }
}
