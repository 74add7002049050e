/*
 * Defines a Long data type: Java values are Long objects and the column is a native BIGINT. It
 * mirrors IntegerDataTypeDef but swaps the value class, the constraints handler and the JDBC type.
 * Constraints and presentation share the validator from getValidator(), and every getter returns a
 * newly built handler.
 */
package com.elnovio.pl.metadata.datatype2.impl;

import com.elnovio.pl.metadata.datatype2.constraints.FieldValidatorBasedLongConstraintsHandler;
import com.elnovio.pl.metadata.datatype2.presentation.FieldValidatorBasedPresentationHandler;

import gw.datatype.JdbcType;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.impl.SimplePersistenceHandler;
import gw.datatype.impl.SimpleValueHandler;

/**
 * Handler definition for Long data type.
 * <ul>
 * <li>Field Table value type: Long
 * <li>Java values: Long values
 * <li>Database type: database native BIGINT.
 * </ul>
 */
public class LongDataTypeDef extends FieldValidatorBasedDataTypeDef
{
	public IDataTypeValueHandler getValueHandler()
	{
		return new SimpleValueHandler(Long.class);
	}

	public IDataTypeConstraintsHandler getConstraintsHandler()
	{
		// Passes a null data type name and no range. Any limits come only from what the handler
		// derives from the validator.
		return new FieldValidatorBasedLongConstraintsHandler(null, getValidator());
	}

	public IDataTypePersistenceHandler getPersistenceHandler()
	{
		// Uses BIGINT rather than INTEGER so the column type matches the Long value class chosen
		// in getValueHandler().
		return new SimplePersistenceHandler(JdbcType.BIGINT);
	}

	public IDataTypePresentationHandler getPresentationHandler()
	{
		return new FieldValidatorBasedPresentationHandler(getValidator());
	}
}
