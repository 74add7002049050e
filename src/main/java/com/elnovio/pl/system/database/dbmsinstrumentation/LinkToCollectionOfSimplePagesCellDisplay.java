/*
 * Renders a cell whose value is a collection of page-name strings as a comma-separated list of
 * links, each labelled with the name and pointing at the path plus the name plus ".html". An empty
 * collection yields a non-breaking space so the table cell is not blank.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import java.util.Collection;
import java.util.Iterator;

public class LinkToCollectionOfSimplePagesCellDisplay implements HTMLCellDisplay {
  private String _path;

  public LinkToCollectionOfSimplePagesCellDisplay(String path) {
    _path = path;
  }

  public String getHTMLString(HTMLCell htmlCell) {
    Collection pages = (Collection) htmlCell.getValue();
    if (pages.isEmpty()) {
      return "&nbsp;";
    } else {
      StringBuilder sb = new StringBuilder();
      Iterator pageIterator = pages.iterator();
      boolean first = true;
      while (pageIterator.hasNext()) {
        if (!first) {
          sb.append(", ");
        } else {
          first = false;
        }
        String page = (String) pageIterator.next();
        // The path is prepended with no separator, so path "tables/" and page "EMP" give the href
        // tables/EMP.html.
        sb.append("<a href=\"").append(_path).append(page).append(".html\">").append(page).append("</a>");
      }
      return sb.toString();
    }
  }
}
