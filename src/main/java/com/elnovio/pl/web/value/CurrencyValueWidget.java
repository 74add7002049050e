/*
 * A text value widget whose model value is a money object. It parses and formats amounts in the
 * currency of the current money value, or in the currency the data type gives when the model value
 * is null. Edits go back in one of two ways: the amount is set in place on mutable money, with a
 * configured exchange rate passed to facades, or the model value is replaced with a new
 * CurrencyAmount. For paired money whose secondary component has a different currency, it computes
 * the secondary amount and shows it as an alternate read-only value, both when the page renders
 * and in the Ext or JSON reply from calcAltModelValue. Reflection results are wrapped in the
 * immutable ReflectedMoneyValue so the model is never changed.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.metadata.i18n.config.GWNumberFormat;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.CurrencyFormatUtil;
import com.elnovio.pl.system.util.NumberFormatUtil;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.AJAXResponseUtil;
import com.elnovio.pl.web.value.reflect.ReflectAspectType;
import com.ibm.icu.text.DecimalFormat;

import gw.api.financials.CurrencyAmount;
import gw.api.financials.IMoney;
import gw.api.financials.IMutableMoney;
import gw.api.financials.IPairedMoney;
import gw.api.financials.MoneyComponentFacade;
import gw.api.util.CurrencyUtil;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;

import java.io.IOException;
import java.math.BigDecimal;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.json.JSONObject;

public class CurrencyValueWidget extends TextValueWidget {
  public CurrencyValueWidget(CurrencyValueWidgetConfig config) {
    super(config);
  }

  @Override
  protected DecimalFormat getCurrencyFormat() {
    // The pattern depends on the currency that getCurrency resolves, so it can change whenever the
    // model value changes.
    return (DecimalFormat) CurrencyFormatUtil.getCurrencyFormat(getCurrency()).getJavaNumberFormat();
  }

  /**
   * Null money falls back to the data type's currency, which can itself be null when there is no
   * data type.
   */
  private Currency getCurrency() {
    IMoney money = (IMoney) getModelValue();
    return money == null ? getDataTypeCurrency() : money.getCurrency();
  }

  private Currency getDataTypeCurrency() {
    Currency currency = null;
    IDataType dataType = getDataType();
    if( dataType != null) {
      // The currency is resolved against the owning object and property, so one data type can give
      // different currencies to different owners.
      currency = dataType.asConstrainedDataType().getCurrency(getValueOwner(), getPropertyInfo());
    }

    return currency;
  }

  @Override
  public BigDecimal convertValueFromString(String requestValue) {
    // Parsing uses the same resolved currency as getCurrencyFormat, so symbols and separators
    // match what was displayed.
    return CurrencyFormatUtil.getAmountFromFormattedCurrency(requestValue, getCurrency());
  }

  @Override
  public IPairedMoney converReflectionValueFromString(String requestValue, boolean coerceToReflectionType) {
    // Passing false skips coercion to the reflection type, so the superclass returns the plain
    // parsed amount that the cast expects.
    BigDecimal amount = (BigDecimal) super.converReflectionValueFromString(requestValue, false);

    final IMoney editorValue = (IMoney) getModelValue();
    IMoney reflectedSecondary;
    if (editorValue instanceof IPairedMoney) {
      IPairedMoney pairedMoneyComponent = (IPairedMoney) editorValue;
      final IMoney secondary = pairedMoneyComponent.getSecondaryMoneyComponent();
      // The secondary amount is derived from the newly typed primary amount, and the secondary
      // currency is kept.
      reflectedSecondary = secondary == null ? null : new ReflectedMoneyValue(
          calculateSecondaryAmount(pairedMoneyComponent, amount), secondary.getCurrency(), null);
    } else {
      reflectedSecondary = null;
    }

    // The hypothetical value is returned without writing it to the model.
    return new ReflectedMoneyValue(amount, getCurrency(), reflectedSecondary);
  }

  @Override
  protected void setModelValueToValueExpression(Object newValue) {
    // Both money objects and bare amounts are accepted; after unwrapping, the cast assumes a
    // BigDecimal or null.
    if (newValue instanceof IMoney) {
      newValue = ((IMoney) newValue).getAmount();
    }

    BigDecimal newAmount = (BigDecimal) newValue;
    IMoney moneyComponent = (IMoney) getModelValue();
    // Mutable money is updated in place, so its paired components stay attached. Otherwise a new
    // CurrencyAmount replaces the value, and a null amount writes null.
    if ( moneyComponent instanceof IMutableMoney) {
      setAmount((IMutableMoney)moneyComponent, newAmount);
    } else {
      super.setModelValueToValueExpression( newAmount == null ? null : new CurrencyAmount( newAmount, getCurrency() ) );
    }
  }

  private void setAmount(IMutableMoney mutableMoney, BigDecimal newAmount) {
    // Facades receive the configured exchange rate, which is null when none is configured or the
    // expression yields null.
    if (mutableMoney instanceof MoneyComponentFacade) {
      ((MoneyComponentFacade) mutableMoney).setAmount(newAmount, getExchangeRateFromConfig());
    } else {
      mutableMoney.setAmount(newAmount);
    }
  }
  
  @Override
  protected boolean isModelValueNull() {
    // A money object with a null amount also counts as null. The short-circuit prevents
    // dereferencing a null model value.
    return super.isModelValueNull() || ((IMoney) getModelValue()).getAmount() == null;
  }
 
  private BigDecimal getExchangeRateFromConfig() {
    BaseMethodCall handler = this.getConfig().getExchangeRate();
    if (handler != null) {
      Double exchangeRate = (Double) handler.invoke(this);
      if( exchangeRate != null )
      {
        // Going through toString keeps the decimal text, so 1.1 becomes 1.1 rather than the exact
        // binary expansion of the double.
        return new BigDecimal(exchangeRate.toString());
      }
    }

    return null;
  }
  
  private CurrencyValueWidgetConfig getConfig() {
    return (CurrencyValueWidgetConfig) getCompiledElement();
  }

  @Override
  public boolean allowAltROModelValue() {
    final IMoney editorValue = (IMoney) getModelValue();

    // An alternate value appears only for a secondary component in a different currency; a
    // same-currency pair would just repeat the amount.
    if (editorValue instanceof IPairedMoney) {
      IMoney secondaryMoney = ((IPairedMoney) editorValue).getSecondaryMoneyComponent();
      if (secondaryMoney != null && !ObjectUtils.equals(editorValue.getCurrency(), secondaryMoney.getCurrency())) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public Object getAltROModelValue() {
    // This assumes allowAltROModelValue returned true; otherwise the cast or the secondary
    // dereference fails.
    IMoney secondaryMoney = ((IPairedMoney) getModelValue()).getSecondaryMoneyComponent();
    BigDecimal amount = secondaryMoney.getAmount();

    // Null and zero amounts hide the alternate value.
    if (shouldShowAmountAsAltROValue(amount)) {
      return secondaryMoney;
    } else {
      return null;
    }
  }

  @Override
  public void calcAltModelValue(RenderContext context, String modelValueStr) throws IOException {
    final IMoney editorValue = (IMoney) getModelValue();

    if (editorValue instanceof IPairedMoney) {
      // Validation runs before parsing, so bad input raises a validation error instead of yielding
      // an amount.
      validateReflectorValue(modelValueStr);
      BigDecimal newAmount = convertValueFromString(modelValueStr);
      BigDecimal secondaryAmount = calculateSecondaryAmount((IPairedMoney) editorValue, newAmount);

      String testStr = "";
      String valueStr = "";
      // When the alternate value is hidden, both strings stay empty and the client receives
      // blanks.
      if (allowAltROModelValue() && shouldShowAmountAsAltROValue(secondaryAmount)) {
        if (secondaryAmount != null) {
          valueStr = secondaryAmount.toString();
        }

        IMoney secondaryMoney = ((IPairedMoney) editorValue).getSecondaryMoneyComponent();
        // Display text such as "= " followed by the secondary amount rendered in its own currency.
        testStr = "= " + CurrencyFormatUtil.render(secondaryAmount, secondaryMoney.getCurrency(), false);
      }

      if (ExtRenderUtil.isUseExt()) {
        context.startExtScope();
        ExtRenderUtil.command(context, ExtCommand.updateAlt);
        ExtRenderUtil.writeValue(context, valueStr);
        ExtRenderUtil.writeText(context, testStr);
        // An empty value is styled as zero, which avoids passing a possibly null secondaryAmount.
        ExtRenderUtil.styleClasses(context, "fieldBodyCls", valueStr.isEmpty() ? getCurrencyStyleClass(0) : getCurrencyStyleClass(secondaryAmount));
        context.endExtScope();
      } else {
        // Non-Ext clients get a JSON object holding the raw value under v and the display text
        // under t.
        JSONObject result = new JSONObject();
        result.put("v", valueStr);
        result.put("t", testStr);

        AJAXResponseUtil.renderReturnValue(context, result);
      }
    }
  }
  
  private BigDecimal calculateSecondaryAmount(IPairedMoney pairedMoney, BigDecimal newAmount) {
    BigDecimal secondaryAmount;
    // Facades take the configured exchange rate; other paired money computes with its own
    // calcSecondaryAmount.
    if ( pairedMoney instanceof MoneyComponentFacade )
    {
      secondaryAmount = ((MoneyComponentFacade)pairedMoney).calcSecondaryAmount(newAmount, getExchangeRateFromConfig());
    }  else {
      secondaryAmount = pairedMoney.calcSecondaryAmount(newAmount);
    }
    return secondaryAmount;
  }

  private boolean shouldShowAmountAsAltROValue(BigDecimal amount) {
    // compareTo ignores scale, so 0 and 0.00 both count as zero.
    return amount != null && BigDecimal.ZERO.compareTo(amount) != 0;
  }

  @Override
  public boolean isAlwaysCalculateReflectionAtServer(ReflectAspectType type) {
    // Always true, so every reflection is computed on the server.
    return true;
  }

  @Override
  public Object convertReflectionValueToString(Object modelValue) {
    Currency expectedCurrency = getCurrency();

    // Money in a currency other than the widget's is rejected. The check is skipped when the
    // widget's currency is unknown or the value is a plain number.
    if ( modelValue instanceof IMoney && expectedCurrency != null &&
         ! expectedCurrency.equals(((IMoney)modelValue).getCurrency())) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Validation_Field_MismatchedCurrenciesException_Reason, ((IMoney)modelValue).getCurrency(), expectedCurrency);
    }

    // Read-only widgets return the amount formatted with its currency; editable ones use the
    // superclass conversion.
    if ( ! isEditable(null) ) {
      Number newAmount = modelValue instanceof IMoney ? ((IMoney)modelValue).getAmount() : (Number) modelValue;
      if ( newAmount != null ) {
        return CurrencyFormatUtil.render(newAmount, expectedCurrency, false);
      }
    }

    return super.convertReflectionValueToString(modelValue);
  }
  
  @Override
  protected void doAdditionalFieldFormatValidation(IPropertyInfo property, String valueAsString) {
    BigDecimal amount = parseNumber(valueAsString);

    if (DataTypes.get(property) == null) {
      IDataType moneyDataType = PLDataTypes.money();
      // Thousands separators are removed before validation, so "1,234.5" reaches the validator as
      // "1234.5" when the separator is a comma.
      moneyDataType.asConstrainedDataType().validateUserInput(getValueOwner(), property, stripThousandsSeparators(valueAsString));
    } else {
      DataTypes.get(property).asConstrainedDataType().validateUserInput(getValueOwner(), property, stripThousandsSeparators(valueAsString));
    }

    final Currency currency = getCurrency();
    if ( currency != null ) {
      int currencyScale = CurrencyUtil.getStorageScale( currency );
      // The typed scale is compared to the currency's storage scale; "1.234" has scale 3 and fails
      // for a currency stored with scale 2.
      if( amount.scale() > currencyScale ) {
        throw new PLDataTypeException(property, 
            valueAsString, PLDisplayKeys.Java_Validation_Field_FieldScaleException_Reason
            .localize(currencyScale), PLDisplayKeys.Java_Validation_Number_ExceedsCurrencyScale.getTag(), 
            currency, currencyScale);
      }
    }
  }

  private String stripThousandsSeparators(String valueAsString) {
    GWNumberFormat numberFormat = NumberFormatUtil.getNumberFormat();
    return StringUtils.replace(valueAsString, numberFormat.getThousandsSymbol(), "");
  }

  /**
   * An immutable money value used only as a reflection result. Its secondary amount must already
   * be computed, because calcSecondaryAmount throws.
   */
  private static class ReflectedMoneyValue implements IPairedMoney {
    private final BigDecimal _amount;
    private final Currency _currency;
    private final IMoney _secondaryComponent;

    private ReflectedMoneyValue(BigDecimal amount, Currency currency, IMoney secondary) {
      this._amount = amount;
      this._currency = currency;
      this._secondaryComponent = secondary;
    }

    @Override
    public BigDecimal getAmount() {
      return _amount;
    }

    @Override
    public Currency getCurrency() {
      return _currency;
    }

    @Override
    public IMoney getSecondaryMoneyComponent() {
      return _secondaryComponent;
    }

    @Override
    public BigDecimal calcSecondaryAmount(BigDecimal value) {
      throw new UnsupportedOperationException("This money object is immutable therefore does not support calculating hypothetical secondary amount.");
    }
  }
}
