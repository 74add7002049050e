/*
 * Renders a list of table names as comma-separated links to table pages. The file name is the
 * upper-cased name plus ".html" and the link text keeps the original case. An empty list shows a
 * non-breaking space.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import java.util.Collections;
import java.util.List;

public class LinkToListOfTablePagesCellDisplay extends LinkToSimplePageDisplay {
  public LinkToListOfTablePagesCellDisplay(String path) {
    super(path);
  }

  public String getHTMLString(HTMLCell htmlCell) {
    List pages = (List) htmlCell.getValue();
    if (pages.equals(Collections.EMPTY_LIST)) {
      return "&nbsp;";
    } else {
      StringBuilder sb = new StringBuilder();
      for (int ctr = 0; ctr < pages.size(); ctr++) {
        if (ctr > 0) {
          sb.append(", ");
        }
        String page = (String) pages.get(ctr);
        // For example, path "tables/" and name "emp" give the href tables/EMP.html with the link
        // text emp.
        sb.append("<a href=\"").append(getPath()).append(page.toUpperCase()).append(".html\">").append(page).append("</a>");
      }
      return sb.toString();
    }
  }
}
