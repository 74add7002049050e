/*
 * Panel reference configuration whose referenced definitions, given by getReferenceType, are
 * ScreenWidgetConfig.
 */
package com.elnovio.pl.web.navigation.screen;

import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;

public class ScreenRefWidgetConfig extends PanelRefWidgetConfig {
  protected Class<? extends SectionWidgetConfig> getReferenceType() {
    return ScreenWidgetConfig.class;
  }
}
