/*
 * Collects an optional title, a layout that is vertical by default, and panels in the order added,
 * and builds an HtmlPanelSet.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import java.util.ArrayList;
import java.util.List;

public class HtmlPanelSetBuilder {
  public enum Type {
    vertical, horizontal
  }

  private String _title;
  private Type _type = Type.vertical;
  private final List<HtmlPanel> _panels = new ArrayList<HtmlPanel>();

  public HtmlPanelSetBuilder withTitle(String title) {
    _title = title;
    return this;
  }

  public HtmlPanelSetBuilder withType(Type type) {
    _type = type;
    return this;
  }

  /**
   * Adds the panel; a null panel is left out.
   */
  public HtmlPanelSetBuilder addPanel(HtmlPanel panel) {
    if (panel != null) {
      _panels.add(panel);
    }
    return this;
  }

  public HtmlPanelSet build() {
    // Only Type.horizontal lays the panels side by side; vertical and a null type both stack them.
    return new HtmlPanelSet(_title, _type == Type.horizontal, _panels);
  }
}
