/*
 * Reference widget whose referenced section must be a RowSetWidget, as getReferenceType tells the
 * PanelRefWidget base.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.panel.PanelRefWidget;

public class RowSetRefWidget extends PanelRefWidget
{
  public RowSetRefWidget( RowSetRefWidgetConfig config )
  {
    super( config );
  }

  protected Class getReferenceType()
  {
    return RowSetWidget.class;
  }
}
