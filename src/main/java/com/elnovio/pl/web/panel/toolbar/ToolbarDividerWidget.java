/*
 * Widget for a toolbar divider, built from its divider config.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.widget.Widget;

public class  ToolbarDividerWidget extends Widget
{
  public ToolbarDividerWidget( ToolbarDividerWidgetConfig config )
  {
    super( config );
  }
}
