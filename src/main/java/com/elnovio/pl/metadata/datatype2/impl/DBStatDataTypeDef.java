/*
 * Defines a decimal data type whose values are carried as BigDecimal. The constraints handler and
 * the persistence handler are both built from the same fixed precision and scale, so the checked
 * shape and the stored shape agree. The validator name set on the base class feeds only the
 * constraints handler, and no presentation handler is supplied.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedDecimalConstraintsHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.DecimalPersistenceHandler;
import gw.datatype.impl.SimpleValueHandler;

import java.math.BigDecimal;

/**
 * Handles DBStatDataType.
 */
public class DBStatDataTypeDef extends FieldValidatorBasedDataTypeDef {
  /**
   * With precision 12 and scale 2 (digits after the point), up to 10 digits remain before the
   * point, so 1234567890.12 has the largest shape both handlers are given.
   */
  public static final int PRECISION = 12;
  public static final int SCALE = 2;

  @Override
  public IDataTypeValueHandler getValueHandler() {
    return new SimpleValueHandler(BigDecimal.class);
  }

  @Override
  public IDataTypeConstraintsHandler getConstraintsHandler() {
    return new FieldValidatorBasedDecimalConstraintsHandler(getValidator(), PRECISION, SCALE);
  }

  @Override
  public IDataTypePersistenceHandler getPersistenceHandler() {
    return new DecimalPersistenceHandler(PRECISION, SCALE);
  }

  @Override
  public IDataTypePresentationHandler getPresentationHandler() {
    return null;
  }
}
