package com.elnovio.pl.perfdownload.platform.analyzer.html2;

public class HtmlPageBuilder {
  private String _name;
  private HtmlPanel _panel;
  /**
   * Off by default; back-to-top links added by HtmlTextPanelBuilder then have no target on this
   * page.
   */
  private boolean _topAnchor;

  public HtmlPageBuilder withPageName(String name) {
    _name = name;
    return this;
  }

  public HtmlPageBuilder withPanel(HtmlPanel panel) {
    _panel = panel;
    return this;
  }

  /**
   * Whether the page starts with the anchor that "back to top" links jump to.
   */
  public HtmlPageBuilder withTopAnchor(boolean topAnchor) {
    _topAnchor = topAnchor;
    return this;
  }

  public HtmlPage build() {
    return new HtmlPage(_name, _panel, _topAnchor);
  }
}
