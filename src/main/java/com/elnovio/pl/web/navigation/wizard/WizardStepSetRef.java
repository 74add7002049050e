/*
 * Stands in for a wizard step set defined elsewhere: adding steps loads the referenced set and
 * delegates to it, and clearing drops the loaded step-set children so the next add loads it again.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.panel.PanelRefWidget;

import java.util.List;

public class WizardStepSetRef extends PanelRefWidget implements IWizardStepSet
{
  public WizardStepSetRef(WizardStepSetRefConfig config)
  {
    super(config);
  }

  public void addWizardSteps(List<WizardStep> steps) {
    IWizardStepSet wizPath = loadWizardStepSet();
    wizPath.addWizardSteps(steps);
  }

  public void clearCachedSteps() {
    removeChildrenOfType(IWizardStepSet.class);
  }

  /**
   * Reuses an already referenced child first and includes the referenced section only when there
   * is none; if both give null, a RuntimeException stops the step collection.
   */
  private IWizardStepSet loadWizardStepSet() {
    IWizardStepSet wizardPath = (IWizardStepSet) getReferencedChild();
    if (wizardPath == null) {
      wizardPath = (IWizardStepSet) includeReferencedSection();
    }
    if(wizardPath == null) {
      throw new RuntimeException("Could not load wizard step group with id=\"" + getConfig().getPcfConstructor()
              + "\", mode=\"" + getConfig().getPcfConstructor() + "\"");
    }
    return wizardPath;
  }

  private WizardStepSetRefConfig getConfig() {
    return (WizardStepSetRefConfig) getCompiledElement();
  }

  protected Class<? extends SectionWidget> getReferenceType() {return WizardStepSet.class;}
}
