/*
 * Toolbar input config that counts as possibly editable whenever no editable expression is set.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.detailview.inputs.InputWidgetConfig;

public class ToolbarInputWidgetConfig extends InputWidgetConfig
{
  // == Overrides == //

  public boolean couldBeEditable()
  {
    return (getEditable() == null) || super.couldBeEditable();
  }
}
