/*
 * Validates exchange-rate decimals by running the field-validator format check first and then the
 * rate's own precision and range rules. The range is fixed at construction as the positive
 * decimals intersected with the field validator's decimal range. Precision and scale also come
 * from that field validator info. User input is format-checked, parsed, precision-checked and
 * range-checked, in that order.
 */
package com.elnovio.pl.metadata.datatype2.constraints;

import com.google.common.collect.Iterables;
import com.elnovio.commons.util.NumberRanges;
import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.util.Range;
import gw.datatype.DataTypes;
import gw.datatype.impl.DecimalConstraintsHandlerBase;
import gw.lang.reflect.IPropertyInfo;

import java.math.BigDecimal;

import javax.annotation.Nullable;

/**
 * Helper class for ExchangeRateDataType.
 */
public class ExchangeRateConstraintsHandler extends DecimalConstraintsHandlerBase {
    private final FieldValidatorBasedConstraintsHandler _fieldValidatorBasedConstraintsHandler;
    private final Range<BigDecimal> _range;

    public ExchangeRateConstraintsHandler(String validatorOverrideName) {
        this(new FieldValidatorBasedConstraintsHandler("ExchangeRateDataType", validatorOverrideName));
    }

    private ExchangeRateConstraintsHandler(FieldValidatorBasedConstraintsHandler fvBasedConstraintsHandler) {
        _fieldValidatorBasedConstraintsHandler = fvBasedConstraintsHandler;
        // Computed once, so getRange returns the same range for every context and property.
        _range = NumberRanges.POSITIVE_DECIMAL.intersect(fvBasedConstraintsHandler.getFieldValidatorInfo().getDecimalRange());
    }

    @Override
    public void validateUserInput(Object ctx, IPropertyInfo property, String strValue) {
        _fieldValidatorBasedConstraintsHandler.validateUserInput(ctx, property, strValue);
        // Parsing comes only after the field-validator format check on the raw text.
        BigDecimal value = parseUserInput(ctx, property, strValue);
        checkExchangeRatePrecision(ctx, property, value);
        checkRange(getRange(ctx, property), property, value);
    }

    @Override
    public void validateValue(Object ctx, IPropertyInfo property, Object value) {
        _fieldValidatorBasedConstraintsHandler.validateValue(ctx, property, value);
        // The cast requires a BigDecimal, and any other type raises ClassCastException before the
        // rate checks.
        BigDecimal bdValue = (BigDecimal)value;
        checkExchangeRatePrecision(ctx, property, bdValue);

        // full range check only in strict mode, otherwise only the sign is checked
        if (DataTypes.isStrict()) {
            checkRange(getRange(ctx, property), property, bdValue);
        } else {
            checkSign(ctx, property, bdValue);
        }
    }

    @Override
    public Iterable<? extends CharSequence> getConsistencyCheckerPredicates(String columnName) {
        // The delegate always returns an empty list, so the result holds only the base class
        // predicates.
        return Iterables.concat(_fieldValidatorBasedConstraintsHandler.getConsistencyCheckerPredicates(columnName),
                super.getConsistencyCheckerPredicates(columnName));
    }

    @Override
    public Iterable<? extends CharSequence> getLoaderValidationPredicates(String columnName) {
        return Iterables.concat(_fieldValidatorBasedConstraintsHandler.getLoaderValidationPredicates(columnName),
                super.getLoaderValidationPredicates(columnName));
    }

    /**
     * Throws a PLDataTypeException when the value has more significant digits than the app
     * precision, and skips the check when no app precision is set.
     */
    private void checkExchangeRatePrecision(Object ctx, IPropertyInfo property, BigDecimal value) {
        Integer precision = getPrecision(ctx, property);
        if (precision != null) {
            //strip off all trailing zeros before checking the value's precision
            value = value.stripTrailingZeros();

            if (value.precision() > precision) {
                throw new PLDataTypeException(property, value,
                        PLDisplayKeys.Java_Validation_Field_FieldPrecisionException_Reason.localize(precision),
                        PLDisplayKeys.Java_Validation_Number_ExceedsPrecision.getTag(), precision);
            }
        }
    }

    @Override
    public Integer getPrecision(Object ctx, IPropertyInfo property) {
        // This may be null, which turns off checkExchangeRatePrecision.
        return _fieldValidatorBasedConstraintsHandler.getFieldValidatorInfo().getAppPrecision();
    }

    @Nullable
    @Override
    public Integer getScale(Object ctx, IPropertyInfo property) {
        return _fieldValidatorBasedConstraintsHandler.getFieldValidatorInfo().getAppScale();
    }

    @Override
    public Range<BigDecimal> getRange(Object ctx, IPropertyInfo property) {
        return _range;
    }
}
