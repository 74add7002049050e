/*
 * Defines a boolean data type stored in a JDBC BIT column. Values are Boolean, and each call
 * builds constraints and presentation handlers from the inherited validator. Persistence uses a
 * plain handler that does not involve the validator.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.JdbcType;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimplePersistenceHandler;
import gw.datatype.impl.SimpleValueHandler;

public class BitDataTypeDef extends FieldValidatorBasedDataTypeDef {
    public IDataTypeValueHandler getValueHandler() {
        return new SimpleValueHandler( Boolean.class );
    }

    public IDataTypeConstraintsHandler getConstraintsHandler() {
        // The first constructor argument is null here, and only the validator is supplied.
        return new FieldValidatorBasedConstraintsHandler( null, getValidator() );
    }

    public IDataTypePersistenceHandler getPersistenceHandler() {
        return new SimplePersistenceHandler( JdbcType.BIT );
    }

    public IDataTypePresentationHandler getPresentationHandler() {
        return new FieldValidatorBasedPresentationHandler( getValidator() );
    }
}
