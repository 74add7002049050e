/*
 * Renders a link whose href is the linked page's file name when a page is set, and the URL
 * otherwise. With neither, only the escaped text is written, with no anchor element around it.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

/**
 * A link to a URL or to another page of the report.
 */
public class HtmlLink implements HtmlPrintableChunk {
  private final String _text;
  private final String _url;
  private final HtmlPage _page;

  HtmlLink(String text, String url, HtmlPage page) {
    _text = text;
    _url = url;
    _page = page;
  }

  public String getHref() {
    return _page != null ? _page.getFileName() : _url;
  }

  public void appendHtml(StringBuilder out) {
    String href = getHref();
    if (href == null) {
      out.append(HtmlUtil.escape(_text));
      return;
    }
    out.append("<a href=\"").append(HtmlUtil.escape(href)).append("\">").append(HtmlUtil.escape(_text)).append("</a>");
  }
}
