package com.elnovio.pl.web.treeview;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.system.PLConfigParameters;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache entry identifies the cached element state of a particular TreeView
 * element, in the current user session.  We also allow caching of the
 * generated TreeViewData for a given TreeView if the CachingTreeViewWidget's
 * shouldCacheTreeViewData method returns true.  Note that two users will
 * have two separate "instances" of a particular TreeView cache, since
 * they will have different sessions.
 */
public class TreeViewCacheEntry {

  // The map of folder keys to a boolean value identifying the current state
  // of the folder's open/closed status.
  protected Map _folderStates = new HashMap();

  // The last generated TreeViewData and the time it was stored.
  protected TreeViewData _treeViewData;
  /**
   * Milliseconds from the system clock at the last setTreeViewData call; it is reset even when the
   * data is null.
   */
  protected long _treeViewDataStored;

  public void setTreeViewData(TreeViewData data) {
    _treeViewData = data;
    // Storing null still updates the timestamp; getTreeViewData then returns null anyway.
    _treeViewDataStored = PLDependencies.getSystemClock().currentTimeMillis();
  }

  /**
   * Retrieve the cached tree view, null if it is older than the configured
   * TreeViewRefresh interval and needs to be regenerated.
   */
  public TreeViewData getTreeViewData() {
    long currentTime = PLDependencies.getSystemClock().currentTimeMillis();

    // With a refresh of 60 seconds, data stored at 1000 ms stays valid through 61000 ms and
    // expires from 61001 ms on.
    if(currentTime > _treeViewDataStored + (PLConfigParameters.TreeViewRefresh.getValue().intValue() * 1000L)) {
      return null;
    }

    return _treeViewData;
  }

  /**
   * Sets the status of a folder element stored within this cache
   */
  public void setFolderStatus(TreeViewFolderElement folder, boolean isOpen) {
    _folderStates.put( folder.getFolderKey(), Boolean.valueOf(isOpen) );
  }

  /**
   * Retrieves the status of a folder element stored within this cache.  If
   * the folder state has not yet been cached, its state will be flagged
   * according to the defaultIsOpen argument.
   */
  public boolean getFolderStatus(TreeViewFolderElement folder, boolean defaultIsOpen) {
    Boolean isOpen = (Boolean) _folderStates.get( folder.getFolderKey() );

    if (isOpen == null) {
      // The default is written back, so the first caller's default wins and later defaults for the
      // same key are ignored.
      _folderStates.put( folder.getFolderKey(), Boolean.valueOf(defaultIsOpen) );
      return defaultIsOpen;
    }

    return isOpen.booleanValue();
  }
}
