package com.elnovio.pl.web.menus;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * Logout link in the tab bar that asks for confirmation when the session has unsaved work.
 */
public class TabBarLogoutWidget extends TabBarLinkWidget {

  public TabBarLogoutWidget(TabBarLinkWidgetConfig compiledElement) {
    super(compiledElement);
  }

  /**
   * With unsaved work in the session the localized logout warning replaces the configured
   * confirmation message.
   */
  @Override
  public String getConfirmMessage() {
    if (warnBeforeLogout()) {
      return PLDisplayKeys.Java_Logout_Warning.localize();
    } else {
      return super.getConfirmMessage();
    }
  }

  /**
   * Determines whether the user should be warned before logging out.  This is used for messages only.
   *
   * @return True if a warning should be displayed.
   */
  private boolean warnBeforeLogout() {
    return PLDependencies.getNavigator().hasUnsavedWorkInSession();
  }
}
