/*
 * Config for a menu links panel. It stores the page links renderer name and, after definition
 * compile, verifies that the element id carries the MenuLinks suffix.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;

/**
 * The PCF config class for <code>MenuLinksWidget</code>.
 */
public class MenuLinksWidgetConfig extends SectionWidgetConfig {
  private static final String DROPDOWN_STYLE = "PageLinksDropdown";

  private String _pageLinksRenderer;

  public void setPageLinksRenderer(String pageLinksRenderer) {
    _pageLinksRenderer = pageLinksRenderer;
  }

  public boolean isRenderAsDropdown() {
    // Only the exact DROPDOWN_STYLE value selects dropdown rendering; null or any other value
    // means no dropdown.
    return DROPDOWN_STYLE.equals(_pageLinksRenderer);
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);
    verifyIdSuffix("MenuLinks");
  }

  protected String getIdSuffix() {
    return "MenuLinks";
  }
}
