package com.elnovio.pl.web.menus;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionWidgetConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;

/**
 * Compiled APD element that represents a link that exists in the tab bar, but is <i>not</i> a tab
 * (i.e. one of the Logout, Help links, etc).
 * <p/>
 * A link in the tab bar will have its id require a TabBarLink suffix.
 */
public class TabBarLinkWidgetConfig extends ActionWidgetConfig {

  /**
   * Ids that do not end in this suffix produce a verification error; a null id is not checked.
   */
  private static final String ID_SUFFIX = "TabBarLink";

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);
    String id = getId();
    if (id != null && !id.endsWith(ID_SUFFIX)) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_Base_IllegalIdSuffix, id, ID_SUFFIX, ID_SUFFIX);
    }

    // A link with a sub-menu must not also define an action.
    verifyNoActionIfHasSubMenu(context);
  }

  /**
   * Always true, so every tab bar link is placed in a menu.
   */
  public boolean isInMenu() {
    return true;
  }
}
