/*
 * A list cell whose document is found by evaluating its config's document expression against the
 * cell, giving null when no expression is set.
 */
package com.elnovio.pl.web.document;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.listview.cell.CellWidget;

import gw.pl.document.entity.Document;

public class DocumentIconCellWidget extends CellWidget {
  public DocumentIconCellWidget(DocumentIconCellWidgetConfig config) {
    super(config);
  }

  public Document getDocument() {
    BaseMethodCall expression = ((DocumentIconCellWidgetConfig) getCellConfig()).getDocument();
    return expression == null ? null : (Document) expression.invoke(this);
  }
}
