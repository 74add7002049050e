/*
 * Section config for an info bar whose id must end in "InfoBar", checked after the definition is
 * compiled.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;

public class InfoBarWidgetConfig extends SectionWidgetConfig
{
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl verifyContext )
  {
    super.onVerifyAfterDefnCompile( verifyContext );
    verifyIdSuffix("InfoBar");
  }

  protected String getIdSuffix()
  {
    return "InfoBar";
  }
}
