/*
 * Config for a reference that inserts a menu links panel, restricting the referenced section
 * config type to MenuLinksWidgetConfig.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;

/**
 * The PCF config class for <code>MenuLinksRefWidget</code>.
 */
public class MenuLinksRefWidgetConfig extends PanelRefWidgetConfig {
  protected Class<? extends SectionWidgetConfig> getReferenceType() {
    return MenuLinksWidgetConfig.class;
  }
}
