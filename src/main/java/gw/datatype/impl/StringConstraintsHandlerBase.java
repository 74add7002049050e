/*
 * Validates string length for both user input and assigned values through one shared check, and
 * supplies no SQL predicates. Subclasses decide the maximum length through getLength, which is
 * called on every validation.
 */
package gw.datatype.impl;

import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.datatype.handler.IStringConstraintsHandler;
import gw.lang.reflect.IPropertyInfo;

import java.util.Collections;

public abstract class StringConstraintsHandlerBase implements IStringConstraintsHandler {

	public void validateUserInput(final Object ctx, final IPropertyInfo property, final String strValue) {
		validateStringLength(ctx, property, strValue);
	}

	public void validateValue(final Object ctx, final IPropertyInfo property, final Object value) {
		validateStringLength(ctx, property, (String) value);
	}

	private void validateStringLength(final Object ctx, final IPropertyInfo property, final String value) {
		// Read on each call, so a subclass may return a different limit per context or property.
		final Integer size = getLength(ctx, property);

		// A null limit disables the check; otherwise only longer strings fail. For example, with
		// limit 10 a 10-character value passes, while a 12-character value throws with the limit
		// and the actual length (10, 12) passed into the localized reason.
		if ((size != null) && (value.length() > size)) {
			throw new PLDataTypeException(property, value,
					PLDisplayKeys.Java_Validation_Field_FieldLengthException_Reason.localize(size, value.length()),
					PLDisplayKeys.Java_Validation_FieldTooLong.getTag(), size);
		}
	}

	/**
	 * Both predicate lists are empty, so length is enforced only in Java, not through SQL checks.
	 */
	public Iterable<? extends CharSequence> getConsistencyCheckerPredicates(final String columnName) {
		return Collections.emptyList();
	}

	public Iterable<? extends CharSequence> getLoaderValidationPredicates(final String columnName) {
		return Collections.emptyList();
	}
}
