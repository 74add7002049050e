/*
 * Collects chunks for an HtmlTextPanel in the order they are added. Paragraphs and back-to-top
 * links are turned into markup strings when they are added, and the given text is escaped at that
 * point.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import java.util.ArrayList;
import java.util.List;

public class HtmlTextPanelBuilder {
  private final List<HtmlPrintableChunk> _chunks = new ArrayList<HtmlPrintableChunk>();
  private String _title;

  /**
   * The panel's title, shown as the tooltip of the panel.
   */
  public HtmlTextPanelBuilder withTitle(String title) {
    _title = title;
    return this;
  }

  public HtmlTextPanelBuilder addHeader(HtmlHeader header) {
    _chunks.add(header);
    return this;
  }

  public HtmlTextPanelBuilder addParagraph(String text) {
    // The text is escaped here and then stored as raw markup, so the p tags themselves are not
    // escaped.
    _chunks.add(new HtmlRawHtml("<p>" + HtmlUtil.escape(text) + "</p>\n"));
    return this;
  }

  public HtmlTextPanelBuilder addList(HtmlList list) {
    _chunks.add(list);
    return this;
  }

  public HtmlTextPanelBuilder addAnchor(HtmlAnchor anchor) {
    _chunks.add(anchor);
    return this;
  }

  public HtmlTextPanelBuilder addLink(HtmlLink link) {
    _chunks.add(link);
    return this;
  }

  /**
   * Markup, written as given.
   */
  public HtmlTextPanelBuilder addRawHtml(String html) {
    _chunks.add(new HtmlRawHtml(html));
    return this;
  }

  /**
   * Text, written HTML-escaped.
   */
  public HtmlTextPanelBuilder addStringLiteral(String text) {
    _chunks.add(new HtmlStringLiteral(text));
    return this;
  }

  /**
   * A link to the top of the page (see {@link HtmlPageBuilder#withTopAnchor(boolean)}).
   */
  public HtmlTextPanelBuilder addLinkBackToTopOfPage(String text) {
    // The link targets the anchor that HtmlPage writes when it is built with a top anchor; without
    // that anchor the link has no target on the page.
    _chunks.add(new HtmlRawHtml("<p><a href=\"#" + HtmlPage.TOP_ANCHOR + "\">" + HtmlUtil.escape(text) + "</a></p>\n"));
    return this;
  }

  public HtmlTextPanel build() {
    return new HtmlTextPanel(_title, _chunks);
  }
}
