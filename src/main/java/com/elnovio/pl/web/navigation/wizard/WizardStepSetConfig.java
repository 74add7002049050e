/*
 * Config for a wizard step set; after the definition compiles it checks the id against the
 * "WizardStepSet" suffix that getIdSuffix also reports.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;

public class WizardStepSetConfig extends SectionWidgetConfig
{
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context)
  {
    super.onVerifyAfterDefnCompile(context);
    verifyIdSuffix("WizardStepSet");
  }

  protected String getIdSuffix()
  {
    return "WizardStepSet";
  }
}
