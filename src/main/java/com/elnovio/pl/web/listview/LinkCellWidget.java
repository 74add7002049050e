/*
 * Cell widget built from a LinkCellWidgetConfig, adding nothing to its superclass.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.listview.cell.CellWidget;

public class LinkCellWidget extends CellWidget
{
  public LinkCellWidget( LinkCellWidgetConfig config )
  {
    super( config );
  }
}
