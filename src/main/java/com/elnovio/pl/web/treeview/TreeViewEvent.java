package com.elnovio.pl.web.treeview;

import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetEvent;

/**
 * An event that is sent when a TreeView element is clicked by the user
 */
public class TreeViewEvent extends WidgetEvent {

  private TreeViewElement _elementClicked;

  /**
   * The element may be a folder or an item; listeners read its model data.
   */
  public TreeViewEvent(Widget source, TreeViewElement elementClicked) {
    super(source);
    _elementClicked = elementClicked;
  }

  public TreeViewElement getElementClicked() {
    return _elementClicked;
  }
}
