/*
 * A contract for adding wizard steps into a caller's list and for dropping any cached steps.
 */
package com.elnovio.pl.web.navigation.wizard;

import java.util.List;

public interface IWizardStepSet
{
  void addWizardSteps(List<WizardStep> wizardSteps);

  void clearCachedSteps();
}
