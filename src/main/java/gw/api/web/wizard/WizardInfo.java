/*
 * Read-only view of a navigation location as a wizard, exposing its current step number, total
 * step count and step id. The constructor casts to Wizard, so a non-wizard location fails with
 * ClassCastException.
 */
package gw.api.web.wizard;

import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.wizard.Wizard;

import gw.lang.PublishInGosu;

@PublishInGosu
public class WizardInfo {
  private Wizard _wizard;

  public WizardInfo(Location wizard) {
    _wizard = (Wizard) wizard;
  }

  public String getCurrentStepNumber() {
    return "" + _wizard.getCurrentStepNumber();
  }

  public int getTotalNumberOfSteps() {
    return _wizard.getTotalNumberOfSteps();
  }

  public String getCurrentStepId() {
    return _wizard.getCurrentStepId();
  }
}
