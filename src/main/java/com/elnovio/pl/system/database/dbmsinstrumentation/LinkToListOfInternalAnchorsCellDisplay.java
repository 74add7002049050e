/*
 * Renders a list of anchor names as comma-separated links to anchors on the same page, "#" plus
 * the name, with the name as the link text. An empty list shows the literal text "<null>" instead.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import java.util.Collections;
import java.util.List;

public class LinkToListOfInternalAnchorsCellDisplay implements HTMLCellDisplay {
  public LinkToListOfInternalAnchorsCellDisplay() {
  }

  public String getHTMLString(HTMLCell htmlCell) {
    List internalAnchors = (List) htmlCell.getValue();
    if (internalAnchors.equals(Collections.EMPTY_LIST)) {
      return "<null>";
    } else {
      StringBuilder sb = new StringBuilder();
      for (int ctr = 0; ctr < internalAnchors.size(); ctr++) {
        if (ctr > 0) {
          sb.append(", ");
        }
        String internalAnchor = (String) internalAnchors.get(ctr);
        // The anchor name goes unchanged into both the href and the link text.
        sb.append("<a href=\"#").append(internalAnchor).append("\">").append(internalAnchor).append("</a>");
      }
      return sb.toString();
    }
  }
}
