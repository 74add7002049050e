/*
 * Tab that also acts as a menu container, reading its entries per column and its flatten setting
 * from its compiled TabWidgetConfig.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.widget.MenuContainer;

public class TabWidget extends MenuItemWidget implements MenuContainer
{
  public TabWidget(TabWidgetConfig config)
  {
    super(config);
  }

  public int getNumEntriesPerColumn()
  {
    return getTabWidgetConfig().getNumEntriesPerColumn();
  }

  public boolean isFlatten()
  {
    return getTabWidgetConfig().isFlatten();
  }
  
  private TabWidgetConfig getTabWidgetConfig()
  {
    // The compiled element must be a TabWidgetConfig, otherwise this cast fails.
    return (TabWidgetConfig) getCompiledElement();
  }
}
