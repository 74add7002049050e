/*
 * Writes one HTML heading element around the escaped text; the constructor clamps the level into
 * 1..6, so a size of 0 gives h1 and a size of 9 gives h6.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

/**
 * A heading h1 to h6.
 */
public class HtmlHeader implements HtmlPrintableChunk {
  private final int _size;
  private final String _text;

  HtmlHeader(int size, String text) {
    _size = Math.max(1, Math.min(6, size));
    _text = text;
  }

  public void appendHtml(StringBuilder out) {
    out.append("<h").append(_size).append('>').append(HtmlUtil.escape(_text)).append("</h").append(_size).append(">\n");
  }
}
