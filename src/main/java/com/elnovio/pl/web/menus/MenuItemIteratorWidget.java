/*
 * Iterator widget for menu items, built from its own config type.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.iterator.IteratorWidget;

public class MenuItemIteratorWidget extends IteratorWidget
{
  public MenuItemIteratorWidget( MenuItemIteratorWidgetConfig config )
  {
    super( config );
  }
}
