/*
 * Picks a cell's icon from its document: first the parent cell's expression, then a page variable
 * named Document, falling back to the boolean renderer's icon when both give null.
 */
package com.elnovio.pl.web.document;

import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.value.BooleanValueRenderer;
import com.elnovio.pl.web.value.ValueWidget;

import gw.pl.document.entity.Document;

public class DocumentIconRenderer extends BooleanValueRenderer {
  @Override
  protected WebImage getIcon(ValueWidget value) {
    Document doc = ((DocumentIconCellWidget) value.getParent()).getDocument();
    if (doc == null) {
      doc = (Document) value.getVariableValue(Document.class.getSimpleName());
    }
    return doc != null ? getDocIcon(doc) : super.getIcon(value);
  }

  private WebImage getDocIcon(Document document) {
    return WebImage.get(document.getIcon());
  }
}
