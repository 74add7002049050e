package gw.datatype.impl;

import gw.datatype.JdbcType;
import gw.datatype.handler.IPrimaryKeyPersistenceHandler;

/**
 * Persistence handler for the typelist key type.
 * <p/>
 * Persists the typelist key as an integer value.
 */
public class TypelistKeyPersistenceHandler extends SimplePersistenceHandler implements IPrimaryKeyPersistenceHandler {
	/**
	 * Size is fixed at eight bytes, overriding the four bytes the INTEGER type would give in the
	 * parent.
	 */
	public static final int SIZE_OF = 8;

	public TypelistKeyPersistenceHandler() {
		super(JdbcType.INTEGER);
	}

	public int getSize(final Object beanValue) {
		return SIZE_OF;
	}
}
