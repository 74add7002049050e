/*
 * Configures the monetary amount widget. It holds an optional no-argument currency expression,
 * defaults the format type to currency, and reports BigDecimal for alignment and IMoney for
 * reflection. After definition compile, verification requires the value expression to return a
 * MonetaryAmount and rejects any request validation expression. The default setter is installed
 * only when the value expression returns a MonetaryAmount.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.types.FormatType;

import gw.api.financials.IMoney;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;

public class MonetaryAmountValueWidgetConfig extends TextValueWidgetConfig {
  /**
   * The expression returns Object. The widget casts the result to Currency and uses it only when
   * the model value is null.
   */
  private NoArgExpression _currency = new NoArgExpression(this, "currency", "Object");
  
  @Override
  public FormatType getDefaultFormatType(IPropertyInfo propertyInfo) {
    return FormatType.CURRENCY;
  }

  @Override
  public IType getValueTypeForAlignment() {
    return TypeSystem.get(BigDecimal.class);
  }

  public BaseMethodCall getCurrency() {
    return _currency.get();
  }

  public void setCurrency(String currencyExpression) {
    _currency.set(currencyExpression);
  }

  public void setCurrency(BaseMethodCall currencyExpression) {
    _currency.set(currencyExpression);
  }

  @Override
  public void initFromOtherElement(PCFElementConfig otherConfig) {
    super.initFromOtherElement(otherConfig);
    if (otherConfig instanceof MonetaryAmountValueWidgetConfig) {
      MonetaryAmountValueWidgetConfig config = (MonetaryAmountValueWidgetConfig) otherConfig;
      // Both the currency expression and the max chars are copied only when the other element is
      // also a monetary amount config.
      setCurrency(config.getCurrency());
      setMaxChars(config.getMaxChars());
    }
  }

  @Override
  public IType getValueTypeForReflection() {
    return TypeSystem.get(IMoney.class);
  }

  @Override
  public boolean allowEditorValueAnnotation() {
    return true;
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);
    IType valueType = getValueExpression().getRealReturnType();

    // A value expression that does not return a MonetaryAmount or a subtype adds a verification
    // error. The request validation check below still runs afterwards.
    if (!TypeSystem.get(MonetaryAmount.class).isAssignableFrom(valueType)) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CurrencyValueWidget_ValueNotAMoneyType, IMoney.class.getName());
    }
    if (getRequestValidationExpression() != null) {
      // This widget does not accept a request validation expression, so declaring one is a
      // verification error.
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CurrencyValueWidget_DoesNotSupportRequestValidation);
    }
  }

  @Override
  protected void setDefaultSetter(String defaultSetterCode) {
    // For any other value type, the default setter is skipped entirely instead of being installed.
    if (TypeSystem.get(MonetaryAmount.class).isAssignableFrom(getValueExpression().getRealReturnType())) {
      super.setDefaultSetter(defaultSetterCode);
    }
  }

  @Override
  protected boolean isValueNumericType() {
    // Reporting true marks the value as numeric for the inherited text widget handling.
    return true;
  }
}
