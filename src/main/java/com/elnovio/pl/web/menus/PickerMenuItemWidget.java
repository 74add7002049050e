/*
 * A menu item that receives a picker's result runs its configured onPick handler when one exists,
 * and otherwise passes the picked value to the config's setter.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.navigation.PickerListener;

public class PickerMenuItemWidget extends MenuItemWidget implements PickerListener {

  public PickerMenuItemWidget(PickerMenuItemWidgetConfig config) {
    super(config);
  }

  @Override
  public void onPick(Object picked) {
    if (hasOnPick()) {
      super.onPick(picked);
    } else {
      config().getSetter().invoke(this, picked);
    }
  }

  private PickerMenuItemWidgetConfig config() {
    return (PickerMenuItemWidgetConfig) getCompiledElement();
  }
}
