/*
 * Configures checkbox group range widgets, marking them as rendered with checkboxes. After
 * compilation, verification rejects any value expression that has a type when the widget is not
 * multi-select.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;

import gw.lang.reflect.IType;

public class CheckboxGroupRangeValueWidgetConfig extends ExpressionRangeValueWidgetConfig
{
  @Override
  public void setOptionIcon(String optionIcon)
  {
     super.setOptionIcon(optionIcon);
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl verificationContext)
  {
    super.onVerifyAfterDefnCompile(verificationContext);

    IType valueType = getValueExpression().getRealReturnType();
    // A null return type skips the check, so only typed single-select expressions are rejected.
    if (valueType != null && !isMultiSelect())
    {
      verificationContext.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CheckboxGroupRangeValueWidget_IllegalValue, valueType);
    }
  }

  @Override
  public boolean isCheckboxes() {
    return true;
  }
}
