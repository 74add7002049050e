/*
 * Row-set section config whose verification requires ids ending in RowSet. getIdSuffix returns the
 * same literal, so the two must be changed together.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;

public class RowSetWidgetConfig extends SectionWidgetConfig
{
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );
    verifyIdSuffix( "RowSet" );
  }

  protected String getIdSuffix()
  {
    return "RowSet";
  }
}
