package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.action.ActionWidget;

/**
 * Widget that represents a link that exists in the tab bar, but is <i>not</i> a tab (i.e. one of the Logout, Help
 * links).
 * <p/>
 * If you need to control tab bar link visibility or state, you should subclass <code>ActionWidget</code>.
 */
public class TabBarLinkWidget extends ActionWidget {

  public TabBarLinkWidget(TabBarLinkWidgetConfig compiledElement) {
    super(compiledElement);
  }

  /**
   * Final so subclasses cannot change whether a link is placed in a menu.
   */
  public final boolean isInMenu() {
    return ((TabBarLinkWidgetConfig) getCompiledElement()).isInMenu();
  }
}
