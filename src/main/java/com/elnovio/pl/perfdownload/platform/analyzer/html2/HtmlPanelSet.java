/*
 * Groups panels in a div of class panelset, with an optional escaped h2 title, and wraps each
 * panel in its own div of class panel. In horizontal mode each panel div is styled inline-block
 * and top-aligned, so the panels sit side by side; otherwise they stack one below the other.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import java.util.ArrayList;
import java.util.List;

/**
 * Panels shown one below the other, or side by side.
 */
public class HtmlPanelSet implements HtmlPanel {
  private final String _title;
  private final boolean _horizontal;
  private final List<HtmlPanel> _panels;

  HtmlPanelSet(String title, boolean horizontal, List<HtmlPanel> panels) {
    _title = title;
    _horizontal = horizontal;
    _panels = new ArrayList<HtmlPanel>(panels);
  }

  public void appendHtml(StringBuilder out) {
    out.append("<div class=\"panelset\">\n");
    if (_title != null) {
      out.append("<h2>").append(HtmlUtil.escape(_title)).append("</h2>\n");
    }
    for (HtmlPanel panel : _panels) {
      out.append(_horizontal ? "<div class=\"panel\" style=\"display: inline-block; vertical-align: top\">\n" : "<div class=\"panel\">\n");
      panel.appendHtml(out);
      out.append("</div>\n");
    }
    out.append("</div>\n");
  }
}
