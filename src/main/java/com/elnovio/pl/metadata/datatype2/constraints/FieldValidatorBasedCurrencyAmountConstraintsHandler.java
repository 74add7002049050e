/*
 * Validates currency amounts by running the field-validator format check on the amount and then
 * the currency-amount base class checks. The allowed range is fixed at construction as the
 * caller's range, which is all values by default, intersected with the field validator's decimal
 * range. Precision is the field validator's app precision, shifted by the gap between the app
 * scale and the scale getScale reports.
 */
package com.elnovio.pl.metadata.datatype2.constraints;

import com.google.common.collect.Iterables;
import com.elnovio.pl.metadata.datatype2.fieldvalidator.FieldValidatorInfo;

import gw.api.financials.CurrencyAmount;
import gw.api.util.Range;
import gw.datatype.impl.CurrencyAmountConstraintsHandlerBase;
import gw.lang.reflect.IPropertyInfo;

import java.math.BigDecimal;

/**
 * Helper class for money-related data types.
 */
public class FieldValidatorBasedCurrencyAmountConstraintsHandler extends CurrencyAmountConstraintsHandlerBase {
    private final FieldValidatorBasedConstraintsHandler _fieldValidatorBasedConstraintsHandler;
    private final Range<BigDecimal> _range;

    public FieldValidatorBasedCurrencyAmountConstraintsHandler(String currencyProperty, String validatorOverride) {
        this(currencyProperty, validatorOverride, Range.<BigDecimal>all());
    }

    public FieldValidatorBasedCurrencyAmountConstraintsHandler(String currencyProperty, String validatorOverride, Range<BigDecimal> range) {
        // The field validator info is built under the MoneyDataType name, and validatorOverride
        // replaces its validator only when a validator of that name is found.
        this(currencyProperty, new FieldValidatorBasedConstraintsHandler("MoneyDataType", validatorOverride), range);
    }


    private FieldValidatorBasedCurrencyAmountConstraintsHandler(String currencyProperty, FieldValidatorBasedConstraintsHandler fvConstraintsHandler, Range<BigDecimal> range) {
        super(currencyProperty);

        _fieldValidatorBasedConstraintsHandler = fvConstraintsHandler;
        // Computed once, so getRange ignores its arguments.
        _range = range.intersect(fvConstraintsHandler.getFieldValidatorInfo().getDecimalRange());
    }


    @Override
    public void validateUserInput(Object ctx, IPropertyInfo property, String strValue) {
        _fieldValidatorBasedConstraintsHandler.validateUserInput(ctx, property, strValue);
        super.validateUserInput(ctx, property, strValue);
    }

    @Override
    public void validateValue(Object ctx, IPropertyInfo property, Object value) {
        // The cast requires a CurrencyAmount, and the delegate sees only its BigDecimal amount, so
        // in strict mode the format check runs on the amount's string alone.
        _fieldValidatorBasedConstraintsHandler.validateValue(ctx, property, ((CurrencyAmount) value).getAmount());
        super.validateValue(ctx, property, value);
    }

    @Override
    public Iterable<? extends CharSequence> getConsistencyCheckerPredicates(String columnName) {
        // The delegate's list is always empty, so this yields just the base class predicates.
        return Iterables.concat(_fieldValidatorBasedConstraintsHandler.getConsistencyCheckerPredicates(columnName),
                super.getConsistencyCheckerPredicates(columnName));
    }

    @Override
    public Iterable<? extends CharSequence> getLoaderValidationPredicates(String columnName) {
        return Iterables.concat(_fieldValidatorBasedConstraintsHandler.getLoaderValidationPredicates(columnName),
                super.getLoaderValidationPredicates(columnName));
    }

    @Override
    public Integer getPrecision(Object ctx, IPropertyInfo property) {
        FieldValidatorInfo fieldValidatorInfo = _fieldValidatorBasedConstraintsHandler.getFieldValidatorInfo();
        // A null app precision skips the adjustment and is returned unchanged.
        Integer precision = fieldValidatorInfo.getAppPrecision();
        if (precision != null) {
            Integer appScale = fieldValidatorInfo.getAppScale();
            if (appScale == null) {
                // A missing app scale counts as 0.
                appScale = 0;
            }
            // With app precision 18 and app scale 2, a currency scale of 0 gives 18 - (2 - 0) = 16
            // and a currency scale of 3 gives 19.
            Integer currencyScale = getScale(ctx, property);
            if (currencyScale == null) {
                // With no currency scale the adjustment below comes to zero.
                currencyScale = appScale;
            }

            // If the currency has smaller scale than the application scale, then we have to decrement the appPrecision
            // by the difference in the scales.  The maximum size of the amount column in such circumstances is
            // appPrecision - (appScale - currencyScale)
            precision = precision - (appScale - currencyScale);
        }
        return precision;
    }

    @Override
    public Range<BigDecimal> getRange(Object ctx, IPropertyInfo property) {
        return _range;
    }
}
