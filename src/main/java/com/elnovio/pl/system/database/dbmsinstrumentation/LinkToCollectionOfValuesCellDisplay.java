/*
 * Joins the elements of a collection cell value into one comma-separated plain-text string, with
 * no links or escaping; an empty collection gives a non-breaking space so the cell is not blank.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import java.util.Collection;
import java.util.Iterator;

public class LinkToCollectionOfValuesCellDisplay implements HTMLCellDisplay {
  public LinkToCollectionOfValuesCellDisplay() {
  }

  public String getHTMLString(HTMLCell htmlCell) {
    Collection values = (Collection) htmlCell.getValue();
    if (values.isEmpty()) {
      return "&nbsp;";
    } else {
      StringBuilder sb = new StringBuilder();
      Iterator valueIterator = values.iterator();
      boolean first = true;
      while (valueIterator.hasNext()) {
        if (!first) {
          sb.append(", ");
        } else {
          first = false;
        }
        // toString lets any element type be shown, unlike the page-name displays that cast each
        // element to String.
        String value = valueIterator.next().toString();
        sb.append(value);
      }
      return sb.toString();
    }
  }
}
