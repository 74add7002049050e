/*
 * Links every non-null cell to the same fixed page, the path plus the constructor's name plus
 * ".html", and uses the cell value only as the link text. A null value shows a non-breaking space.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

public class LinkToSpecifiedPageDisplay implements HTMLCellDisplay {
  private String _path;
  private String _name;

  public LinkToSpecifiedPageDisplay(String path, String name) {
    _path = path;
    _name = name;
  }

  public String getHTMLString(HTMLCell htmlCell) {
    if (htmlCell.getValue() == null) {
      return "&nbsp;";
    } else {
      return "<a href=\"" + _path + _name + ".html\">" + htmlCell.getValue() + "</a>";
    }
  }

  public String getPath() {
    return _path;
  }
}
