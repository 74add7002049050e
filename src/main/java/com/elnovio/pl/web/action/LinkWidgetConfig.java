/*
 * Checks a link definition after it is compiled, adding errors instead of throwing so that both
 * problems can be reported together. A link needs a label or an icon unless it fires on arg
 * change, where no link body is rendered. A link with an arg is rejected anywhere under a cell
 * config, whatever the cell's depth.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;

public class LinkWidgetConfig extends ActionWidgetConfig {

  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl verifCtx ) {
    super.onVerifyAfterDefnCompile( verifCtx );
    verifyDisplayInfoConfigured( verifCtx );
  }

  protected void verifyDisplayInfoConfigured( PCFVerificationContextImpl verifCtx ) {
    if( !isPerformActionOnArgChange() ) {
      if( getLabel() == null && !hasIcon() ) {
        verifCtx.addError( this, PLDisplayKeys.Java_Web_PCFVerification_LinkWidget_MustSpecifyLabelOrIcon );
      }
    }

    if( hasArg() ) {
      final boolean isInsideCell = PCFElementConfigFindUtil.findAncestor( this, CellWidgetConfig.class ) != null;
      if( isInsideCell ) {
        verifCtx.addError( this, PLDisplayKeys.Java_Web_PCFVerification_LinkWidget_ArgTypeNotAllowedUnderCell );
      }
    }
  }
}
