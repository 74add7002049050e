/*
 * Section configuration for input sets. After the definition compiles, it runs the inherited
 * checks and then, for top-level elements only, verifies the id against the InputSet suffix.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;

public class InputSetWidgetConfig extends SectionWidgetConfig
{
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );

    if( this.isTopLevel() )
    {
      verifyIdSuffix( "InputSet" );
    }
  }

  /**
   * Returns the same suffix that verification checks for top-level elements.
   */
  protected String getIdSuffix()
  {
    return "InputSet";
  }
}
