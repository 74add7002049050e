package com.elnovio.pl.web.treeview;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.pl.util.ArgCheck;

/**
 * A TreeView widget that stores the open/closed state of each folder in
 * the tree.
 */
public abstract class CachingTreeViewWidget extends OldTreeViewWidget {

  protected CachingTreeViewWidget(OldTreeViewWidgetConfig config) {
    super(config);
  }

  /**
   * Adds a new caching folder to this TreeView. By default, the model data
   * will be used to identify the folder in the cache.  If more than one folder
   * could be represented by the same model data, you can use the
   * addFolder(TreeViewElementContainer,String,Object,Object,boolean) method instead.
   */
  @Override
  protected TreeViewFolderElement addFolder(
      TreeViewElementContainer container, String label, Object data, boolean isOpenByDefault) {

    // Only the model data identifies this folder in the cache, so it must be non-null; two folders
    // whose data yield the same key share one open/closed state.
    ArgCheck.nonNull(data, "data");

    TreeViewFolderElement newFolder =
      new TreeViewFolderElement(
        label, data, container.getTreeViewData(), getCacheEntry(),
        isOpenByDefault
       );

    container.addFolder(newFolder);
    return newFolder;
  }

  /**
   * Adds a new caching folder to this TreeView, and specifies the key that will
   * be used to identify the folder in the cache.  Using this method you can
   * safely add a folder to the tree that is associated with a null model
   * data element, and you can safely add two different folders to the
   * tree that have the same model data.
   */
  protected TreeViewFolderElement addFolder(
      TreeViewElementContainer container, String label, Object data,
      Object folderKey, boolean isOpenByDefault) {

    // The caller's folderKey identifies the folder in the cache, so data may be null here as long
    // as folderKey is not.
    TreeViewFolderElement newFolder =
      new TreeViewFolderElement(
        label, data, folderKey, container.getTreeViewData(),
        getCacheEntry(), isOpenByDefault
       );

    container.addFolder(newFolder);
    return newFolder;
  }

  /**
   * Retrieve the cache entry for this TreeView from the current session.
   */
  protected TreeViewCacheEntry getCacheEntry() {
    // The cache lives in the current session, so each session keeps its own folder states and
    // cached data for this widget.
    TreeViewCache cache =
      PLDependencies.getWebController().getSession().getTreeViewCache();

    // The entry is created on first use and stored, so every later call in the session returns the
    // same entry.
    TreeViewCacheEntry cacheEntry = cache.getCacheEntryForTreeView(this);
    if (cacheEntry == null) {
      cacheEntry = new TreeViewCacheEntry();
      cache.setCacheEntryForTreeView(this, cacheEntry);
    }

    return cacheEntry;
  }

  /**
   * Retrieve the tree view data from the treeview cache if it is there,
   * otherwise regenerate it via a call to generateTreeViewData().  The
   * shouldCacheTreeViewData() method must return true for the data to be
   * cached.
   */
  @Override
  public TreeViewData getTreeViewData() {
    TreeViewData data;
    // When caching is off, the data is rebuilt on every call and the cache entry is never
    // consulted.
    if(shouldCacheTreeViewData()) {
      TreeViewCacheEntry cacheEntry = getCacheEntry();
      // A null result covers both "never stored" and "stored longer ago than the TreeViewRefresh
      // interval".
      data = cacheEntry.getTreeViewData();

      if (data == null) {
        data = generateTreeViewData();
        cacheEntry.setTreeViewData(data);
      }
    }
    else {
      data = generateTreeViewData();
    }

    return data;
  }

  /**
   * Generate the tree view data from scratch.  This method must be implemented
   * by the concrete TreeView; getTreeViewData() calls it whenever no cached
   * tree view data is available.
   */
  public abstract TreeViewData generateTreeViewData();

  /**
   * Returns true if this tree view should cache the tree view data across
   * HTTP requests.
   */
  public abstract boolean shouldCacheTreeViewData();

  /**
   * Toggle the open/closed state of a TreeView folder.
   */
  public void toggle(TreeViewFolderElement folder) {
    TreeViewCacheEntry cacheEntry = getCacheEntry();

    // A bit of kludge code here:  a caching TreeView always wants to reverse
    // the current folder state.  So we find the current state by passing
    // false as the defaultIsOpen argument, then switch it.
    boolean currentStatus = cacheEntry.getFolderStatus(folder, false);
    cacheEntry.setFolderStatus(folder, !currentStatus);

    // The cached data holds each folder's open flag as read at build time, so it must be rebuilt
    // after a toggle.
    clearCachedTreeViewData();
  }

  /**
   * Generic accessor for cached folder states, also a bit of a kludge:  When
   * creating a folder we have to specify whether it is open by default.
   * However when creating the folder we do not know if it is really cached
   * open.  In this case we must set the default isOpen parameter of
   * addFolder() to the same value as this method's if we want the correct
   * behaviour for the cached treeview.
   */
  public boolean isFolderOpen(TreeViewFolderElement folder) {
    TreeViewCacheEntry cacheEntry = getCacheEntry();
    // Reading a folder with no stored state also records it as closed, which fixes the value later
    // addFolder calls will see.
    return cacheEntry.getFolderStatus(folder, false);
  }

  /**
   * Instructs this TreeView to clear the generated TreeViewData from the cache.
   * If shouldCacheTreeViewData() returns true, this method should be called
   * every time generateTreeViewData() produces a tree view that is different
   * to the current cached tree view.
   */
  public void clearCachedTreeViewData() {
    getCacheEntry().setTreeViewData(null);
  }

  /**
   * Folder expand/collapse events only toggle state; they never reach treeElementClicked or update
   * the last clicked element.
   */
  @Override
  public void widgetEvent_internal(WidgetEvent event) {
    if(event instanceof TreeViewFolderEvent) {
      TreeViewFolderEvent tvEvent = (TreeViewFolderEvent) event;
      // This cast assumes a folder event always carries a TreeViewFolderElement.
      TreeViewFolderElement tvFolder = (TreeViewFolderElement) tvEvent.getElementClicked();
      toggle(tvFolder);
    }
    else {
      super.widgetEvent_internal(event);
    }
  }

  /**
   * Every visible render drops the cached data, so the next getTreeViewData call rebuilds it with
   * current folder states.
   */
  @Override
  protected boolean onPreRender(RenderContext context, boolean visible) {
    super.onPreRender(context, visible);

    if(visible) {
      clearCachedTreeViewData();
    }

    // Returns true whether or not the widget is visible.
    return true;
  }

  // Since we clear the cached data upon every visible render, this widget
  // always asks for a reload every time a folder is changed

  @Override
  public final boolean reloadOnFolderChanged() { return true; }

  protected void setLastClicked(TreeViewElement elementClicked) {
    _lastClicked = elementClicked;
  }
}
