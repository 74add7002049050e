/*
 * A widget placed in a wizard step that stands in for the wizard's shared buttons widget:
 * getWidget returns that widget from the enclosing Wizard, while this object carries the step's
 * own default button type, cancel and finish shortcuts, and an optional pick value expression
 * checked during the second verification pass.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.types.DefaultButtonType;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.widget.RefWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.exception.GWConfigurationException;

public class WizardButtonsRefWidget extends Widget implements RefWidget {
  public WizardButtonsRefWidget(WizardButtonsRefWidgetConfig config) {
    super(config);
  }

  public void secondPassVerify(PCFVerificationContext context) {
    super.secondPassVerify(context);
    // The true flag is passed on to the location's check as allowLocationWithoutReturnType.
    verifyPickValue(context, true);
  }

  private void verifyPickValue(PCFVerificationContext context, boolean allowLocationWithoutReturnType) {
    // verify the type of the pick value
    BaseMethodCall pickValue = getConfig().getPickValue();
    if (pickValue != null) {
      Location location = getLocation();
      // With no pick value or no location, nothing is verified.
      if (location != null) {
        location.verifyPickValueTypeMatchesReturnType(context, getConfig().getPickValue().getRealReturnType(),
                this, allowLocationWithoutReturnType);
      }
    }
  }

  Object getPickedValue() {
    return getConfig().getPickValue() == null ? null : getConfig().getPickValue().invoke(this);
  }

  private WizardButtonsRefWidgetConfig getConfig() {
    return (WizardButtonsRefWidgetConfig) getCompiledElement();
  }

  public Widget getRefWidget() {
    return null;
  }

  public Widget getWidget() {
    Location location = getLocation();
    if (!(location instanceof Wizard)) {
      // Any location other than a Wizard, including null, fails here as a configuration error.
      throw new GWConfigurationException("WizardButtons at " + getFileAndLineNumber() + " are being used outside of a Wizard.");
    }
    return ((Wizard) location).getWizardButtons();
  }

  DefaultButtonType getDefaultButton() {
    return getConfig().getDefaultButton();
  }

  String getShortcut(DefaultButtonType type) {
    // Only CANCEL and FINISH have shortcuts here; any other type returns null, so
    // WizardButtonWidget falls back to its own configured shortcut.
    if (type == DefaultButtonType.CANCEL) {
      return getConfig().getCancelShortcut();
    }
    else if (type == DefaultButtonType.FINISH) {
      return getConfig().getFinishShortcut();
    }
    return null;
  }
}
