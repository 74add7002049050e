package com.elnovio.pl.metadata.datatype2.constraints;

import com.elnovio.pl.metadata.datatype.ValidatorDef;
import com.elnovio.pl.metadata.datatype2.fieldvalidator.FieldValidatorInfo;
import com.elnovio.pl.metadata.datatype2.fieldvalidator.FieldValidatorsLoader;

import gw.datatype.DataTypes;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.lang.reflect.IPropertyInfo;

import java.util.Collections;

/**
 * Base class for constraints handling based on field validators. Constraints for
 * specific non-decimal type data types may use this class directly, but for
 * big decimal type data type, they can use either FieldValidatorBasedDecimalConstraintsHandler
 * or FieldValidatorBasedCurrencyAmountConstraintsHandler depending on whether the type is
 *  - a decimal
 *  - a currency amount type
 */
public class FieldValidatorBasedConstraintsHandler implements IDataTypeConstraintsHandler {
    /**
     * One validator info per handler, built at construction and shared with wrapping handlers
     * through getFieldValidatorInfo.
     */
    private final FieldValidatorInfo _fieldValidatorInfo;
    private String _dataTypeName;

    /**
     * Constructor
     * @param dataTypeName data type's name
     * @param validatorOverrideName name for a field validator that overrides the default field validator for a data type.
     *         If validatorOverrideName is null, the default field validator is used
     */
    public FieldValidatorBasedConstraintsHandler(String dataTypeName, String validatorOverrideName) {
        this(dataTypeName, validatorOverrideName, null);
    }

    /**
     * Constructor
     * @param dataTypeName data type's name
     * @param validatorOverrideName name for a field validator that overrides the default field validator for a data type.
     *         If validatorOverrideName is null, the default field validator is used
     * @param lengthOverride length to override the default length inherited from the field validator - see FieldValidatorInfo#getLength
     */
    public FieldValidatorBasedConstraintsHandler(String dataTypeName, String validatorOverrideName, Integer lengthOverride) {
        // Created with the data type's default validator; the override and length below replace
        // parts of it afterwards.
        _fieldValidatorInfo = new FieldValidatorInfo(dataTypeName, null);

        _dataTypeName = dataTypeName;

        if (validatorOverrideName != null) {
            // The override is looked up with a null country, so it comes from the
            // country-independent validator set.
            ValidatorDef validator = FieldValidatorsLoader.getInstance().getFieldValidatorForCountry(null)
                    .getValidatorDefByName(validatorOverrideName);
            // An unknown override name is silently ignored and the default validator stays in
            // place.
            if (validator != null) {
                _fieldValidatorInfo.setValidator(validator);
            }
        }

        // The length override is applied after any validator override, so it takes priority over
        // the override validator's length.
        if (lengthOverride != null) {
            _fieldValidatorInfo.setLength(lengthOverride);
        }
    }

    @Override
    public void validateUserInput(Object ctx, IPropertyInfo property, String strValue) {
        // validates the format of the given string against the field validator
        _fieldValidatorInfo.validateFormat(property, ctx, strValue);
    }

    @Override
    public void validateValue(Object ctx, IPropertyInfo property, Object value) {
        // the format is only validated in strict mode
        if (DataTypes.isStrict()) {
            // Assumes a non-null value in strict mode; the value is checked through its toString
            // form.
            _fieldValidatorInfo.validateFormat(property, ctx, value.toString());
        }
    }

    @Override
    public Iterable<? extends CharSequence> getConsistencyCheckerPredicates(String columnName) {
        // Field validators add no consistency checker predicates of their own; wrappers
        // concatenate these with their base class's.
        return Collections.emptyList();
    }

    @Override
    public Iterable<? extends CharSequence> getLoaderValidationPredicates(String columnName) {
        // No loader validation predicates either, so only the wrapping handler's base predicates
        // apply.
        return Collections.emptyList();
    }

    public FieldValidatorInfo getFieldValidatorInfo() {
        return _fieldValidatorInfo;
    }
}
