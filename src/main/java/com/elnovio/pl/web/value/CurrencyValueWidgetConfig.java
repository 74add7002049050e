/*
 * Configuration for currency widgets. It fixes the format as currency, aligns values as
 * BigDecimal, and holds an optional exchange-rate expression that the widget reads when updating
 * facades. After the definition compiles, verification requires the value expression to return
 * IMoney, forbids request validation, and limits the exchange rate to MoneyComponentFacade values.
 * For reflection, the value type narrows to IPairedMoney or IMoney.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsNumber;
import com.elnovio.pl.web.config.types.FormatType;

import gw.api.financials.CurrencyAmount;
import gw.api.financials.IMoney;
import gw.api.financials.IPairedMoney;
import gw.api.financials.MoneyComponentFacade;
import gw.lang.reflect.ClassUtil;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.math.BigDecimal;

public class CurrencyValueWidgetConfig extends TextValueWidgetConfig {
  /**
   * The widget casts this expression's result to Double, and getExchangeRate returns null when no
   * expression is set.
   */
  private NoArgExpression _exchangeRate = new NoArgExpressionAsNumber(this, "exchangeRate");

  @Override
  public FormatType getDefaultFormatType(IPropertyInfo propertyInfo) {
    return FormatType.CURRENCY;
  }

  @Override
  public IType getValueTypeForAlignment() {
    // Amounts align like BigDecimal numbers whatever money type the value expression returns.
    return getMoneyComponentAmountType();
  }

  public static IType getMoneyComponentAmountType() {
    return TypeSystem.get(BigDecimal.class);
  }

  public BaseMethodCall getExchangeRate() {
    return _exchangeRate.get();
  }

  public void setExchangeRate(String exchangeRate) {
    _exchangeRate.set(exchangeRate);
  }

  public void setExchangeRate(BaseMethodCall exchangeRate) {
    _exchangeRate.set(exchangeRate);
  }

  @Override
  public void initFromOtherElement(PCFElementConfig otherConfig) {
    super.initFromOtherElement(otherConfig);

    // Exchange rate and max chars are copied only from another currency config; other configs pass
    // on only the superclass fields.
    if (otherConfig instanceof CurrencyValueWidgetConfig) {
      CurrencyValueWidgetConfig config = (CurrencyValueWidgetConfig) otherConfig;
      setExchangeRate(config.getExchangeRate());
      setMaxChars(config.getMaxChars());
    }
  }

  @Override
  public IType getValueTypeForReflection() {
    IType type = super.getValueTypeForReflection();
    IType pairMoneyType = TypeSystem.get(IPairedMoney.class);

    // Paired money types reflect as IPairedMoney so the secondary component is carried; every
    // other type reflects as IMoney.
    if ( pairMoneyType.isAssignableFrom(type) ) {
      return pairMoneyType;
    }
    else {
      return TypeSystem.get(IMoney.class);
    }
  }

  @Override
  public boolean allowEditorValueAnnotation() {
    return true;
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    IType valueType = getValueExpression().getRealReturnType();
    // The widget casts its model value to IMoney throughout, so any other return type is a
    // verification error.
    if (!TypeSystem.get(IMoney.class).isAssignableFrom(valueType)) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CurrencyValueWidget_ValueNotAMoneyType, IMoney.class.getName());
    }
    if (getRequestValidationExpression() != null) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CurrencyValueWidget_DoesNotSupportRequestValidation);
    }

    if (getExchangeRate() != null) {
      // Only the facade path in the widget uses the rate, so any other value type is an error. The
      // warning is added whenever a rate is set.
      if (!TypeSystem.get(MoneyComponentFacade.class).isAssignableFrom(valueType)) {
        context.addError(this, "exchangeRate", PLDisplayKeys.Java_Web_PCFVerification_CurrencyValueWidget_ExchangeRateOnlySupportedForMoneyFacade, ClassUtil.getNameNoPackage(MoneyComponentFacade.class), valueType);
      }
      context.addWarning(this, "exchangeRate", PLDisplayKeys.Java_Web_PCFVerification_CurrencyValueWidget_ExchangeRateDeprecated);
    }
  }
  
  @Override
  protected void setDefaultSetter(String defaultSetterCode) {
    // The default setter is kept only when the value type is a CurrencyAmount; for other money
    // types it is not set.
    if (TypeSystem.get(CurrencyAmount.class).isAssignableFrom(getValueExpression().getRealReturnType())) {
      super.setDefaultSetter(defaultSetterCode);
    }
  }
  
  @Override
  protected boolean isValueNumericType() {
    return true;
  }
}
