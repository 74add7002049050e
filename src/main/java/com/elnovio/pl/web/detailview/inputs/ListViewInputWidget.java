/*
 * Panel input whose referenced panel is a ListViewWidget. It is not placed in a layout column, so
 * it reports no layout config and a label width of -1.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.panel.LayoutConfigElement;

public class ListViewInputWidget extends PanelInputWidget {

  public ListViewInputWidget(ListViewInputWidgetConfig config) {
    super(config);
  }

  protected Class getReferenceType() {
    return ListViewWidget.class;
  }

  public LayoutConfigElement getLayoutConfig() {
    // Not laid out in a column
    return null;
  }

  public int getLabelWidth() {
    // -1 is the value InputWidget uses when there is no enclosing column.
    return -1;
  }
}
