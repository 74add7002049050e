/*
 * Runtime reference to a step group; it narrows WizardStepSetRef's referenced section type to
 * WizardStepGroup.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.SectionWidget;

public class WizardStepGroupRef extends WizardStepSetRef {

  public WizardStepGroupRef( WizardStepGroupRefConfig config ) {
    super( config );
  }

  @Override
  protected Class<? extends SectionWidget> getReferenceType() {
    return WizardStepGroup.class;
  }

}
