/*
 * Panel set definition whose verification runs the base checks, then requires the id to end with
 * the same PanelSet suffix that getIdSuffix reports.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;

public class PanelSetWidgetConfig extends AbstractPanelDefWidgetConfig implements PanelContainerConfig {
  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context ) {
    super.onVerifyAfterDefnCompile( context );
    verifyIdSuffix("PanelSet");
  }

  @Override
  protected String getIdSuffix() {
    return "PanelSet";
  }
}
