/*
 * Parses string input by converting it with ConvertUtils to the class fixed at construction, for
 * example Integer. The property argument plays no part in parsing.
 */
package gw.datatype.impl;

import com.elnovio.commons.metadata.converter.ConvertUtils;

import gw.datatype.handler.IDataTypeValueHandler;
import gw.lang.reflect.IPropertyInfo;

/**
 * Simple value handler for primitive Java types (boolean, integer, etc).
 */
public class SimpleValueHandler implements IDataTypeValueHandler {

	private final Class<?> _targetClass;

	public SimpleValueHandler(final Class<?> targetClass) {
		_targetClass = targetClass;
	}

	public Object parseValue(final IPropertyInfo property, final String strValue) {
		return ConvertUtils.convert(strValue, _targetClass);
	}
}
