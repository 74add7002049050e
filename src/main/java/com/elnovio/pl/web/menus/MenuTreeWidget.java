/*
 * Section widget for a menu tree whose width and height are read from its compiled tree config on
 * each call.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.SectionWidget;

public class MenuTreeWidget extends SectionWidget
{
  public MenuTreeWidget(MenuTreeWidgetConfig config)
  {
    super(config);
  }

  public int getWidth()
  {
    return config().getWidth();
  }

  public int getHeight()
  {
    return config().getHeight();
  }

  private MenuTreeWidgetConfig config()
  {
    return (MenuTreeWidgetConfig) getCompiledElement();
  }
}
