package com.elnovio.pl.perfdownload.platform.analyzer.html2;

/**
 * A named place in a page that links can jump to.
 */
public class HtmlAnchor implements HtmlPrintableChunk {
  private final String _name;

  /**
   * The constructor is package-private. Anchors are made through HtmlAnchorBuilder.
   */
  HtmlAnchor(String name) {
    _name = name;
  }

  public void appendHtml(StringBuilder out) {
    out.append("<a name=\"").append(HtmlUtil.escape(_name)).append("\"></a>");
  }
}
