/*
 * Link display aimed at a named anchor; getLinkToAnchor turns anchor "sec1" into "#sec1".
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

public class LinkToAnchorTablePageDisplay extends LinkToTablePageDisplay
{
  private String _anchor;

  public LinkToAnchorTablePageDisplay(String path, String anchor)
  {
    super(path);
    _anchor = anchor;
  }

  @Override
  String getLinkToAnchor()
  {
    return "#" + _anchor;
  }

}
