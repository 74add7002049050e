package com.elnovio.pl.web.listview;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;

/**
 * Config for a link cell widget; a link cell placed within a rowtree must have an id.
 */
public class LinkCellWidgetConfig extends CellWidgetConfig {

  /**
   * Verification runs after the definition is compiled, so the ancestor chain is in place when
   * looking for an enclosing rowtree.
   */
  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);
    RowTreeWidgetConfig rowTreeParent = PCFElementConfigFindUtil.<RowTreeWidgetConfig>findAncestor(this, RowTreeWidgetConfig.class);
    // A link cell anywhere under a rowtree, at any depth, needs an id; outside a rowtree an
    // id-less link is accepted.
    if (rowTreeParent != null && getId() == null) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_LinkCellWidget_IdRequiredUnderRowTree);
    }
  }

}
