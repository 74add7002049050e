/*
 * Checks an autocomplete range widget's configuration after definitions compile, and reports each
 * broken rule as its own error on the verification context.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;

import gw.lang.reflect.java.JavaTypes;

public class AutocompleteRangeValueWidgetConfig extends ExpressionRangeValueWidgetConfig {
  /**
   * The three checks are independent, so one config can get any combination of the three errors:
   * single-select mode, a set option label, or a value expression whose return type is not
   * String[].
   */
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);
    if (!isMultiSelect()) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_AutocompleteRangeValueWidget_CannotBeSingleSelect);
    }
    if (getOptionLabel() != null) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_AutocompleteRangeValueWidget_IllegalOptionLabel);
    }
    if (!getValueExpression().getRealReturnType().equals(JavaTypes.STRING().getArrayType())) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_AutocompleteRangeValueWidget_IllegalValue);
    }
  }

  /**
   * Always reports true, marking this config as autocomplete.
   */
  public boolean isAutocomplete() {
    return true;
  }
}
