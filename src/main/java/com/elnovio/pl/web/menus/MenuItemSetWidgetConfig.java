/*
 * Configures a menu item set section whose id suffix is "MenuItemSet"; after definitions compile,
 * verification also checks ids against that same suffix.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;

public class MenuItemSetWidgetConfig extends SectionWidgetConfig {
  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl pcfVerificationContext) {
    super.onVerifyAfterDefnCompile(pcfVerificationContext);

    verifyIdSuffix("MenuItemSet");
  }

    protected String getIdSuffix(){
    return "MenuItemSet";
    }
}
