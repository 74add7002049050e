/*
 * Writes its string into the page unescaped, so the caller must supply well-formed markup; a null
 * string writes nothing.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

/**
 * Markup, written as given.
 */
class HtmlRawHtml implements HtmlPrintableChunk {
  private final String _html;

  HtmlRawHtml(String html) {
    _html = html;
  }

  public void appendHtml(StringBuilder out) {
    out.append(_html == null ? "" : _html);
  }
}
