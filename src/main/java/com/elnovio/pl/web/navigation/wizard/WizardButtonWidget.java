/*
 * A toolbar button inside a wizard that looks up the WizardButtonsRefWidget under the wizard's
 * current step and matches its own type against it to decide whether it is the default button and
 * which shortcut it uses.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidget;

public class WizardButtonWidget extends ToolbarButtonWidget {

  public WizardButtonWidget(WizardButtonWidgetConfig config) {
    super(config);
  }

  public boolean isDefault() {
    // The location is cast to Wizard, so this widget must sit in a Wizard location or the cast
    // fails.
    Wizard wizard = (Wizard) getLocation();
    WizardButtonsRefWidget buttonsWidget = PCFElementFindUtil.findDescendent(wizard.getCurrentStep(), WizardButtonsRefWidget.class);
    return buttonsWidget != null && buttonsWidget.getDefaultButton() == getConfig().getType();
  }

  private WizardButtonWidgetConfig getConfig() {
    return (WizardButtonWidgetConfig) getCompiledElement();
  }

  public String getShortcut() {
    Wizard wizard = (Wizard) getLocation();
    WizardButtonsRefWidget buttonsWidget = PCFElementFindUtil.findDescendent(wizard.getCurrentStep(), WizardButtonsRefWidget.class);
    if (buttonsWidget != null) {
      String shortcut = buttonsWidget.getShortcut(getConfig().getType());
      if (shortcut != null) {
        return shortcut;
      }
    }    
    // Reached when the current step has no buttons reference or it defines no shortcut for this
    // type.
    return getConfig().getShortcut();
  }
}
