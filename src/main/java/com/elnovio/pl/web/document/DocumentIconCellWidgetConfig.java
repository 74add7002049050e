/*
 * Holds an icon cell's no-argument document expression, which can be set from expression text or
 * from an already built method call.
 */
package com.elnovio.pl.web.document;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;

import gw.pl.document.entity.Document;

public class DocumentIconCellWidgetConfig extends CellWidgetConfig {
  private NoArgExpression _document;

  public DocumentIconCellWidgetConfig() {
    _document = new NoArgExpression(this, "document", Document.TYPE.get().getName());
    setElementClass(DocumentIconCellWidgetConfig.class);
  }

  public void setDocument(String document) {
    _document.set( document );
  }

  public void setDocument(String document, String attributeName) {
    setDocument(document);
    // The real attribute name is recorded only when the text produced an expression.
    if(getDocument() != null) {
      _document.setRealAttribute(attributeName);
    }
  }
  public void setDocument(BaseMethodCall document) {
    _document.set( document );
  }

  public BaseMethodCall getDocument() {
    return _document.get();
  }
}
