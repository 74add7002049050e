/*
 * Config for menu icons whose element is never a naming container, whatever element is passed.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.PCFElement;

public class MenuIconWidgetConfig extends MenuItemWidgetConfig
{
  @Override
  public boolean isNamingContainer( PCFElement lca )
  {
    return false;
  }
}
