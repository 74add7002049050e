/*
 * A cell widget built from a TemplateCellWidgetConfig.
 */
package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.pl.web.listview.cell.CellWidget;

public class TemplateCellWidget extends CellWidget {
  public TemplateCellWidget(TemplateCellWidgetConfig config) {
    super(config);
  }
}
