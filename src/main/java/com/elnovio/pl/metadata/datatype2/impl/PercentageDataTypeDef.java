/*
 * Percentage data type: Java values are Integer objects stored in a native INTEGER column. Whole
 * numbers are limited to the closed range 0 to 100. Only the constraints handler is given that
 * range, while presentation uses the shared validator.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedIntegerConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.api.util.Range;
import gw.datatype.JdbcType;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimplePersistenceHandler;
import gw.datatype.impl.SimpleValueHandler;

/**
 * This datatype stores a percentage as an integer in the range 0 to 100.
 */
public class PercentageDataTypeDef extends FieldValidatorBasedDataTypeDef {
  public IDataTypeValueHandler getValueHandler() {
    return new SimpleValueHandler(Integer.class);
  }

  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // Range.closed includes both ends: 0 and 100 are in range, while -1 and 101 are outside it.
    return new FieldValidatorBasedIntegerConstraintsHandler(null, getValidator(), Range.closed(0, 100));
  }

  public IDataTypePersistenceHandler getPersistenceHandler() {
    // The persistence handler receives no range.
    return new SimplePersistenceHandler(JdbcType.INTEGER);
  }

  public IDataTypePresentationHandler getPresentationHandler() {
    return new FieldValidatorBasedPresentationHandler(getValidator());
  }

}
