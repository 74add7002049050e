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
import gw.pl.staging.entity.LoadRowCount;

/**
 * Public contract for LoadRowCount, holding the type reference and one property reference per
 * field that the stub passes to its field accessors.
 */
public interface LoadRowCountStubI
    extends KeyableBean
{
  /** The type reference for the entity.LoadRowCount entity. */
  public static final EntityTypeReference<LoadRowCount> TYPE = 
    new EntityIntrinsicTypeReference<LoadRowCount>( "entity.LoadRowCount" );

  /** The property info reference for the SourceTableName field on the LoadRowCount object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SOURCETABLENAME_PROP =
      new ColumnPropertyInfoCache( TYPE, "SourceTableName" );
  /** The property info reference for the SourceRowCount field on the LoadRowCount object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SOURCEROWCOUNT_PROP =
      new ColumnPropertyInfoCache( TYPE, "SourceRowCount" );
  /** The property info reference for the SourceBlockCount field on the LoadRowCount object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SOURCEBLOCKCOUNT_PROP =
      new ColumnPropertyInfoCache( TYPE, "SourceBlockCount" );
  /** The property info reference for the StagingTableName field on the LoadRowCount object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STAGINGTABLENAME_PROP =
      new ColumnPropertyInfoCache( TYPE, "StagingTableName" );
  /** The property info reference for the StagingRowCount field on the LoadRowCount object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STAGINGROWCOUNT_PROP =
      new ColumnPropertyInfoCache( TYPE, "StagingRowCount" );
  /** The property info reference for the StagingBlockCount field on the LoadRowCount object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STAGINGBLOCKCOUNT_PROP =
      new ColumnPropertyInfoCache( TYPE, "StagingBlockCount" );
  /** The property info reference for the LoadCommand field on the LoadRowCount object. */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LOADCOMMAND_PROP =
      new LinkPropertyInfoCache( TYPE, "LoadCommand" );
  /** The property info reference for the ID field on the LoadRowCount object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      new ColumnPropertyInfoCache( TYPE, "ID" );
  /** The property info reference for the PublicID field on the LoadRowCount object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      new ColumnPropertyInfoCache( TYPE, "PublicID" );


  /**
   * Gets the value of the dbcolumn entity.LoadRowCount.SourceTableName field
   */
  public String getSourceTableName(  );
  
  /**
   * Sets the value of the dbcolumn entity.LoadRowCount.SourceTableName field
   */
  public void setSourceTableName( String value );
  
  /**
   * Gets the value of the dbcolumn entity.LoadRowCount.SourceRowCount field
   */
  public Long getSourceRowCount(  );
  
  /**
   * Sets the value of the dbcolumn entity.LoadRowCount.SourceRowCount field
   */
  public void setSourceRowCount( Long value );
  
  /**
   * Gets the value of the dbcolumn entity.LoadRowCount.SourceBlockCount field
   */
  public Integer getSourceBlockCount(  );
  
  /**
   * Sets the value of the dbcolumn entity.LoadRowCount.SourceBlockCount field
   */
  public void setSourceBlockCount( Integer value );
  
  /**
   * Gets the value of the dbcolumn entity.LoadRowCount.StagingTableName field
   */
  public String getStagingTableName(  );
  
  /**
   * Sets the value of the dbcolumn entity.LoadRowCount.StagingTableName field
   */
  public void setStagingTableName( String value );
  
  /**
   * Gets the value of the dbcolumn entity.LoadRowCount.StagingRowCount field
   */
  public Long getStagingRowCount(  );
  
  /**
   * Sets the value of the dbcolumn entity.LoadRowCount.StagingRowCount field
   */
  public void setStagingRowCount( Long value );
  
  /**
   * Gets the value of the dbcolumn entity.LoadRowCount.StagingBlockCount field
   */
  public Integer getStagingBlockCount(  );
  
  /**
   * Sets the value of the dbcolumn entity.LoadRowCount.StagingBlockCount field
   */
  public void setStagingBlockCount( Integer value );
  
  /**
   * Gets the object field value for the dblink entity.LoadRowCount.LoadCommand field.
   */
  public LoadCommand getLoadCommand(  );
  
  /**
   * Sets the object field value for the dblink entity.LoadRowCount.LoadCommand field.
   */
  public void setLoadCommand( LoadCommand value );
  
  
  
  
  
  
}
