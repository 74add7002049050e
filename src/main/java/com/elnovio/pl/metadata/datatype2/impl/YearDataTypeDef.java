/*
 * Defines the YearDataType integer type on a field-validator-based base class: values are Integer
 * and persisted as JdbcType.INTEGER. The presentation and constraints handlers are both tagged
 * with the literal "YearDataType" and share the validator from getValidator, but no numeric range
 * is passed, so this class adds no bounds beyond that validator.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedIntegerConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.JdbcType;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimplePersistenceHandler;
import gw.datatype.impl.SimpleValueHandler;

public class YearDataTypeDef extends FieldValidatorBasedDataTypeDef {
  public IDataTypePresentationHandler getPresentationHandler()
  {
    // The name is written as a literal here and again in getConstraintsHandler, so both places
    // must change together to keep the handlers consistent.
    return new FieldValidatorBasedPresentationHandler("YearDataType", getValidator());
  }

  public IDataTypeValueHandler getValueHandler()
  {
    return new SimpleValueHandler(Integer.class);
  }

  public IDataTypeConstraintsHandler getConstraintsHandler() {
    return new FieldValidatorBasedIntegerConstraintsHandler( "YearDataType", getValidator() );
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    return new SimplePersistenceHandler(JdbcType.INTEGER);
  }
}
