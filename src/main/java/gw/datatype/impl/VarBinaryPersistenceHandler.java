/*
 * Converts between the bean's Blob wrapper and the raw byte array used in VARBINARY columns. The
 * size reported is the blob's length.
 */
package gw.datatype.impl;

import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;
import gw.lang.Blob;

public class VarBinaryPersistenceHandler extends DataTypePersistenceHandlerBase {

	public JdbcType getJdbcType() {
		return JdbcType.VARBINARY;
	}

	public int getSize(final Object beanValue) {
		return ((Blob) beanValue).length();
	}

	public Object beanToJdbc(final IEntityPropertyInfo property, final Object beanValue) {
		return ((Blob) beanValue).getBytes();
	}

	public Object jdbcToBean(final IEntityPropertyInfo property, final Object jdbcValue) {
		return new Blob((byte[]) jdbcValue);
	}

}
