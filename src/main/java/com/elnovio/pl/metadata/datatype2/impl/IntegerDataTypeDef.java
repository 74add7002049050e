/*
 * Defines an Integer data type: Java values are Integer objects and the column is a native
 * INTEGER. Each getter builds a new handler on every call, with nothing cached. The constraints
 * and presentation handlers both take the validator from the superclass's getValidator(), so
 * checking and display follow the same field validator.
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

/**
 * Handler definition for Integer data type.
 * <ul>
 * <li>Field Table value type: Integer
 * <li>Java values: Integer values
 * <li>Database type: database native INTEGER type.
 * </ul>
 */
public class IntegerDataTypeDef extends FieldValidatorBasedDataTypeDef
{
	public IDataTypeValueHandler getValueHandler()
	{
		return new SimpleValueHandler(Integer.class);
	}

	public IDataTypeConstraintsHandler getConstraintsHandler()
	{
		// Passes null as the data type name and no range argument. Compare PercentageDataTypeDef,
		// which adds Range.closed(0, 100) to the same constructor.
		return new FieldValidatorBasedIntegerConstraintsHandler(null, getValidator());
	}

	public IDataTypePersistenceHandler getPersistenceHandler()
	{
		return new SimplePersistenceHandler(JdbcType.INTEGER);
	}

	public IDataTypePresentationHandler getPresentationHandler()
	{
		return new FieldValidatorBasedPresentationHandler(getValidator());
	}
}
