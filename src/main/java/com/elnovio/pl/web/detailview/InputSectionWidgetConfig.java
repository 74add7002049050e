/*
 * Adds a placement check, run after compile, to the column settings it inherits.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.widget.Widget;

public class InputSectionWidgetConfig extends InputColumnWidgetConfig
{
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );

    // Well-formedness verification:  An InputSection must be used either
    // as the first or last widget within a container.
    boolean hasSiblingBefore = PCFElementConfigFindUtil.findLeftSibling( this, Widget.class ) != null;
    boolean hasSiblingAfter = PCFElementConfigFindUtil.findRightSibling( this, Widget.class ) != null;
    // A section with widgets on both sides sits mid-container and is reported as an error against
    // its parent; no siblings, or siblings on one side only, pass.
    if( hasSiblingBefore && hasSiblingAfter )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_InputSectionWidget_MustBeFirstOrLast, getParent() );
    }
  }
}
