package com.elnovio.pl.metadata.datatype2.constraints;

import com.google.common.collect.Iterables;

import gw.api.util.Range;
import gw.datatype.impl.IntegerConstraintsHandler;
import gw.lang.reflect.IPropertyInfo;

/**
 * Helper class for number data types.
 */
public class FieldValidatorBasedIntegerConstraintsHandler extends IntegerConstraintsHandler {
    private final FieldValidatorBasedConstraintsHandler _fieldValidatorBasedConstraintsHandler;

    /**
     * Constructor
     * @param dataTypeName data type's name
     * @param validatorOverride the override field validator for this number
     */
    public FieldValidatorBasedIntegerConstraintsHandler(String dataTypeName, String validatorOverride) {
        // Uses an unbounded range, so only the validator's integer range limits values.
        this(dataTypeName, validatorOverride, Range.<Integer>all());
    }

    /**
     * Constructor
     *
     * @param dataTypeName data type's name
     * @param validatorOverride the override field validator for this number
     * @param range range of numbers to use (this will be further restricted by the field validator).
     */
    public FieldValidatorBasedIntegerConstraintsHandler(String dataTypeName, String validatorOverride, Range<Integer> range) {
        this(new FieldValidatorBasedConstraintsHandler(dataTypeName, validatorOverride), range);
    }

    private FieldValidatorBasedIntegerConstraintsHandler(FieldValidatorBasedConstraintsHandler fvConstraintsHandler, Range<Integer> range) {
        // The caller's range is intersected with the validator's integer range, so a validator can
        // only narrow it.
        super(range.intersect(fvConstraintsHandler.getFieldValidatorInfo().getIntegerRange()));
        _fieldValidatorBasedConstraintsHandler = fvConstraintsHandler;
    }

    @Override
    public void validateUserInput(final Object ctx, final IPropertyInfo property, final String strValue) {
        // Validator format is checked before the integer base checks run.
        _fieldValidatorBasedConstraintsHandler.validateUserInput(ctx, property, strValue);
        super.validateUserInput(ctx, property, strValue);
    }

    @Override
    public void validateValue(final Object ctx, final IPropertyInfo property, final Object value) {
        // The format check inside applies only in strict mode; the base integer checks always run.
        _fieldValidatorBasedConstraintsHandler.validateValue(ctx, property, value);
        super.validateValue(ctx, property, value);
    }

    @Override
    public Iterable<? extends CharSequence> getConsistencyCheckerPredicates(final String columnName) {
        // Validator predicates are listed before the integer base predicates.
        return Iterables.concat(_fieldValidatorBasedConstraintsHandler.getConsistencyCheckerPredicates(columnName),
                super.getConsistencyCheckerPredicates(columnName));
    }

    @Override
    public Iterable<? extends CharSequence> getLoaderValidationPredicates(final String columnName) {
        return Iterables.concat(_fieldValidatorBasedConstraintsHandler.getLoaderValidationPredicates(columnName),
                super.getLoaderValidationPredicates(columnName));
    }
}
