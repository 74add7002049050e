/*
 * Defines an Integer-valued data type stored in a JDBC INTEGER column, whose constraints limit
 * values to NumberRanges.POSITIVE_INTEGER. Its constraints and presentation handlers use the
 * validator from FieldValidatorBasedDataTypeDef, and every handler is created fresh on each call.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.commons.util.NumberRanges;
import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedIntegerConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.JdbcType;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimplePersistenceHandler;
import gw.datatype.impl.SimpleValueHandler;

public class PositiveIntegerDataTypeDef extends FieldValidatorBasedDataTypeDef {
  public IDataTypeValueHandler getValueHandler() {
    return new SimpleValueHandler(Integer.class);
  }

  public IDataTypeConstraintsHandler getConstraintsHandler() {
    // Null is passed where the named types pass their data type name, so this handler is built
    // without a name.
    return new FieldValidatorBasedIntegerConstraintsHandler(null, getValidator(), NumberRanges.POSITIVE_INTEGER);
  }

  public IDataTypePersistenceHandler getPersistenceHandler() {
    return new SimplePersistenceHandler(JdbcType.INTEGER);
  }

  public IDataTypePresentationHandler getPresentationHandler() {
    // Only the validator is passed, with no name or logical size.
    return new FieldValidatorBasedPresentationHandler(getValidator());
  }
}
