/*
 * Configuration type for menu dividers, adding nothing to WidgetConfig.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.widget.WidgetConfig;

public class MenuItemDividerWidgetConfig extends WidgetConfig
{
}
