package gw.datatype.impl;

import com.elnovio.pl.system.database.DBCatalogSupport;

import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;

/**
 * Persistence handler for the soft entity ID reference type (entityid).
 * <p/>
 * Holds the entity ID as a Long value in the bean.
 */
public class SoftEntityReferencePersistenceHandler extends DataTypePersistenceHandlerBase {

	public Object jdbcToBean(final IEntityPropertyInfo property, final Object jdbcValue) {
		// The column type follows useLongIds: a Long is returned as is, and an Integer is widened.
		// The flag must match the one getJdbcType reads, or the cast fails.
		return DBCatalogSupport.useLongIds() ? (Long) jdbcValue : new Long((Integer) jdbcValue);
	}

	public Object beanToJdbc(final IEntityPropertyInfo property, final Object beanValue) {
		return beanValue;
	}

	public JdbcType getJdbcType() {
		return DBCatalogSupport.useLongIds() ? JdbcType.BIGINT : JdbcType.INTEGER;
	}

	/**
	 * Always eight bytes, the size of a Long in the bean, whatever the column width.
	 */
	public int getSize(final Object beanValue) {
		return 8;
	}
}
