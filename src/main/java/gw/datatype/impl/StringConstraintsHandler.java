/*
 * Supplies a fixed maximum length to the base class's string length check.
 */
package gw.datatype.impl;

import gw.lang.reflect.IPropertyInfo;

public class StringConstraintsHandler extends StringConstraintsHandlerBase {

	private final Integer _length;

	public StringConstraintsHandler(final Integer length) {
		super();
		_length = length;
	}

	/**
	 * Returns the same limit for every context and property; null means the base class skips the
	 * check.
	 */
	public Integer getLength(final Object ctx, final IPropertyInfo property) {
		return _length;
	}
}
