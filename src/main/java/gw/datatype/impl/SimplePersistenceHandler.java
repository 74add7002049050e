/*
 * Reports the JDBC type and storage size of simple values from the JDBC type given at
 * construction. The sizes are fixed per type, except BLOB, whose size is read from the value
 * itself.
 */
package gw.datatype.impl;

import gw.datatype.JdbcType;
import gw.lang.Blob;

/**
 * Simple persistence handler for primitive Java types (boolean, integer, etc).
 */
public class SimplePersistenceHandler extends DataTypePersistenceHandlerBase {

	public static final int SIZE_OF_BOOLEAN = 4;

	public static final int SIZE_OF_INTEGER = 4;
	public static final int SIZE_OF_LONG = 8;
	public static final int SIZE_OF_DECIMAL = 20;

	private final JdbcType _jdbcType;

	public SimplePersistenceHandler(final JdbcType jdbcType) {
		_jdbcType = jdbcType;
	}

	public JdbcType getJdbcType() {
		return _jdbcType;
	}

	/**
	 * Picks the size from the configured JDBC type rather than from the value; for example, a
	 * BIGINT handler returns 8 for any value, and a BLOB handler returns the blob's length.
	 */
	public int getSize(final Object beanValue) {
		switch (_jdbcType) {
			case DECIMAL:
				return SIZE_OF_DECIMAL;
			case INTEGER:
				return SIZE_OF_INTEGER;
			case BIGINT:
				return SIZE_OF_LONG;
			case BIT:
				return SIZE_OF_BOOLEAN;
			case BLOB:
				final Blob blob = (Blob) beanValue;
				return getSizeOfBlob(blob);
			// JDBC types with no case here, such as VARCHAR, cannot be sized, so the call fails
			// and names both the type and the value.
			default:
				throw new IllegalArgumentException("Size unknown for object of jdbc type " + _jdbcType + ": " + beanValue);
		}
	}

	/**
	 * A null blob counts as 0 bytes, so empty BLOB columns can be sized without a value.
	 */
	public static int getSizeOfBlob(final Blob blob) {
		if (blob != null) {
			return blob.length();
		} else {
			return 0;
		}
	}
}
