/*
 * A wizard config for popups that always reports the up link as shown, and checks the id against
 * the "PopupWizard" suffix after the parent's verification.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;

public class PopupWizardConfig extends WizardConfig {
  @Override
  public boolean isShowUpLink() {
    return true;
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);
    verifyIdSuffix("PopupWizard");
  }

  @Override
  protected String getIdSuffix() {
    return "PopupWizard";
  }
}
