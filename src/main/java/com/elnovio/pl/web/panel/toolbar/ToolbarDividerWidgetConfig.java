/*
 * Divider config whose only job is binding ToolbarDividerWidget as its element class.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.widget.WidgetConfig;

public class ToolbarDividerWidgetConfig extends WidgetConfig
{
  public ToolbarDividerWidgetConfig()
  {
    setElementClass( ToolbarDividerWidget.class );
  }
}
