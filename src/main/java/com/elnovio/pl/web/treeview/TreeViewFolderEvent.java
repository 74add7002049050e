package com.elnovio.pl.web.treeview;

import com.elnovio.pl.web.widget.Widget;

/**
 * An event that is sent when a TreeView folder element is expanded and
 * collapsed by the user
 */
public class TreeViewFolderEvent extends TreeViewEvent {

  /**
   * Extends TreeViewEvent, so the widget's instanceof checks must test this subclass first to tell
   * a toggle from a click.
   */
  public TreeViewFolderEvent(Widget source, TreeViewElement elementClicked) {
    super(source, elementClicked);
  }
}
