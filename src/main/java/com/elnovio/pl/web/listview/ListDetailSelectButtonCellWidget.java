package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.listview.cell.CellWidget;

/**
 * The widget class for the list-detail select button column that enables quickly selecting a new item.
 */
public class ListDetailSelectButtonCellWidget extends CellWidget {

  /**
   * Adds no behaviour of its own; the config sets this class as the element class so the column
   * has a distinct widget type.
   */
  public ListDetailSelectButtonCellWidget(ListDetailSelectButtonCellWidgetConfig config) {
    super(config);
  }
  
}
