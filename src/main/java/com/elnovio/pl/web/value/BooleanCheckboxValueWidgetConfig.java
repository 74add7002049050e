/*
 * Config for the checkbox form of a boolean widget. It adds a valueLabel expression that is set
 * from a string, and it reports the boolCheckBox data type in place of the parent's radio or list
 * type.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.render.DataType;

public class BooleanCheckboxValueWidgetConfig extends BooleanValueWidgetConfig {

  private final NoArgExpression _valueLabel = new NoArgExpressionAsObject(this, "valueLabel");

  public BaseMethodCall getValueLabel() {
    return _valueLabel.get();
  }

  public void setValueLabel( String valueLabel ) {
    _valueLabel.set( valueLabel );
  }

  @Override
  public DataType getWidgetDataType() {
    return DataType.boolCheckBox;
  }
}
