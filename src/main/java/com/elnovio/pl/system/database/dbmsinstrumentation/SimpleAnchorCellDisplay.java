package com.elnovio.pl.system.database.dbmsinstrumentation;

/**
 * A cell display that wraps the value in a named anchor of the same name.
 */
public class SimpleAnchorCellDisplay implements HTMLCellDisplay {

  /**
   * The value is inserted unescaped in both the attribute and the text.
   */
  public String getHTMLString(HTMLCell htmlCell) {
    return "<a name=\"" + htmlCell.getValue() + "\">" + htmlCell.getValue() + "</a>";
  }
}
