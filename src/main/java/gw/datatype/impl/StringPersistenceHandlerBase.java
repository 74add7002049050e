/*
 * Normalizes application strings before they reach the bean and sizes stored strings.
 */
package gw.datatype.impl;

import com.elnovio.pl.system.cache2.SizeOfUtil;

import gw.api.util.StringUtil;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

public abstract class StringPersistenceHandlerBase extends DataTypePersistenceHandlerBase {
	private final boolean _trimWhitespace;

	protected StringPersistenceHandlerBase(final Boolean trimWhitespace) {
		// A null setting counts as true, so trimming is on unless it is explicitly set to false.
		_trimWhitespace = (trimWhitespace == null || trimWhitespace);
	}

	/**
	 * Empty strings are stored as null. For example, with trimming on, "  " trims to "" and is
	 * then stored as null; with trimming off, "  " is kept as it is.
	 */
	public Object applicationToBean(final Bean ctx, final IEntityPropertyInfo property, final Object applicationValue) {
		String strValue = (String) applicationValue;
		if (_trimWhitespace) {
			strValue = StringUtil.trim(strValue);
		}
		// An empty string is stored as null.
		if (strValue.length() == 0) {
			strValue = null;
		}
		return strValue;
	}

	public int getSize(final Object beanValue) {
		return SizeOfUtil.sizeOf((String) beanValue);
	}
}
