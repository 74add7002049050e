package com.elnovio.pl.perfdownload.platform.analyzer.html2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A part of a report: its main pages, which the navigation lists, and its secondary pages, which
 * are reached through links only.
 */
public class HtmlAppModule {
  private final String _name;
  private final List<HtmlPage> _pages;
  private final List<HtmlPage> _secondaryPages;

  /**
   * The constructor is package-private so that modules come from HtmlAppModuleBuilder. The lists
   * are copied, so later additions to the builder do not change a built module.
   */
  HtmlAppModule(String name, List<HtmlPage> pages, List<HtmlPage> secondaryPages) {
    _name = name;
    _pages = new ArrayList<HtmlPage>(pages);
    _secondaryPages = new ArrayList<HtmlPage>(secondaryPages);
  }

  public String getName() {
    return _name;
  }

  /**
   * An unmodifiable view. Callers copy the list before changing it.
   */
  public List<HtmlPage> getPages() {
    return Collections.unmodifiableList(_pages);
  }

  public List<HtmlPage> getSecondaryPages() {
    return Collections.unmodifiableList(_secondaryPages);
  }
}
