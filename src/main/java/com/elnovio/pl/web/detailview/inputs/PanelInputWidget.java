/*
 * Base for inputs that reference a panel. Label, label style class, bold flag, label position and
 * width all come from the compiled PanelInputWidgetConfig, and the label expression is evaluated
 * against this widget.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.detailview.DetailViewWidget;
import com.elnovio.pl.web.panel.PanelRefWidget;

/**
 *  Holds references to a panelset via panelref and also a label
 */
public abstract class PanelInputWidget extends PanelRefWidget implements IInput
{
  protected PanelInputWidget( PanelInputWidgetConfig config )
  {
    super( config );
  }

  public String getLabel()  {
    // The label expression is evaluated on every call, with this widget as its context.
    return ExpressionUtil.asStringOrEmpty( config().getLabel(), this );
  }

  public String getLabelStyleClass() {
    return config().getLabelStyleClass();
  }


  public boolean isBoldLabel()
  {
    return config().isBoldLabel();
  }

  public boolean isLabelAbove() {
    return config().isLabelAbove();
  }

  public String getWidth() {
    return config().getWidth();
  }

  public boolean isDVInline()  {
    DetailViewWidget viewWidget = PCFElementFindUtil.findAncestor( this, DetailViewWidget.class );
    // Without an enclosing detail view, the input counts as not inline.
    return viewWidget != null && viewWidget.isInline();
  }

  private PanelInputWidgetConfig config()
  {
    return (PanelInputWidgetConfig)getCompiledElement();
  }
}
