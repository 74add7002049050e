/*
 * Collects a heading level, 1 by default, and its text, and builds an HtmlHeader, which clamps the
 * level into 1..6.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

public class HtmlHeaderBuilder {
  private int _size = 1;
  private String _text;

  public HtmlHeaderBuilder withHeaderSize(int size) {
    _size = size;
    return this;
  }

  public HtmlHeaderBuilder withText(String text) {
    _text = text;
    return this;
  }

  public HtmlHeader build() {
    return new HtmlHeader(_size, _text);
  }
}
