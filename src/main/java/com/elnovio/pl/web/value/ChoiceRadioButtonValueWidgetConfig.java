/*
 * Configures choice radio buttons by holding the option expression, which can be set from a string
 * or a method call. It installs an action that calls choose on the widget, so selecting the button
 * writes the option into the model. It also declares that the widget stores its request value.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

public class ChoiceRadioButtonValueWidgetConfig extends RadioButtonValueWidgetConfig
{
  private NoArgExpression _option = new NoArgExpressionAsObject(this, "option");

  public ChoiceRadioButtonValueWidgetConfig()
  {
    // The action casts its event source, so it works only when that source is a
    // ChoiceRadioButtonValueWidget.
    setAction(new AbstractActionListener() {
      public void onAction(SymbolProviderElement eventSource, WidgetEvent event) {
        ChoiceRadioButtonValueWidget widget = (ChoiceRadioButtonValueWidget) eventSource;
        widget.choose();
      }
    });
  }

  public void setOption(String option) {
    _option.set(option);
  }

  public void setOption(BaseMethodCall option) {
    _option.set(option);
  }

  public BaseMethodCall getOption() {
    return _option.get();
  }

  @Override
  protected boolean storesRequestValue()
  {
    return true;
  }
}
