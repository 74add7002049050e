/*
 * Edits a monetary amount as text. The currency comes from the current model value, or from the
 * config's currency expression when the model value is null, and it drives both display formatting
 * and parsing. A request string is checked for grouping placement and then parsed through the
 * currency's format into a MonetaryAmount; if that parse throws a ParseException, the general
 * number parser is used instead. Before data type validation, the parsed scale is checked against
 * the currency's storage scale, and grouping symbols and a trailing period are removed from the
 * text. Each of these paths calls getCurrency, which throws a user-displayable error when no
 * currency can be found.
 */
package com.elnovio.pl.web.value;

import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.commons.metadata.i18n.config.GWCurrencyFormat;
import com.elnovio.commons.metadata.i18n.config.GWNumberFormat;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.CurrencyFormatUtil;
import com.elnovio.pl.system.util.NumberFormatUtil;
import com.elnovio.pl.system.util.NumberUtil;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.value.reflect.ReflectAspectType;
import com.ibm.icu.text.DecimalFormat;

import gw.api.util.CurrencyUtil;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;
import java.text.ParseException;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

public class MonetaryAmountValueWidget extends TextValueWidget {
  public MonetaryAmountValueWidget(final MonetaryAmountValueWidgetConfig config) {
    super(config);
  }

  @Override
  protected DecimalFormat getCurrencyFormat() {
    // The cast requires the currency format's underlying Java number format to be an ICU
    // DecimalFormat. Because the currency is resolved here, formatting also fails with the
    // null-currency error when no currency is available.
    return (DecimalFormat) CurrencyFormatUtil.getCurrencyFormat(getCurrency()).getJavaNumberFormat();
  }

  private Currency getCurrency() {
    Currency retVal = null;
    // The model value's currency takes priority. The configured expression is invoked only when
    // the model value is null, so a widget bound to a non-null amount ignores its currency
    // attribute.
    MonetaryAmount money = (MonetaryAmount) getModelValue();
    if (money == null) {
      BaseMethodCall currencyExpressionHandler = getConfig().getCurrency();
      if (currencyExpressionHandler != null) {
        retVal = (Currency) currencyExpressionHandler.invoke(this);
      }
    }
    else {
      retVal = money.getCurrency();
    }

    if (retVal == null) {
      // Throwing here means callers never receive a null currency. The message has the widget id
      // appended so the failing widget can be identified.
      throw new UserDisplayableException(PLDisplayKeys.Java_Web_PCFConfigRuntimeError_MonetaryAmountValueWidget_NullCurrency + " for widget " + getConfig().getId());
    }
    return retVal;
  }

  @Override
  public MonetaryAmount convertValueFromString(String requestValue) {
    MonetaryAmount retVal = null;
    // The currency is resolved before the empty check, so even blank input fails when no currency
    // is known. For null or empty input, retVal stays null and the field maps to a null amount.
    Currency currency = getCurrency();
    try {
      if (!StringUtils.isEmpty(requestValue)) {
        GWCurrencyFormat currencyFormat = CurrencyFormatUtil.getCurrencyFormat(currency);
        // Misplaced grouping symbols are rejected before any parsing, so a wrongly grouped number
        // is never silently accepted.
        if (!currencyFormat.validateGroupingPlacement(requestValue)) {
          throw new UserDisplayableException(PLDisplayKeys.Java_Currency_ParseException.localize(requestValue));
        }

        // An exact match with the format's zero-value string skips parsing and yields
        // BigDecimal.ZERO in the resolved currency.
        if (ObjectUtils.equals(requestValue, currencyFormat.getZeroValue())) {
          retVal = new MonetaryAmount(BigDecimal.ZERO, currency);
        }
        else {
          // Try parsing the number with the icu-hosted code to convert the string value to the BigDecimal value
          Number number = currencyFormat.parseJavaNumberFormat(requestValue);
          retVal = new MonetaryAmount(NumberUtil.toBigDecimal(number), currency);
        }
      }
    } catch (ParseException e) {
      // Could be an implied value.
      BigDecimal value = NumberFormatUtil.parse(requestValue);
      // This fallback is reached only when the currency-format parse throws a ParseException. The
      // general number parse result is wrapped with the same currency.
      retVal = new MonetaryAmount(value, currency);
    }
    return retVal;
  }

  private MonetaryAmountValueWidgetConfig getConfig() {
    return (MonetaryAmountValueWidgetConfig) getCompiledElement();
  }

  @Override
  public boolean isAlwaysCalculateReflectionAtServer(ReflectAspectType type) {
    return true;
  }

  @Override
  protected void doAdditionalFieldFormatValidation(IPropertyInfo property, String valueAsString) {
    // This BigDecimal, parsed from the raw text, is used only for the scale check below.
    final BigDecimal amount = parseNumber(valueAsString);
    IPropertyInfo validatingProp = property;
    // For a monetary amount property, validation uses the owner type's separate amount property,
    // so that property's data type constraints apply. Any other property validates against itself.
    if (property instanceof IMonetaryAmountPropertyInfoInternal) {
      IMonetaryAmountPropertyInfoInternal maProp = (IMonetaryAmountPropertyInfoInternal) property;
      final IType type = maProp.getOwnersType();
      final ITypeInfo typeInfo = type.getTypeInfo();
      validatingProp = typeInfo.getProperty(maProp.getAmountPropertyName());
    }
    IDataType validatingType = DataTypes.get(validatingProp);
    if (validatingType == null) {
      // When the property has no data type, the generic money data type is used for validation.
      validatingType = PLDataTypes.money();
    }
    // Validate that the number of decimal places is okay
    Currency currency = getCurrency();

    if (currency != null) {
      int currencyScale = CurrencyUtil.getStorageScale(currency);
      // For example, with a storage scale of 2, input parsing to 10.005 has scale 3. Since 3 is
      // greater than 2, the input is rejected and the message reports the allowed scale.
      if (amount.scale() > currencyScale) {
        throw new PLDataTypeException(property, valueAsString,
            PLDisplayKeys.Java_Validation_Field_FieldScaleException_Reason.localize(currencyScale),
            PLDisplayKeys.Java_Validation_Number_ExceedsCurrencyScale.getTag(), currency, currencyScale);
      }
    }

    //strip of the number grouping value before passing it into the validator
    valueAsString = stripThousandsSeparators(valueAsString);
    // Chop off a trailing decimal separator before sending the number to DataType validation
    if (valueAsString.endsWith(".")) {
      // With a comma grouping symbol, "1,234." becomes "1234." after stripping and then "1234"
      // here, before the data type validator sees it.
      valueAsString = valueAsString.substring(0, valueAsString.length() - 1);
    }
    //noinspection unchecked
    validatingType.asConstrainedDataType().validateUserInput(getValueOwner(), property, valueAsString);
  }

  private String stripThousandsSeparators(String valueAsString) {
    GWNumberFormat numberFormat = NumberFormatUtil.getNumberFormat();
    // Every occurrence of the locale's thousands symbol is removed, wherever it appears in the
    // string.
    return StringUtils.replace(valueAsString, numberFormat.getThousandsSymbol(), "");
  }

}
