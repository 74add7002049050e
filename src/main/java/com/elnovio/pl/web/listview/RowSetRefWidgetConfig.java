/*
 * Config side of a row-set reference; getReferenceType limits the referenced section config to
 * RowSetWidgetConfig.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;

public class RowSetRefWidgetConfig extends PanelRefWidgetConfig
{
  protected Class<? extends SectionWidgetConfig> getReferenceType()
  {
    return RowSetWidgetConfig.class;
  }
}
