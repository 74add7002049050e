package com.elnovio.pl.system.database.dbmsinstrumentation;

public class LinkToTablePageDisplay extends LinkToSimplePageDisplay {
  public LinkToTablePageDisplay(String path) {
    super(path);
  }
  public String getHTMLString(HTMLCell htmlCell) {
    // The value must be a String; a null value fails here since this override has no null check.
    return "<a href=\"" + getPath() + ((String) htmlCell.getValue()).toUpperCase() + ".html" + getLinkToAnchor() + "\">" + htmlCell.getValue() + "</a>";
  }

  // add an anchor to a page if needed
  // override if you need to customize the behavior
  String getLinkToAnchor()
  {
    return "";
  }

}
