package com.elnovio.pl.metadata.datatype2.constraints;

import com.google.common.collect.Iterables;

import gw.api.util.Range;
import gw.datatype.impl.DecimalConstraintsHandler;
import gw.lang.reflect.IPropertyInfo;

import java.math.BigDecimal;

/**
 * Helper class for decimal data types.
 */
public class FieldValidatorBasedDecimalConstraintsHandler extends DecimalConstraintsHandler {
    private final FieldValidatorBasedConstraintsHandler _fieldValidatorBasedConstraintsHandler;


    /**
     * Constructor
     * @param dataTypeName data type's name
     * @param validatorOverride the override field validator for this number
     */
    public FieldValidatorBasedDecimalConstraintsHandler(String dataTypeName, String validatorOverride) {
        // Uses an unbounded range, so only the validator's decimal range limits values.
        this(dataTypeName, validatorOverride, Range.<BigDecimal>all());
    }

    /**
     * Constructor
     *
     * @param dataTypeName data type's name
     * @param validatorOverride the override field validator for this number
     * @param range range of numbers to use (this will be further restricted by the precision/scale and the field validator).
     */
    public FieldValidatorBasedDecimalConstraintsHandler(String dataTypeName, String validatorOverride, Range<BigDecimal> range) {
        // Null precision and scale mean both fall back to the field validator's application
        // values.
        this(new FieldValidatorBasedConstraintsHandler(dataTypeName, validatorOverride), null, null, range);
    }

    /**
     * Constructor
     *
     * @param dataTypeName data type's name
     * @param validatorOverride the override field validator for this number
     * @param precision precision over-ride - see DecimalDataType#getPrecision()
     * @param scale scale over-ride - see DecimalDataType#getScale()
     * @param range range of numbers to use (this will be further restricted by the precision/scale and the field validator).
     */
    public FieldValidatorBasedDecimalConstraintsHandler(String dataTypeName, String validatorOverride, Integer precision, Integer scale, Range<BigDecimal> range) {
        this(new FieldValidatorBasedConstraintsHandler(dataTypeName, validatorOverride), precision, scale, range);
    }

    public FieldValidatorBasedDecimalConstraintsHandler(final String validatorOverride, final int precision, final int scale) {
        // A null data type name is passed, so the validator information is built from the override
        // alone.
        this(new FieldValidatorBasedConstraintsHandler(null, validatorOverride), precision, scale, Range.<BigDecimal>all());
    }

    private FieldValidatorBasedDecimalConstraintsHandler(FieldValidatorBasedConstraintsHandler fvConstraintsHandler, Integer precision,
                                                            Integer scale, Range<BigDecimal> range) {
        // Explicit precision and scale win over the validator's application values; the range is
        // always intersected with the validator's decimal range, so it can only narrow.
        super(precision == null ? fvConstraintsHandler.getFieldValidatorInfo().getAppPrecision() : precision,
                scale == null ? fvConstraintsHandler.getFieldValidatorInfo().getAppScale() : scale,
                range.intersect(fvConstraintsHandler.getFieldValidatorInfo().getDecimalRange()));

        _fieldValidatorBasedConstraintsHandler = fvConstraintsHandler;
    }

    @Override
    public void validateUserInput(final Object ctx, final IPropertyInfo property, final String strValue) {
        // Validator format is checked before the decimal base checks run.
        _fieldValidatorBasedConstraintsHandler.validateUserInput(ctx, property, strValue);
        super.validateUserInput(ctx, property, strValue);
    }

    @Override
    public void validateValue(final Object ctx, final IPropertyInfo property, final Object value) {
        // The format check inside applies only in strict mode; the base decimal checks always run.
        _fieldValidatorBasedConstraintsHandler.validateValue(ctx, property, value);
        super.validateValue(ctx, property, value);
    }

    @Override
    public Iterable<? extends CharSequence> getConsistencyCheckerPredicates(final String columnName) {
        // Validator predicates are listed before the decimal base predicates.
        return Iterables.concat(_fieldValidatorBasedConstraintsHandler.getConsistencyCheckerPredicates(columnName),
                super.getConsistencyCheckerPredicates(columnName));
    }

    @Override
    public Iterable<? extends CharSequence> getLoaderValidationPredicates(final String columnName) {
        return Iterables.concat(_fieldValidatorBasedConstraintsHandler.getLoaderValidationPredicates(columnName),
                super.getLoaderValidationPredicates(columnName));
    }
}
