/*
 * Defines a BigDecimal data type whose constraints allow only values within
 * NumberRanges.NON_NEGATIVE_DECIMAL. Every handler is created fresh on each call and tagged with
 * the literal name "ProrationFactorDataType". Constraints and presentation also take the validator
 * from FieldValidatorBasedDataTypeDef, while persistence takes the name alone.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.commons.util.NumberRanges;
import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedDecimalConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedDecimalPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimpleValueHandler;

import java.math.BigDecimal;

public class ProrationFactorDataTypeDef extends FieldValidatorBasedDataTypeDef
{
  public IDataTypeValueHandler getValueHandler()
  {
    return new SimpleValueHandler(BigDecimal.class);
  }

  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    // The name is written out as a literal in all three handler getters, so renaming the type
    // means changing each of them.
    return new FieldValidatorBasedDecimalConstraintsHandler("ProrationFactorDataType", getValidator(), NumberRanges.NON_NEGATIVE_DECIMAL);
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    // No size, range or encryption setting is passed to persistence, only the name.
    return new FieldValidatorBasedDecimalPersistenceHandler("ProrationFactorDataType");
  }
  
  public IDataTypePresentationHandler getPresentationHandler()
  {
    return new FieldValidatorBasedPresentationHandler("ProrationFactorDataType", getValidator());
  }
}
