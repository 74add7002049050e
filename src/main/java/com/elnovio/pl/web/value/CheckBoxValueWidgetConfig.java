/*
 * Configures checkbox widgets at compile time. Verification reports an error unless the value
 * expression's return type is Boolean or primitive boolean. The widget's data type is the checkbox
 * boolean type.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.render.DataType;

import gw.lang.reflect.java.JavaTypes;

public class CheckBoxValueWidgetConfig extends ValueWidgetConfig
{
  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl verificationContext)
  {
    super.onVerifyAfterDefnCompile(verificationContext);

    // Both the boxed and the primitive type are accepted, so an expression of either type passes.
    if (!JavaTypes.BOOLEAN().isAssignableFrom(getValueExpression().getRealReturnType()) &&
        !JavaTypes.pBOOLEAN().isAssignableFrom(getValueExpression().getRealReturnType()))
    {
      verificationContext.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CheckBoxValueWidget_IllegalValueType);
    }
  }

  @Override
  public DataType getWidgetDataType()
  {
    return DataType.boolCheckBox;
  }

}
