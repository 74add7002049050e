/*
 * Configuration for a list view input. It restricts the referenced panel to ListViewWidgetConfig
 * and, after the inherited post-compile checks, records a verification error when the element has
 * no ToolbarWidgetConfig child.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.listview.ListViewWidgetConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidgetConfig;

public class ListViewInputWidgetConfig extends PanelInputWidgetConfig {
  protected Class<? extends SectionWidgetConfig> getReferenceType() {
    return ListViewWidgetConfig.class;
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);
    int numToolbarChildren = getChildren(ToolbarWidgetConfig.class).size();
    // Zero toolbars is the only failing count; one or more passes. The error is added to the
    // context rather than thrown.
    if (numToolbarChildren == 0) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ListViewWidget_MustContainToolbarChild);
    }
  }
}
