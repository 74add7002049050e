/*
 * Section widget that groups wizard steps: it adds no steps itself but hands the list to each
 * child step set, and its visible and available flags come from optional config expressions.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

import java.util.List;

public class WizardStepSet extends SectionWidget implements IWizardStepSet
{
  public WizardStepSet(WizardStepSetConfig config)
  {
    super( config );
  }

  public void addWizardSteps(List<WizardStep> steps) {
    // Only children implementing IWizardStepSet receive the same list; other children are skipped.
    List<IWizardStepSet> wizardStepSets = getChildren(IWizardStepSet.class);
    for(IWizardStepSet wizardStepSet : wizardStepSets) {
      wizardStepSet.addWizardSteps(steps);
    }
  }

  public void clearCachedSteps() {
// Nothing to clear
  }

  boolean isGroupVisible() {
     BaseMethodCall visible = ((WizardStepSetConfig)getCompiledElement()).getVisible();
     // A missing expression means true; otherwise only a Boolean.TRUE result counts, so a null or
     // false result hides the group.
     return visible == null || Boolean.TRUE.equals(visible.invoke(this));
  }

  boolean isGroupAvailable() {
     BaseMethodCall available = ((WizardStepSetConfig)getCompiledElement()).getAvailable();
     return available == null || Boolean.TRUE.equals(available.invoke(this));
  }

  public String getMode() {
    return ((WizardStepSetConfig)getCompiledElement()).getMode();
  }
}
