/*
 * Base for data type definitions that carry an optional validator name. Subclasses hand that name
 * to their handlers, and validate checks it against the validators loaded by
 * FieldValidatorsLoader. The validate overrides in DecimalDataTypeDef and
 * FieldValidatorBasedStringDataTypeDef call this one first through super.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype.ValidatorDef;
import com.elnovio.pl.metadata.datatype2.fieldvalidator.FieldValidatorsLoader;

import gw.datatype.def.IDataTypeDef;
import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.lang.reflect.IPropertyInfo;

/**
 * Abstract base class for any data type backed by a validator.
 */
public abstract class FieldValidatorBasedDataTypeDef implements IDataTypeDef {
  private String _validator;

  /**
   * Constructs a new {@code FieldValidatorBasedDataTypeDef}.
   *
   */
  public FieldValidatorBasedDataTypeDef() {
  }

  public String getValidator() {
    return _validator;
  }

  public void setValidator(String validator) {
    _validator = validator;
  }

  @Override
  public void validate(IPropertyInfo property, IDataTypeDefValidationErrors errors) {
    // A null name skips the lookup, so a type without a validator passes this check; the lookup
    // goes through the field validator for a null country.
    if (_validator != null) {
      ValidatorDef validator = FieldValidatorsLoader.getInstance().getFieldValidatorForCountry(null).
          getValidatorDefByName(_validator);
      if (validator == null) {
        // An unknown name is recorded as an error rather than thrown, so later checks still run
        // and add their own errors.
        errors.addError("Validator \"" + _validator + "\" is not defined.");
      }
    }
  }
}
