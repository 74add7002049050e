/*
 * Defines a BigDecimal rate data type with decimal constraints, decimal persistence and
 * presentation handlers, all created on each call and named by the literal "RateDataType".
 * Constraints and presentation also receive the validator from FieldValidatorBasedDataTypeDef,
 * while persistence receives only the name.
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

public class RateDataTypeDef extends FieldValidatorBasedDataTypeDef
{
  public IDataTypeValueHandler getValueHandler()
  {
    return new SimpleValueHandler(BigDecimal.class);
  }

  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    // No range argument is passed here, unlike the proration factor type.
    return new FieldValidatorBasedDecimalConstraintsHandler("RateDataType", getValidator());
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    return new FieldValidatorBasedDecimalPersistenceHandler("RateDataType");
  }
  
  public IDataTypePresentationHandler getPresentationHandler()
  {
    // This repeats the literal name used by the other two handlers, so all three must change
    // together.
    return new FieldValidatorBasedPresentationHandler("RateDataType", getValidator());
  }
}
