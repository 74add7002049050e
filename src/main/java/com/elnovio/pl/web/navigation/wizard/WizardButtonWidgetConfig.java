/*
 * Holds a wizard button's toolbar settings plus the DefaultButtonType that WizardButtonWidget
 * compares with the current step's buttons reference; instances build WizardButtonWidget.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.config.types.DefaultButtonType;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidgetConfig;

public class WizardButtonWidgetConfig extends ToolbarButtonWidgetConfig {
  private final DefaultButtonType _type;

  public WizardButtonWidgetConfig(String id, DisplayKey label, String shortcut, DefaultButtonType type) {
    super(id, label, shortcut, false);
    _type = type;
    setElementClass(WizardButtonWidget.class);
  }

  DefaultButtonType getType() {
    return _type;
  }
}
