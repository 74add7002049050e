/*
 * Links the cell value to a page whose file name is either a fixed safe name given to the
 * constructor or a file-safe form of the value itself.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

public class LinkToSafeNamePageDisplay extends LinkToSimplePageDisplay {
  private String _safeName;

  public LinkToSafeNamePageDisplay(String path) {
    super(path);
  }

  public LinkToSafeNamePageDisplay(String path, String safeName) {
    super(path);
    _safeName = safeName;
  }

  /**
   * A fixed safe name wins and is used even when the value is null. Otherwise a null value shows a
   * non-breaking space, and any other value has each character that is not a letter or digit
   * replaced by an underscore, so "a b" links to a_b.html.
   */
  public String getHTMLString(HTMLCell htmlCell) {
    if (_safeName != null) {
      return "<a href=\"" + getPath() + _safeName + ".html\">" + htmlCell.getValue() + "</a>";
    } else if (htmlCell.getValue() == null) {
      return "&nbsp;";
    } else {
      return "<a href=\"" + getPath() + makeNameSafeForFileName(htmlCell.getValue().toString()) + ".html\">" + htmlCell.getValue() + "</a>";
    }
  }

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
