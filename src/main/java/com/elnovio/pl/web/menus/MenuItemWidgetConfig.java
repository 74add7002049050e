/*
 * Config-time counterpart of the menu item. It holds the optional boolean checked expression and
 * makes items hidden when disabled by default. It also exposes the location group id derived from
 * the item's action. At definition-compile time it repeats the rule that an on-demand submenu may
 * not sit directly inside a flattened menu container.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.action.ActionWidgetConfig;
import com.elnovio.pl.web.action.GosuActionListener;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.widget.MenuContainer;

/**
 * The PCF config class for <code>MenuItemWidget</code>.
 */
public class MenuItemWidgetConfig extends ActionWidgetConfig {
  /**
   * Boolean-typed expression for the checked attribute. It can be set either from expression text
   * or from an already built method call.
   */
  private final NoArgExpression _checked = new NoArgExpressionAsBoolean(this, "checked");

  private static final PCFElementConfigFindCriteria CRITERIA_MENU_ITEM_OR_CONTAINER = new PCFElementConfigFindCriteria() {
    public boolean isMatch(PCFElementConfig pcfElementConfig) {
      return pcfElementConfig instanceof ActionWidgetConfig || pcfElementConfig instanceof MenuContainer;
    }
  };

  public MenuItemWidgetConfig() {
    // Default applied to every menu item config at construction.
    setHideIfDisabled("true");
  }

  public String getLocationGroupIDFromActionIfExists() {
    String locationGroupID;
    ActionListener actionListener = getActionListener();
    locationGroupID = GosuActionListener.getLocationIdFromNavAction(actionListener, true, false);
    return locationGroupID;
  }

  public BaseMethodCall getChecked() {
    return _checked.get();
  }

  public void setChecked(String checked) {
    _checked.set(checked);
  }

  public void setChecked(BaseMethodCall checked) {
    _checked.set(checked);
  }

  public void initFromOtherElement(PCFElementConfig otherConfig) {
    super.initFromOtherElement(otherConfig);
    // The cast requires the other config to be a MenuItemWidgetConfig; any other type throws
    // ClassCastException.
    _checked.set(((MenuItemWidgetConfig)otherConfig).getChecked());
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    if (isDeferGeneratingChildren()) {
      // check if the parent menucontainer has flatten property set to true and also check this MenuItemWidget belongs to the deferred elements by PCFElementConfigFindUtil.findAncestor(Widget, criteria)
      MenuContainer container = PCFElementConfigFindUtil.findAncestor(this, MenuContainer.class);
      // Same rule as MenuItemWidget.secondPassVerify, checked on configs: the nearest
      // ActionWidgetConfig or MenuContainer ancestor must not be the flattened container itself.
      if ((container != null) && container.isFlatten() &&
              (PCFElementConfigFindUtil.findAncestor(this, CRITERIA_MENU_ITEM_OR_CONTAINER) == container)) {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_MenuItemWidget_IllegalSubMenuOnDemand);
      }
    }
  }
}
