/*
 * Configuration for the menu tree. It supplies a tree-specific entry config, forwards the children
 * expression to that entry config, and holds the flag that turns off actions on entries that have
 * children.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.iterator.IteratorEntryWidgetConfig;

/**
 * The PCF config class for <code>MenuItemTreeWidget</code>.
 */
public class MenuItemTreeWidgetConfig extends MenuItemIteratorWidgetConfig
{
  private boolean _disableActionForNonLeafNodes;

  protected IteratorEntryWidgetConfig createEntryConfig()
  {
    return new MenuItemTreeEntryWidgetConfig();
  }

  public void setChildren(String childrenExpression)
  {
    ((MenuItemTreeEntryWidgetConfig)getEntryConfig()).setChildren(childrenExpression);
  }

  public boolean isDisableActionForNonLeafNodes()
  {
    return _disableActionForNonLeafNodes;
  }

  public void setDisableActionForNonLeafNodes(boolean disableActionForNonLeafNodes)
  {
    _disableActionForNonLeafNodes = disableActionForNonLeafNodes;
  }
}
