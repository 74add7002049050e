/*
 * Defines the contact identifier string data type. Each call builds new handlers: constraints and
 * presentation use the validator and logical size, and persistence uses encryption, whitespace
 * trimming and linguistic settings. All of these come from the inherited definition.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedStringConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.persistence.FieldValidatorBasedVarcharPersistenceHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;

/**
 * ContactIdentifierDataTypeDef: Data type definition for contact identifier properties.
 */
public class ContactIdentifierDataTypeDef extends FieldValidatorBasedEncryptableStringDataTypeDef {
    public IDataTypeConstraintsHandler getConstraintsHandler() {
        return new FieldValidatorBasedStringConstraintsHandler( getDataTypeName(), getValidator(), getLogicalSize() );
    }

    public IDataTypePersistenceHandler getPersistenceHandler() {
        return new FieldValidatorBasedVarcharPersistenceHandler( getDataTypeName(), getEncryption(), getTrimWhitespace(), getLinguistic() );
    }

    public IDataTypePresentationHandler getPresentationHandler() {
        return new FieldValidatorBasedPresentationHandler( getDataTypeName(), getValidator(), getLogicalSize() );
    }

    /**
     * This single override supplies the name passed to all three handlers.
     */
    @Override
    protected String getDataTypeName() {
        return "ContactIdentifierDataType";
    }
}
