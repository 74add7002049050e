/*
 * A wizard step with an id, label, visibility and shortcut, also usable as a step set.
 */
package com.elnovio.pl.web.navigation.wizard;

public interface IWizardStep extends IWizardStepSet
{
  public String getId();
  public String getLabel();
  public boolean isVisible();
  public String getShortcut();
}
