package com.elnovio.pl.system.database.dbmsinstrumentation;

/**
 * A cell display that wraps the value in a named anchor; the anchor name is the value cut off at the first
 * occurrence of the prefix.
 */
public class PrefixAnchorCellDisplay implements HTMLCellDisplay {

  private String _prefix;

  /**
   * The prefix must not be null, since it is searched for in every cell value.
   */
  public PrefixAnchorCellDisplay(String prefix) {
    _prefix = prefix;
  }

  /**
   * The cell value must be a non-null String. With prefix "_x", "abc_xyz" gets the anchor "abc"; a
   * value without the prefix is used whole.
   */
  public String getHTMLString(HTMLCell htmlCell) {
    String anchorName = (String) htmlCell.getValue();
    int end = anchorName.indexOf(_prefix);
    if (end > -1) {
      anchorName = anchorName.substring(0, end);
    }
    return "<a name=\"" + anchorName + "\">" + htmlCell.getValue() + "</a>";
  }
}
