/*
 * Defines the public TableUpdateStats bean contract: the entity type reference, a cached property
 * reference for each persisted property, and the accessors that implementations route through
 * those references. A record ties one table name to a parent DatabaseUpdateStats, to start and end
 * times, and to an array of TableUpdateStatsStatement children.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.DatabaseUpdateStats;
import gw.pl.database.entity.TableUpdateStats;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.upgrader.entity.TableUpdateStatsStatement;

import java.util.Date;

public interface TableUpdateStatsStubI extends KeyableBean
{
  /**
   * Shared type handle. Every property reference below is built from it, which relies on static
   * fields being initialized in textual order.
   */
  public static final EntityTypeReference<TableUpdateStats> TYPE = new EntityIntrinsicTypeReference<TableUpdateStats>( "entity.TableUpdateStats" );

  /**
   * Link, column and array properties use different cache classes, so each get() yields the
   * matching property info subtype, such as ILinkPropertyInfo here.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DATABASEUPDATESTATS_PROP = new LinkPropertyInfoCache( TYPE, "DatabaseUpdateStats" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TABLENAME_PROP = new ColumnPropertyInfoCache( TYPE, "TableName" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP = new ColumnPropertyInfoCache( TYPE, "StartTime" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP = new ColumnPropertyInfoCache( TYPE, "EndTime" );
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> TABLEUPDATESTATSSTATEMENTS_PROP = new ArrayPropertyInfoCache( TYPE, "TableUpdateStatsStatements" );
  /**
   * This interface declares no accessors for ID or PublicID; it exposes only their references.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );


  public DatabaseUpdateStats getDatabaseUpdateStats();

  
  public void setDatabaseUpdateStats( DatabaseUpdateStats value );

  public String getTableName();

  
  public void setTableName( String value );

  public Date getStartTime();

  
  public void setStartTime( Date value );

  public Date getEndTime();

  
  public void setEndTime( Date value );

  /**
   * For this array property, the getter returns the whole array, while add and remove change
   * single elements rather than replacing the array.
   */
  public TableUpdateStatsStatement[] getTableUpdateStatsStatements();
  public void addToTableUpdateStatsStatements( TableUpdateStatsStatement arrElt );
  public void removeFromTableUpdateStatsStatements( TableUpdateStatsStatement arrElt );

  /**
   * Returns the statements reached through the associative array property passed in, instead of
   * the whole array.
   */
  public TableUpdateStatsStatement[] getTableUpdateStatsStatementsByUpdateStatsTypes( IAssociativeArrayPropertyInfo propInfo );

}
