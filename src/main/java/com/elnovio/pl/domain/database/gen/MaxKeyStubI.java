/*
 * Declares MaxKey's type reference, its three column handles and its public accessors.
 * LockingColumn has only a getter here, because its setter is declared in MaxKeyInternalStubI, so
 * code that changes it must go through the internal interface.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.database.entity.MaxKey;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Defines the stub interface for the non-internal methods of MaxKey.
 *
 * @see MaxKeyStub
 * @see MaxKeyInternalStubI
 * @see MaxKey
 */
public interface MaxKeyStubI extends Bean {

  EntityTypeReference<MaxKey> TYPE = new EntityIntrinsicTypeReference<MaxKey>( "entity.MaxKey" );
  /**
   * MaxKeyStub reads this handle in both getLockingColumn and setLockingColumn, although only the
   * getter is public in this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOCKINGCOLUMN_PROP = new ColumnPropertyInfoCache( TYPE, "LockingColumn" );
  EntityPropertyInfoReference<IColumnPropertyInfo> ENTITYTABLENAME_PROP = new ColumnPropertyInfoCache( TYPE, "EntityTableName" );
  EntityPropertyInfoReference<IColumnPropertyInfo> MAXKEY_PROP = new ColumnPropertyInfoCache( TYPE, "MaxKey" );

  Integer getLockingColumn();

  String getEntityTableName();

  void setEntityTableName( String name );

  Long getMaxKey();

  void setMaxKey( Long key );
}
