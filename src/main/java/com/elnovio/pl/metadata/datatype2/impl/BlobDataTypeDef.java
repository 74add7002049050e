/*
 * Defines a blob data type that only maps values to a JDBC BLOB column. The value, constraints and
 * presentation handlers are null, and validate adds no errors for any property.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import gw.datatype.JdbcType;
import gw.datatype.def.IDataTypeDef;
import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimplePersistenceHandler;
import gw.lang.reflect.IPropertyInfo;

/**
 * BlobDataTypeDef: Simple handler defining the default handlers for blob data type definition.
 */
public class BlobDataTypeDef implements IDataTypeDef {
    /**
     * Callers get null for the value, constraints and presentation handlers of this type, so code
     * that asks for them must handle null.
     */
    public IDataTypeValueHandler getValueHandler() {
        return null;
    }

    public IDataTypeConstraintsHandler getConstraintsHandler() {
        return null;
    }

    public IDataTypePersistenceHandler getPersistenceHandler() {
        return new SimplePersistenceHandler( JdbcType.BLOB );
    }

    public IDataTypePresentationHandler getPresentationHandler() {
        return null;
    }

    public void validate( IPropertyInfo prop, IDataTypeDefValidationErrors errors ) {
        // no op
    }
}
