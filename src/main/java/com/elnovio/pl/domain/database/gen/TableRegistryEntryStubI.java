/*
 * Declares the TableRegistryEntry bean contract: one entity type reference, two column property
 * references looked up by property name, and getter/setter pairs for the table name and id name
 * strings, which implementations back with those references.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.database.entity.TableRegistryEntry;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface TableRegistryEntryStubI extends Bean
{
  public static final EntityTypeReference<TableRegistryEntry> TYPE = new EntityIntrinsicTypeReference<TableRegistryEntry>( "entity.TableRegistryEntry" );

  /**
   * Each column reference is built from TYPE, so TYPE must be initialized first; static interface
   * fields are initialized in textual order, which keeps that true here.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TABLENAME_PROP = new ColumnPropertyInfoCache( TYPE, "TableName" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> IDNAME_PROP = new ColumnPropertyInfoCache( TYPE, "IdName" );


  public String getTableName();
  
  
  public void setTableName( String value );

  public String getIdName();
  
  
  public void setIdName( String value );
}
