/*
 * Collects a module's name and its main and secondary pages in the order they were added. build()
 * passes them to HtmlAppModule, which copies both lists, so pages added later do not change
 * modules already built.
 */
package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import java.util.ArrayList;
import java.util.List;

public class HtmlAppModuleBuilder {
  private String _name;
  private final List<HtmlPage> _pages = new ArrayList<HtmlPage>();
  private final List<HtmlPage> _secondaryPages = new ArrayList<HtmlPage>();

  public HtmlAppModuleBuilder withName(String name) {
    _name = name;
    return this;
  }

  /**
   * Adds a page listed in the navigation.
   */
  public HtmlAppModuleBuilder addPage(HtmlPage page) {
    _pages.add(page);
    return this;
  }

  /**
   * Adds a page reached through links only.
   */
  public HtmlAppModuleBuilder addSecondaryPage(HtmlPage page) {
    _secondaryPages.add(page);
    return this;
  }

  public HtmlAppModule build() {
    return new HtmlAppModule(_name, _pages, _secondaryPages);
  }
}
