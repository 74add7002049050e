/*
 * Collects an anchor name and makes the HtmlAnchor that prints it.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

public class HtmlAnchorBuilder {
  private String _name;

  public HtmlAnchorBuilder withAnchorName(String name) {
    _name = name;
    return this;
  }

  public HtmlAnchor build() {
    return new HtmlAnchor(_name);
  }
}
