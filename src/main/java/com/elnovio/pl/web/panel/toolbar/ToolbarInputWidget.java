/*
 * Toolbar input whose editability ignores the parent: it is editable when there is no expression
 * or the expression returns TRUE.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.detailview.inputs.InputWidget;

public class ToolbarInputWidget extends InputWidget
{

  public ToolbarInputWidget(ToolbarInputWidgetConfig config)
  {
    super(config);
  }

  @Override
  public boolean getEditableValue(Boolean parentEditable)
  {
    return (getEditableExpression() == null) || Boolean.TRUE.equals(getEditableExpression().invoke(this));
  }
}
