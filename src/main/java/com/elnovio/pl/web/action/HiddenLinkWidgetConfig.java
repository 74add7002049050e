package com.elnovio.pl.web.action;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;

public class HiddenLinkWidgetConfig extends LinkWidgetConfig {
  /**
   * Empty on purpose, so a hidden link with no label is accepted.
   */
  @Override
  protected void verifyDisplayInfoConfigured(PCFVerificationContextImpl verificationContext) {
    //hiddenlinks do not require a label
  }
}
