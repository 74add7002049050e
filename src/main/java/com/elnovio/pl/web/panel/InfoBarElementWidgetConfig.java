/*
 * Config for an info bar element. It holds value and value-icon expressions, the string shown for
 * a null value, and the default style class "infobar_elem", which the renderers extend with "_val"
 * for the value span.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.action.ActionWidgetConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;

public class InfoBarElementWidgetConfig extends ActionWidgetConfig
{
  protected NoArgExpression _value = new NoArgExpression( this, "value", "Object" );
  /**
   * Empty by default, so a null value renders as nothing.
   */
  private String _nullString = "";
  private final NoArgExpression  _valueIcons = new NoArgExpression( this, "valueIcon", "Object" );

  public InfoBarElementWidgetConfig()
  {
    setStyleClass( "infobar_elem" );
  }

  public String getNullString() {
    return _nullString;
  }

  public void setNullString(String nullString) {
    _nullString = nullString;
  }

  public BaseMethodCall getValue()
  {
    return _value.get();
  }

  public void setValue( String value )
  {
    _value.set( value );
  }
  
  public BaseMethodCall getValueIcons() {
    return _valueIcons.get();
  }
  
  public void setValueIcons(String valueIcons) {
    _valueIcons.set( valueIcons );
  }
}
