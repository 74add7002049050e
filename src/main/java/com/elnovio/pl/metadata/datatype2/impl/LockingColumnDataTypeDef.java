package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedIntegerConstraintsHandler;

import gw.datatype.JdbcType;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimplePersistenceHandler;
import gw.datatype.impl.SimpleValueHandler;

/**
 * Handler definition for locking data type.
 * <ul>
 * <li>Field Table value type: Integer
 * <li>Java values: Integer values
 * <li>Database type: database native INTEGER type.
 * </ul>
 */
public class LockingColumnDataTypeDef extends FieldValidatorBasedDataTypeDef{
    @Override
    public IDataTypeValueHandler getValueHandler() {
        // Java values are Integer, matching the native INTEGER column below.
        return new SimpleValueHandler(Integer.class);
    }

    @Override
    public IDataTypeConstraintsHandler getConstraintsHandler() {
        // Constraints come only from the validator; no range is imposed on the locking value.
        return new FieldValidatorBasedIntegerConstraintsHandler(null, getValidator());
    }

    @Override
    public IDataTypePersistenceHandler getPersistenceHandler() {
        // Stored as a native INTEGER, the same as the plain integer type.
        return new SimplePersistenceHandler(JdbcType.INTEGER);
    }

    /**
     * Unlike the integer type, this column has no presentation handler, so callers must accept
     * null.
     */
    @Override
    public IDataTypePresentationHandler getPresentationHandler() {
        // null return means no presentation handler for this field.
        return null;
    }
}
