/*
 * Renders the cell value as a link to the same-page anchor of that name, with the value as the
 * link text.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

public class LinkToSimpleInternalAnchorCellDisplay implements HTMLCellDisplay {
  public LinkToSimpleInternalAnchorCellDisplay() {
  }

  public String getHTMLString(HTMLCell htmlCell) {
    return "<a href=\"#" + htmlCell.getValue() + "\">" + htmlCell.getValue() + "</a>";
  }
}
