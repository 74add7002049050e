/*
 * Base link display: links the value to the path plus the value plus ".html", or shows a
 * non-breaking space for null. Subclasses reach the path through getPath.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

public class LinkToSimplePageDisplay implements HTMLCellDisplay {
  private String _path;

  public LinkToSimplePageDisplay(String path) {
    _path = path;
  }

  public String getHTMLString(HTMLCell htmlCell) {
    if (htmlCell.getValue() == null) {
      return "&nbsp;";
    } else {
      return "<a href=\"" + _path + htmlCell.getValue() + ".html\">" + htmlCell.getValue() + "</a>";
    }
  }

  public String getPath() {
    return _path;
  }
}
