/*
 * Writes its chunks one after another in the order they were added. When a title is set, the
 * chunks are wrapped in a div whose title attribute holds the escaped title, so the title shows as
 * a tooltip, not as a heading.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import java.util.ArrayList;
import java.util.List;

/**
 * Headings, paragraphs, lists, anchors, text and markup, in the order added.
 */
public class HtmlTextPanel implements HtmlPanel {
  private final String _title;
  private final List<HtmlPrintableChunk> _chunks;

  HtmlTextPanel(String title, List<HtmlPrintableChunk> chunks) {
    _title = title;
    _chunks = new ArrayList<HtmlPrintableChunk>(chunks);
  }

  public void appendHtml(StringBuilder out) {
    if (_title != null) {
      out.append("<div title=\"").append(HtmlUtil.escape(_title)).append("\">");
    }
    for (HtmlPrintableChunk chunk : _chunks) {
      chunk.appendHtml(out);
    }
    if (_title != null) {
      out.append("</div>\n");
    }
  }
}
