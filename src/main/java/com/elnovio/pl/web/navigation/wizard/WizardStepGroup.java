/*
 * Groups wizard steps under an optional label and shortcut without being a step itself; the label
 * expression, shortcut and collapse flag all come from its WizardStepGroupConfig.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

import gw.pl.util.StringUtil;

import java.util.List;

public class WizardStepGroup extends SectionWidget implements IWizardStep {

  public WizardStepGroup( WizardStepGroupConfig config ) {
    super( config );
  }

  /**
   * Unlike WizardStep, the group adds nothing for itself and only forwards to its IWizardStepSet
   * children in child order.
   */
  public void addWizardSteps( List<WizardStep> steps ) {
    List<IWizardStepSet> wizardStepSets = getChildren( IWizardStepSet.class );
    for( IWizardStepSet wizardStepSet : wizardStepSets ) {
      wizardStepSet.addWizardSteps( steps );
    }
  }

  public void clearCachedSteps() {
  }

  public boolean isCollapseIfNotCurrent() {
    return getConfig().isCollapseIfNotCurrent();
  }
  
  public String getLabel() {
    BaseMethodCall labelExpr = getConfig().getLabel();
    // No label expression gives null; otherwise the result is converted with
    // StringUtil.asStringOrEmpty.
    return labelExpr == null ? null : StringUtil.asStringOrEmpty( labelExpr.invoke( this ) );
  }

  private WizardStepGroupConfig getConfig() {
    return (WizardStepGroupConfig) getCompiledElement();
  }

  public String getShortcut() {
    return getConfig().getShortcut();
  }
}
