/*
 * Config side of a step-group reference, limiting the referenced section config to
 * WizardStepGroupConfig.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.SectionWidgetConfig;

public class WizardStepGroupRefConfig extends WizardStepSetRefConfig {

  @Override
  protected Class<? extends SectionWidgetConfig> getReferenceType() {
    return WizardStepGroupConfig.class;
  }
}
