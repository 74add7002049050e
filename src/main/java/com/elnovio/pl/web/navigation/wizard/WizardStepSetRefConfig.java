/*
 * Config for a step-set reference, naming WizardStepSetConfig as the section config type it points
 * to.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.OtherFileRefConfig;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;

public class WizardStepSetRefConfig extends PanelRefWidgetConfig implements OtherFileRefConfig
{
  protected Class<? extends SectionWidgetConfig> getReferenceType()
  {
    return WizardStepSetConfig.class;
  }
}
