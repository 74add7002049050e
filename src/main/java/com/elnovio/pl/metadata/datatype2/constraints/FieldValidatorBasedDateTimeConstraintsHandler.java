/*
 * Validates date-time values by running the field-validator format check, built from the data type
 * name and an optional override, before the DateTimeConstraintsHandler checks inherited from the
 * superclass. Stored values get the format check only in strict mode, because the delegate skips
 * it otherwise.
 */
package com.elnovio.pl.metadata.datatype2.constraints;

import com.google.common.collect.Iterables;

import gw.datatype.impl.DateTimeConstraintsHandler;
import gw.lang.reflect.IPropertyInfo;

/**
 * Class used to validate date times.  The metadata system uses this to initialize the starting
 * class for doing validations at runtime for datatypes that reference dates, optionally
 * using an override field validator.
 */
public class FieldValidatorBasedDateTimeConstraintsHandler extends DateTimeConstraintsHandler {
    /**
     * Created once per handler, and it holds the field validator info resolved at construction.
     */
    private final FieldValidatorBasedConstraintsHandler _fieldValidatorBasedConstraintsHandler;

    public FieldValidatorBasedDateTimeConstraintsHandler(String dataTypeName, String validatorOverride) {
        this(new FieldValidatorBasedConstraintsHandler(dataTypeName, validatorOverride));
    }

    private FieldValidatorBasedDateTimeConstraintsHandler(FieldValidatorBasedConstraintsHandler fieldValidatorBasedConstraintsHandler) {
        _fieldValidatorBasedConstraintsHandler = fieldValidatorBasedConstraintsHandler;
    }

    @Override
    public void validateUserInput(Object ctx, IPropertyInfo property, String strValue) {
        // The field-validator check runs before the base check on the same string.
        _fieldValidatorBasedConstraintsHandler.validateUserInput(ctx, property, strValue);
        super.validateUserInput(ctx, property, strValue);
    }

    @Override
    public void validateValue(Object ctx, IPropertyInfo property, Object value) {
        // Outside strict mode the delegate does nothing here, leaving only the base class check.
        _fieldValidatorBasedConstraintsHandler.validateValue(ctx, property, value);
        super.validateValue(ctx, property, value);
    }

    @Override
    public Iterable<? extends CharSequence> getConsistencyCheckerPredicates(String columnName) {
        // The delegate's list is always empty, so only the base class predicates remain.
        return Iterables.concat(_fieldValidatorBasedConstraintsHandler.getConsistencyCheckerPredicates(columnName),
                super.getConsistencyCheckerPredicates(columnName));
    }

    @Override
    public Iterable<? extends CharSequence> getLoaderValidationPredicates(String columnName) {
        return Iterables.concat(_fieldValidatorBasedConstraintsHandler.getLoaderValidationPredicates(columnName),
                super.getLoaderValidationPredicates(columnName));
    }
}
