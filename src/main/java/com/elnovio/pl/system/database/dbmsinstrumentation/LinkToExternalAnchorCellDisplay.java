/*
 * Renders the cell value as a link to a named anchor on another page: the path, then "#", then the
 * value, with the value as the link text.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

public class LinkToExternalAnchorCellDisplay implements HTMLCellDisplay {
  private String _path;

  public LinkToExternalAnchorCellDisplay(String path) {
    _path = path;
  }

  public String getHTMLString(HTMLCell htmlCell) {
    return "<a href=\"" + _path + "#" + htmlCell.getValue() + "\">" + htmlCell.getValue() + "</a>";
  }

}
