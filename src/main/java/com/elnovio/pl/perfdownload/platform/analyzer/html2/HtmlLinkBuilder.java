package com.elnovio.pl.perfdownload.platform.analyzer.html2;

public class HtmlLinkBuilder {
  private String _text;
  private String _url;
  private HtmlPage _page;

  public HtmlLinkBuilder withLinkText(String text) {
    _text = text;
    return this;
  }

  public HtmlLinkBuilder withLinkURL(String url) {
    _url = url;
    return this;
  }

  /**
   * Links to a page of the report; wins over a URL.
   */
  public HtmlLinkBuilder withLinkPage(HtmlPage page) {
    _page = page;
    return this;
  }

  /**
   * A link with neither URL nor page renders as plain escaped text.
   */
  public HtmlLink build() {
    return new HtmlLink(_text, _url, _page);
  }
}
