/*
 * Widget for a menu divider, built from its config with no added behavior.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.widget.Widget;

public class MenuItemDividerWidget extends Widget
{
  public MenuItemDividerWidget( MenuItemDividerWidgetConfig config )
  {
    super( config );
  }
}
