/*
 * Section widget for a menu links panel. It can detach its menu item children, and it reports
 * whether its config asks for dropdown rendering and whether a title bar child is present.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.panel.title.TitleBarWidget;

import java.util.List;

/**
 * The static version of a PCF MenuLinksRef widget.
 */
public class MenuLinksWidget extends SectionWidget {
  public MenuLinksWidget(MenuLinksWidgetConfig config) {
    super(config);
  }

  public List detachSubMenuItems() {
    return removeChildrenOfType(MenuItemWidget.class);
  }

  public boolean isRenderAsDropdown() {
    return ((MenuLinksWidgetConfig)getCompiledElement()).isRenderAsDropdown();
  }

  public boolean hasTitleBar() {
    return hasChildrenByType(TitleBarWidget.class);
  }

}
