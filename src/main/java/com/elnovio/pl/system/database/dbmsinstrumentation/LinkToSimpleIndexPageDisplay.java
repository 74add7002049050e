/*
 * Renders the cell value as a link to index.html inside a directory named by the value under the
 * path, or a non-breaking space when the value is null.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

public class LinkToSimpleIndexPageDisplay implements HTMLCellDisplay {
  private String _path;

  public LinkToSimpleIndexPageDisplay(String path) {
    _path = path;
  }

  public String getHTMLString(HTMLCell htmlCell) {
    if (htmlCell.getValue() == null) {
      return "&nbsp;";
    } else {
      return "<a href=\"" + _path + htmlCell.getValue() + "/index.html\">" + htmlCell.getValue() + "</a>";
    }
  }

  public String getPath() {
    return _path;
  }
}
