/*
 * Cell widget built from a FormatCellWidgetConfig, adding nothing to its superclass.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.listview.cell.CellWidget;

public class FormatCellWidget extends CellWidget
{
  public FormatCellWidget(FormatCellWidgetConfig config)
  {
    super(config);
  }
}
