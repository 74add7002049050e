/*
 * Defines a configurable decimal data type for BigDecimal values. Precision and scale are set
 * through setters and checked by validate. Each time a constraints or persistence handler is
 * built, it receives their current values. The validator name drives both the constraints handler
 * and the presentation handler.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedDecimalConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.DecimalPersistenceHandler;
import gw.datatype.impl.SimpleValueHandler;
import gw.lang.reflect.IPropertyInfo;

import java.math.BigDecimal;

/**
 * Validator based data type for general purpose.
 */
public class DecimalDataTypeDef extends FieldValidatorBasedDataTypeDef {
  /**
   * Stays at the int default of 0 until setPrecision is called, and validate reports 0 as an
   * error, so a definition needs a precision before it passes validation.
   */
  private int _precision;
  private int _scale;  // number of digits to the right of the decimal point

  @Override
  public IDataTypeValueHandler getValueHandler() {
    return new SimpleValueHandler(BigDecimal.class);
  }

  @Override
  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // The fields are read at call time, so a handler built before a setter call keeps the old
    // precision and scale.
    return new FieldValidatorBasedDecimalConstraintsHandler(getValidator(), _precision, _scale);
  }

  @Override
  public IDataTypePersistenceHandler getPersistenceHandler() {
    return new DecimalPersistenceHandler(_precision, _scale);
  }

  @Override
  public IDataTypePresentationHandler getPresentationHandler() {
    return new FieldValidatorBasedPresentationHandler(getValidator());
  }

  @Override
  public void validate(IPropertyInfo property, IDataTypeDefValidationErrors errors) {
    super.validate(property, errors);
    // The two checks run independently; for example, precision 0 with scale 1 adds both errors,
    // precision 5 with scale 6 adds only the second, and precision 5 with scale 5 passes.
    if (_precision <= 0) {
      errors.addError("Precision must be positive.");
    }
    if (_scale > _precision) {
      errors.addError("Scale must not exceed precision.");
    }
  }

  public int getPrecision() {
    return _precision;
  }

  public void setPrecision(int precision) {
    _precision = precision;
  }

  public int getScale() {
    return _scale;
  }

  public void setScale(int scale) {
    _scale = scale;
  }
}
