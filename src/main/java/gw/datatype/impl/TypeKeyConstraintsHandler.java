/*
 * Accepts every typekey value without checks and adds no SQL predicates, so any constraint on
 * typekeys must come from elsewhere, such as parsing against the typelist.
 */
package gw.datatype.impl;

import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.lang.reflect.IPropertyInfo;

import java.util.Collections;

public class TypeKeyConstraintsHandler implements IDataTypeConstraintsHandler {

	public Iterable<? extends CharSequence> getConsistencyCheckerPredicates(final String columnName) {
		return Collections.emptyList();
	}

	public Iterable<? extends CharSequence> getLoaderValidationPredicates(final String columnName) {
		return Collections.emptyList();
	}

	public void validateUserInput(final Object ctx, final IPropertyInfo property, final String strValue) {
		// nothing to validate
	}

	public void validateValue(final Object ctx, final IPropertyInfo property, final Object value) {
		// nothing to validate
	}
}
