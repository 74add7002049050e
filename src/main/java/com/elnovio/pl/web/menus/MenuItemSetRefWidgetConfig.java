/*
 * Configures a panel reference whose target config type is MenuItemSetWidgetConfig.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;

public class MenuItemSetRefWidgetConfig extends PanelRefWidgetConfig {

  protected Class<? extends SectionWidgetConfig> getReferenceType() {
    return MenuItemSetWidgetConfig.class;
  }
}
