/*
 * Radio button that is checked when the model value equals its option expression, and that stores
 * that option in the model when chosen.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

import gw.entity.TypeKey;

import org.apache.commons.lang.ObjectUtils;

public class ChoiceRadioButtonValueWidget extends RadioButtonValueWidget
{
  public ChoiceRadioButtonValueWidget(ChoiceRadioButtonValueWidgetConfig compiledElement)
  {
    super(compiledElement);
  }

  @Override
  public boolean isChecked() {
    // The model value is normalized before comparing: null becomes "" and a TypeKey becomes its
    // code. So a model holding a type key with code "x" matches option "x".
    Object value = getModelValue();
    Object option = getOption().invoke(this);

    if (value == null) {
      value = "";
    } else if (value instanceof TypeKey) {
      value = ((TypeKey) value).getCode();
    }
    return ObjectUtils.equals(value, option);
  }

  public void choose() {
    Object option = getOption().invoke(this);
    setModelValue(option);
  }

  public BaseMethodCall getOption() {
    return ((ChoiceRadioButtonValueWidgetConfig)getCompiledElement()).getOption();
  }

}
