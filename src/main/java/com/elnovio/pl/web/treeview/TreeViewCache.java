package com.elnovio.pl.web.treeview;

import java.util.HashMap;
import java.util.Map;

/**
 * The cache of TreeView cache entries.  Entries are keyed by the ID of
 * their caching widget.
 */
public class TreeViewCache {

  /**
   * Keyed by widget ID, so two widgets sharing an ID in one session share one entry.
   */
  protected Map _entryMap = new HashMap();

  public TreeViewCacheEntry getCacheEntryForTreeView(CachingTreeViewWidget view) {
    return (TreeViewCacheEntry) _entryMap.get( view.getId() );
  }

  public void setCacheEntryForTreeView(
      CachingTreeViewWidget view, TreeViewCacheEntry cacheEntry) {
    _entryMap.put( view.getId(), cacheEntry);
  }
}
