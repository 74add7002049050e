/*
 * Stores typekeys as integer IDs and turns them back into typekeys. Both directions go through the
 * type key ID resolver from DatabaseDependencies, which is fetched again on each call.
 */
package gw.datatype.impl;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.ITypeList;
import gw.entity.TypeKey;

/**
 * Persistence handler for the typekey type.
 * <p/>
 * Persists the typekey type as a integer key.
 */
public class TypeKeyPersistenceHandler extends DataTypePersistenceHandlerBase {

	/**
	 * The typelist is taken from the property's typekey feature type, so the same integer ID
	 * resolves against the typelist of that property only.
	 */
	public Object jdbcToBean(final IEntityPropertyInfo property, final Object jdbcValue) {
		final ITypeList list = InternalMethods.asIEntityPropInfoInternal(property).asTypekey().getFeatureType();
		return getTypeKeyIDResolver().getTypeKeyByID(list, (Integer) jdbcValue);
	}

	public Object beanToJdbc(final IEntityPropertyInfo property, final Object beanValue) {
		return getTypeKeyIDResolver().getTypeKeyID((TypeKey) beanValue);
	}

	public JdbcType getJdbcType() {
		return JdbcType.INTEGER;
	}

	private TypeKeyIDResolver getTypeKeyIDResolver() {
		return DatabaseDependencies.getTypeKeyIDResolver();
	}

	public int getSize(final Object beanValue) {
		// Reports a fixed size of 8 whatever the value.
		return 8;
	}
}
