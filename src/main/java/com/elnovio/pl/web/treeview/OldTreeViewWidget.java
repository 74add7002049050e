package com.elnovio.pl.web.treeview;

import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetEvent;

import org.apache.commons.lang.ObjectUtils;

/**
 * Abstract base class for tree view widgets.
 */
public abstract class OldTreeViewWidget extends Widget {

  /**
   * Package-private so subclasses in this package can set it directly.
   */
  TreeViewElement _lastClicked;

  protected OldTreeViewWidget(OldTreeViewWidgetConfig config) {
    super(config);
  }

  /**
   * Each subclass of OldTreeViewWidget must provide a method that returns the current TreeViewData
   * containing the tree structure. This data can be generated from any form of underlying "model".
   *
   * @return The TreeViewData root of the tree to be displayed by this TreeView.
   */
  public abstract TreeViewData getTreeViewData();

  /**
   * Adds a folder to the given container. A TreeViewElementContainer is what is passed
   * to the following tree view element creation methods:
   *   - {@link #addFolder(TreeViewElementContainer, String, Object, boolean)}
   *   - {@link TreeViewElementContainer#addItem(String, Object)}
   */
  protected abstract TreeViewFolderElement addFolder(
      TreeViewElementContainer container, String label, Object data, boolean isOpenByDefault);

  /**
   * Called when the user clicks on a TreeView element.  The data object will
   * be the TreeViewElement.getModelData() element.
   *
   * @param data The model data for the TreeView element clicked by the user.
   */
  public abstract void treeElementClicked(Object data);

  /**
   * Returns true if the containing panel should be reloaded after the current
   * TreeView folder has been changed via expand/collapse.
   */
  public abstract boolean reloadOnFolderChanged();

  @Override
  public void widgetEvent_internal(WidgetEvent event) {
    if (event instanceof TreeViewEvent) {
      TreeViewEvent tvEvent = (TreeViewEvent) event;
      _lastClicked = tvEvent.getElementClicked();
      // Model data may be null here; implementations of treeElementClicked must allow for that.
      treeElementClicked(tvEvent.getElementClicked().getModelData());
    }
  }

  public boolean isLastClicked(TreeViewElement element) {

    if(_lastClicked != null && element != null) {
      // Elements match on equal model data, not identity, so a rebuilt tree still highlights the
      // same element, and so do all elements sharing that data.
      return ObjectUtils.equals(_lastClicked.getModelData(), element.getModelData());
    }
    else {
      return false;
    }
  }
}
