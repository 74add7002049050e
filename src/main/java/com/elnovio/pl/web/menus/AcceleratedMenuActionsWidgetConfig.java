package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;

/**
 * Configuration for the accelerated menu actions section. After its definition compiles, it runs
 * the inherited checks and then requires the element id to end with the AcceleratedMenuActions
 * suffix, the same suffix getIdSuffix returns.
 */
@SuppressWarnings({"RedundantIfStatement"})
public class AcceleratedMenuActionsWidgetConfig extends SectionWidgetConfig {

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    verifyIdSuffix("AcceleratedMenuActions");
  }

  @Override
  protected String getIdSuffix() {
    return "AcceleratedMenuActions";
  }

}
