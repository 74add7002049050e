package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.panel.PanelRefWidget;

/**
 * Inserts a menu links panel as a reference.
 */
public class MenuLinksRefWidget extends PanelRefWidget
{
  public MenuLinksRefWidget(MenuLinksRefWidgetConfig config) {
    super(config);
  }

  /**
   * Restricts the reference to menu links panels.
   */
  protected Class getReferenceType() {
    return MenuLinksWidget.class;
  }
}
