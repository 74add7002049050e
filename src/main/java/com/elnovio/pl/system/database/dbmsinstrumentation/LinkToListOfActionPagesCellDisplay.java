/*
 * Renders a list of action names as comma-separated links. Each href uses a file-safe form of the
 * name, while the link text keeps the original name. An empty list shows a non-breaking space.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import java.util.Collections;
import java.util.List;

public class LinkToListOfActionPagesCellDisplay implements HTMLCellDisplay {
  private String _path;

  public LinkToListOfActionPagesCellDisplay(String path) {
    _path = path;
  }

  public String getHTMLString(HTMLCell htmlCell) {
    List pages = (List) htmlCell.getValue();
    // This test is true for any empty List, because List equality compares elements rather than
    // the list's type.
    if (pages.equals(Collections.EMPTY_LIST)) {
      return "&nbsp;";
    } else {
      StringBuilder sb = new StringBuilder();
      for (int ctr = 0; ctr < pages.size(); ctr++) {
        if (ctr > 0) {
          sb.append(", ");
        }
        String page = (String) pages.get(ctr);
        sb.append("<a href=\"").append(_path).append(makeNameSafeForFileName(page)).append(".html\">").append(page).append("</a>");
      }
      return sb.toString();
    }
  }

  /**
   * Replaces every character that is not a letter or digit with an underscore, so "SYS.JOB 1"
   * becomes "SYS_JOB_1". The length is kept, and different names can map to the same file name.
   */
  private String makeNameSafeForFileName(String name) {
    StringBuilder sb = new StringBuilder();
    for (int ctr = 0; ctr < name.length(); ctr++) {
      char ch = name.charAt(ctr);
      if (Character.isLetterOrDigit(ch)) {
        sb.append(ch);
      } else {
        sb.append('_');
      }
    }
    return sb.toString();
  }

}
