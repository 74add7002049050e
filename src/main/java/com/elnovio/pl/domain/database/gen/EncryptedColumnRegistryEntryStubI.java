/*
 * Declares the EncryptedColumnRegistryEntry entity type and references for its TableName and
 * ColumnName string columns, plus their getter and setter pairs.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.database.entity.EncryptedColumnRegistryEntry;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * This interface extends Bean rather than KeyableBean, and unlike the other entity interfaces it
 * declares no ID or PublicID reference.
 */
public interface EncryptedColumnRegistryEntryStubI extends Bean {
  EntityTypeReference<EncryptedColumnRegistryEntry> TYPE = new EntityIntrinsicTypeReference<EncryptedColumnRegistryEntry>( "entity.EncryptedColumnRegistryEntry" );

  EntityPropertyInfoReference<IColumnPropertyInfo> TABLENAME_PROP = new ColumnPropertyInfoCache ( TYPE, "TableName" );
  EntityPropertyInfoReference<IColumnPropertyInfo> COLUMNNAME_PROP = new ColumnPropertyInfoCache ( TYPE, "ColumnName" );

  String getTableName();

  void setTableName(String value);

  String getColumnName();

  void setColumnName(String value);


}
