/*
 * Configuration for menu item iterators, adding nothing to IteratorWidgetConfig.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.iterator.IteratorWidgetConfig;

public class MenuItemIteratorWidgetConfig extends IteratorWidgetConfig
{
}
