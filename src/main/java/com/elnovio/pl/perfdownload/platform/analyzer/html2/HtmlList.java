/*
 * Renders the given chunks as an ol or ul list, wrapping each chunk's own HTML in an li element on
 * its own line.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered or unordered list.
 */
public class HtmlList implements HtmlPrintableChunk {
  private final boolean _ordered;
  private final List<HtmlPrintableChunk> _items;

  HtmlList(boolean ordered, List<HtmlPrintableChunk> items) {
    _ordered = ordered;
    // The items are copied, so adding to the builder's list after build does not change this list.
    _items = new ArrayList<HtmlPrintableChunk>(items);
  }

  public void appendHtml(StringBuilder out) {
    String tag = _ordered ? "ol" : "ul";
    out.append('<').append(tag).append(">\n");
    for (HtmlPrintableChunk item : _items) {
      out.append("<li>");
      item.appendHtml(out);
      out.append("</li>\n");
    }
    out.append("</").append(tag).append(">\n");
  }
}
