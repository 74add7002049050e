/*
 * Collects list items, which may be links, escaped text or any chunk, in the order added, and
 * builds an HtmlList that is unordered unless the type is set to ordered.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import java.util.ArrayList;
import java.util.List;

public class HtmlListBuilder {
  public enum Type {
    ordered, unordered
  }

  private Type _type = Type.unordered;
  private final List<HtmlPrintableChunk> _items = new ArrayList<HtmlPrintableChunk>();

  public HtmlListBuilder withType(Type type) {
    _type = type;
    return this;
  }

  public HtmlListBuilder addLink(HtmlLink link) {
    _items.add(link);
    return this;
  }

  public HtmlListBuilder addStringLiteral(String text) {
    _items.add(new HtmlStringLiteral(text));
    return this;
  }

  public HtmlListBuilder addItem(HtmlPrintableChunk item) {
    _items.add(item);
    return this;
  }

  public HtmlList build() {
    // Only Type.ordered gives an ol; unordered and a null type both give a ul.
    return new HtmlList(_type == Type.ordered, _items);
  }
}
