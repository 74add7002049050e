/*
 * Config for boolean value widgets, holding optional custom true and false label expressions plus
 * default labels that onPrecompile fills from display keys. It always reports radio buttons. It
 * reports the list data type only when its parent element is named BooleanDropdownInput.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.render.DataType;

public class BooleanValueWidgetConfig extends RangeValueWidgetConfig {

  private NoArgExpression _trueLabel = new NoArgExpressionAsObject(this, "trueLabel");
  private NoArgExpression _falseLabel = new NoArgExpressionAsObject(this, "falseLabel");
  private NoArgExpression _defaultTrueLabel = new NoArgExpressionAsObject(this, "defaultTrueLabel");
  private NoArgExpression _defaultFalseLabel = new NoArgExpressionAsObject(this, "defaultFalseLabel");

  public void setTrueLabel(String trueLabel) {
    _trueLabel.set(trueLabel);
  }

  public void setFalseLabel(String falseLabel) {
    _falseLabel.set(falseLabel);
  }

  @Override
  protected void onPrecompile() {
    super.onPrecompile();
    // The defaults are set as expression text of the form displaykey.<tag>, so they go through the
    // same expression path as custom labels; each precompile overwrites them.
    _defaultTrueLabel.set(("displaykey." + PLDisplayKeys.Java_NameValueView_Boolean_True.getTag()).intern());
    _defaultFalseLabel.set(("displaykey." + PLDisplayKeys.Java_NameValueView_Boolean_False.getTag()).intern());
  }

  public BaseMethodCall getTrueLabel() {
    return _trueLabel.get();
  }

  public BaseMethodCall getFalseLabel() {
    return _falseLabel.get();
  }

  public BaseMethodCall getDefaultTrueLabel() {
    return _defaultTrueLabel.get();
  }

  public BaseMethodCall getDefaultFalseLabel() {
    return _defaultFalseLabel.get();
  }

  /**
   * Returns true regardless of the data type that getWidgetDataType reports.
   */
  @Override
  protected boolean isRadioButtons() {
    return true;
  }

  @Override
  public DataType getWidgetDataType() {
    // A config with no parent skips the name check and gets boolRadio.
    if (getParent() != null && "BooleanDropdownInput".equals(getParent().getElementName())) {
      return DataType.boolList;
    } else {
      return DataType.boolRadio;
    }
  }
}
