/*
 * Builds the four handlers for a risk value, each as a new object on every call. The constraints,
 * persistence and presentation handlers are tagged with the literal "RiskDataType". Constraints
 * and presentation also receive the validator inherited from FieldValidatorBasedDataTypeDef.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedDecimalConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedDecimalPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimpleValueHandler;

import java.math.BigDecimal;

/**
 * Decimal-valued data type. In the database this data type is
 * represented by a SQL DECIMAL.
 */
public class RiskDataTypeDef extends FieldValidatorBasedDataTypeDef
{
  public IDataTypeValueHandler getValueHandler()
  {
    // Values are carried as BigDecimal, matching the decimal persistence below.
    return new SimpleValueHandler(BigDecimal.class);
  }

  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    // No range argument is passed, so any limits come from the validator and the handler itself.
    return new FieldValidatorBasedDecimalConstraintsHandler("RiskDataType", getValidator());
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    // Only the name is passed; no precision or scale is given here.
    return new FieldValidatorBasedDecimalPersistenceHandler("RiskDataType");
  }
  
  public IDataTypePresentationHandler getPresentationHandler()
  {
    return new FieldValidatorBasedPresentationHandler("RiskDataType", getValidator());
  }
}
