package com.elnovio.pl.web.treeview;

import java.util.Iterator;

/**
 * Abstract base class for any type of TreeView element that can contain other
 * TreeView items such as folders.  It is extended by TreeViewData and
 * TreeViewFolderElement.
 */
public abstract class TreeViewElementContainer {

  /**
   * Package-private, so only classes in this package can attach folders.
   */
  abstract void addFolder(TreeViewFolderElement folder);

  public abstract TreeViewItemElement addItem(String label, Object data);

  /**
   * Iterates direct children only, not descendants.
   */
  public abstract Iterator getContainedElements();

  public abstract TreeViewData getTreeViewData();
}
