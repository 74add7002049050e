/*
 * Holds text that is escaped on output, so markup characters in it show as plain text. Null text
 * writes nothing, and toString returns the raw, unescaped text.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

/**
 * Text, written HTML-escaped.
 */
public class HtmlStringLiteral implements HtmlPrintableChunk {
  private final String _text;

  public HtmlStringLiteral(String text) {
    _text = text;
  }

  public String getText() {
    return _text;
  }

  public void appendHtml(StringBuilder out) {
    out.append(HtmlUtil.escape(_text));
  }

  @Override
  public String toString() {
    return _text;
  }
}
