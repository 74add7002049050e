package com.elnovio.pl.domain.staging.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.LoadUpdateStatisticsSelect;
import gw.pl.staging.entity.OrdereddLoaderObject;
import gw.pl.staging.entity.TimedLoaderObject;

/**
 * Public contract for LoadUpdateStatisticsSelect; it extends the ordered and timed loader
 * interfaces, so references for their fields are declared here as well.
 */
public interface LoadUpdateStatisticsSelectStubI
    extends KeyableBean, OrdereddLoaderObject, TimedLoaderObject
{
  /** The type reference for the entity.LoadUpdateStatisticsSelect entity. */
  public static final EntityTypeReference<LoadUpdateStatisticsSelect> TYPE = 
    new EntityIntrinsicTypeReference<LoadUpdateStatisticsSelect>( "entity.LoadUpdateStatisticsSelect" );

  /** The property info reference for the TableName field on the LoadUpdateStatisticsSelect object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TABLENAME_PROP =
      new ColumnPropertyInfoCache( TYPE, "TableName" );
  /** The property info reference for the Query field on the LoadUpdateStatisticsSelect object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> QUERY_PROP =
      new ColumnPropertyInfoCache( TYPE, "Query" );
  /** The property info reference for the LoadOperation field on the LoadUpdateStatisticsSelect object. */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LOADOPERATION_PROP =
      new LinkPropertyInfoCache( TYPE, "LoadOperation" );
  /** The property info reference for the LoadCommand field on the LoadUpdateStatisticsSelect object. */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LOADCOMMAND_PROP =
      new LinkPropertyInfoCache( TYPE, "LoadCommand" );
  /** The property info reference for the ID field on the LoadUpdateStatisticsSelect object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      new ColumnPropertyInfoCache( TYPE, "ID" );
  /** The property info reference for the PublicID field on the LoadUpdateStatisticsSelect object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      new ColumnPropertyInfoCache( TYPE, "PublicID" );
  /** The property info reference for the StartTime field on the LoadUpdateStatisticsSelect object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP =
      new ColumnPropertyInfoCache( TYPE, "StartTime" );
  /** The property info reference for the EndTime field on the LoadUpdateStatisticsSelect object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP =
      new ColumnPropertyInfoCache( TYPE, "EndTime" );
  /** The property info reference for the ExecutionOrder field on the LoadUpdateStatisticsSelect object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXECUTIONORDER_PROP =
      new ColumnPropertyInfoCache( TYPE, "ExecutionOrder" );


  /**
   * Gets the value of the dbcolumn entity.LoadUpdateStatisticsSelect.TableName field
   */
  public String getTableName(  );
  
  /**
   * Sets the value of the dbcolumn entity.LoadUpdateStatisticsSelect.TableName field
   */
  public void setTableName( String value );
  
  /**
   * Gets the value of the dbcolumn entity.LoadUpdateStatisticsSelect.Query field
   */
  public String getQuery(  );
  
  /**
   * Sets the value of the dbcolumn entity.LoadUpdateStatisticsSelect.Query field
   */
  public void setQuery( String value );
  
  /**
   * Gets the object field value for the dblink entity.LoadUpdateStatisticsSelect.LoadOperation field.
   */
  public LoadOperation getLoadOperation(  );
  
  /**
   * Sets the object field value for the dblink entity.LoadUpdateStatisticsSelect.LoadOperation field.
   */
  public void setLoadOperation( LoadOperation value );
  
  /**
   * Gets the object field value for the dblink entity.LoadUpdateStatisticsSelect.LoadCommand field.
   */
  public LoadCommand getLoadCommand(  );
  
  /**
   * Sets the object field value for the dblink entity.LoadUpdateStatisticsSelect.LoadCommand field.
   */
  public void setLoadCommand( LoadCommand value );
  
  
  
  
  
  
}
