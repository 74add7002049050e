/*
 * Adds a user-browse menu item to the text widget's menu items. The item's action opens the
 * UserSearchPopup page only when the type system resolves that page type.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.IPCFType;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.menus.MenuItemWidget;
import com.elnovio.pl.web.menus.MenuItemWidgetConfig;

import gw.lang.reflect.TypeSystem;

public class AltUserValueWidgetConfig extends TextValueWidgetConfig {
  /**
   * Fixed id for the browse menu item, which is then flagged as an implicit id.
   */
  static final String USER_BROWSE_MENU_ITEM_ID = "UserBrowseMenuItem";

  @Override
  protected void createMenuItems() {
    super.createMenuItems();

    MenuItemWidgetConfig browseConfig = new MenuItemWidgetConfig();
    browseConfig.setId(USER_BROWSE_MENU_ITEM_ID);
    browseConfig.markImplicitId();
    browseConfig.setLabel(PLDisplayKeys.Java_NameValueView_SelectUser);
    // Builds the popup's full type name from the PCF prefix. If lookup returns null, the item is
    // still added as a child, just with no action set.
    String type = PCF2TypeLoader.PCF_FQN_PREFIX + "." + "UserSearchPopup";
    IPCFType pcfType = (IPCFType) TypeSystem.getByFullName(type);
    if (pcfType != null) {
      browseConfig.setAction(type + ".push()");
    }
    browseConfig.setElementClass(MenuItemWidget.class);
    addChild(browseConfig);
  }
}
