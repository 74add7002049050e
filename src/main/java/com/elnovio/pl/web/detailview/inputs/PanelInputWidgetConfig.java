/*
 * Configuration for panel inputs. It holds a label expression plus plain values for label style
 * class, bold flag, label-above flag and width, which PanelInputWidget reads.
 */
package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;

public class PanelInputWidgetConfig extends PanelRefWidgetConfig
{
  public void setLabel( String label )
  {
    // The label string is stored in an expression holder, so getLabel returns a method call to be
    // evaluated later, not the text itself.
    _label.set( label );
  }

  public void setBoldLabel( boolean boldLabel )
  {
    _boldLabel = boldLabel;
  }

  public void setLabelStyleClass( String labelStyleClass )
  {
    _labelStyleClass = labelStyleClass;
  }

  public void setLabelAbove( boolean labelAbove )  {
    _labelAbove = labelAbove;
  }

  public void setWidth( String width ) {
    _width = width;
  }


  public BaseMethodCall getLabel()
  {
    return _label.get();
  }

  public boolean isBoldLabel()
  {
    return _boldLabel;
  }

  public String getLabelStyleClass()
  {
    return _labelStyleClass;
  }

  public boolean isLabelAbove() {
    return _labelAbove;
  }

  public String getWidth() {
    return _width;
  }

  /**
   * Bound to this config under the name "label". The other fields stay false or null until set.
   */
  private NoArgExpression _label   = new NoArgExpressionAsString( this, "label" );
  private boolean         _boldLabel;
  private String          _labelStyleClass;
  private boolean         _labelAbove;
  private String          _width;
}
