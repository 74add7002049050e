/*
 * Converts between database id columns and Key objects, with subclasses naming the key's entity
 * type. A catalog flag picks 64-bit ids (Long, BIGINT) or 32-bit ids (Integer, INTEGER), so the
 * JDBC value's type must match that flag.
 */
package gw.datatype.impl;

import com.elnovio.pl.system.database.DBCatalogSupport;

import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;

public abstract class KeyPersistenceHandlerBase extends DataTypePersistenceHandlerBase {
  public static final int SIZE_OF = 40;

  @Override
  public Object jdbcToBean( IEntityPropertyInfo property, Object jdbcValue ) {
    return new Key( keyType( property ),
            DBCatalogSupport.useLongIds() ? ((Long) jdbcValue).longValue() : ((Integer)jdbcValue).intValue() );
  }

  @Override
  public Object beanToJdbc( IEntityPropertyInfo property, Object beanValue ) {
    return ((Key) beanValue).getValue();
  }

  @Override
  public JdbcType getJdbcType() {
    return DBCatalogSupport.useLongIds() ? JdbcType.BIGINT : JdbcType.INTEGER;
  }

  protected abstract IEntityType keyType( IEntityPropertyInfo property );

  /**
   * Reports the same fixed size for every value, including null.
   */
  @Override
  public int getSize(Object beanValue) {
    return SIZE_OF;
  }
}
