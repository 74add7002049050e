/*
 * Runs the inherited post-compile verification first, then verifyNoActionIfHasSubMenu on the same
 * context.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;

public class ButtonWidgetConfig extends ActionWidgetConfig {
  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    verifyNoActionIfHasSubMenu(context);
  }

}
