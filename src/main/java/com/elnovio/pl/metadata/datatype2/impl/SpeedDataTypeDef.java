/*
 * Defines an Integer-valued speed data type stored in a JDBC INTEGER column. Its constraints and
 * presentation handlers are tagged with the literal "SpeedDataType" and use the validator from
 * FieldValidatorBasedDataTypeDef. Every handler is created fresh on each call.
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

public class SpeedDataTypeDef extends FieldValidatorBasedDataTypeDef
{
  public IDataTypeValueHandler getValueHandler()
  {
    return new SimpleValueHandler(Integer.class);
  }

  public IDataTypeConstraintsHandler getConstraintsHandler()
  {
    // No range is passed, unlike the positive integer type, which passes
    // NumberRanges.POSITIVE_INTEGER.
    return new FieldValidatorBasedIntegerConstraintsHandler("SpeedDataType", getValidator());
  }

  public IDataTypePersistenceHandler getPersistenceHandler()
  {
    // Persistence is a plain INTEGER column with no name or validator attached.
    return new SimplePersistenceHandler(JdbcType.INTEGER);
  }
  
  public IDataTypePresentationHandler getPresentationHandler()
  {
    return new FieldValidatorBasedPresentationHandler("SpeedDataType", getValidator());
  }
}
