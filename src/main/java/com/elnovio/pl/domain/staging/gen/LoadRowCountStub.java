package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.staging.entity.LoadCommand;

/**
 * Proxy for a LoadRowCount whose accessors all read and write through the property references
 * declared in LoadRowCountStubI, so each property name must match an entity field.
 */
public abstract class LoadRowCountStub
    extends AbstractKeyableBeanProxy
    implements LoadRowCountInternalStubI
{
  /**
   * Gets the value of the dbcolumn entity.LoadRowCount.SourceTableName field
   */
  @Override
  public String getSourceTableName(  )
  {
    // String columns go through the codegen accessor pair, while the count and link columns use
    // the plain field accessors.
    return (String)getFieldValueForCodegen(SOURCETABLENAME_PROP.get());
  }
  
  /**
   * Sets the value of the dbcolumn entity.LoadRowCount.SourceTableName field
   */
  @Override
  public void setSourceTableName( String value )
  {
    setFieldValueForCodegen(SOURCETABLENAME_PROP.get(),value);
  }
  
  /**
   * Gets the value of the dbcolumn entity.LoadRowCount.SourceRowCount field
   */
  @Override
  public Long getSourceRowCount(  )
  {
    // The count columns are boxed, so an unset value comes back as null rather than zero.
    return (Long)getFieldValue(SOURCEROWCOUNT_PROP.get());
  }
  
  /**
   * Sets the value of the dbcolumn entity.LoadRowCount.SourceRowCount field
   */
  @Override
  public void setSourceRowCount( Long value )
  {
    setFieldValue(SOURCEROWCOUNT_PROP.get(),value);
  }
  
  /**
   * Gets the value of the dbcolumn entity.LoadRowCount.SourceBlockCount field
   */
  @Override
  public Integer getSourceBlockCount(  )
  {
    // Block counts are Integer while row counts are Long, so the casts here must change if a
    // column type changes.
    return (Integer)getFieldValue(SOURCEBLOCKCOUNT_PROP.get());
  }
  
  /**
   * Sets the value of the dbcolumn entity.LoadRowCount.SourceBlockCount field
   */
  @Override
  public void setSourceBlockCount( Integer value )
  {
    setFieldValue(SOURCEBLOCKCOUNT_PROP.get(),value);
  }
  
  /**
   * Gets the value of the dbcolumn entity.LoadRowCount.StagingTableName field
   */
  @Override
  public String getStagingTableName(  )
  {
    return (String)getFieldValueForCodegen(STAGINGTABLENAME_PROP.get());
  }
  
  /**
   * Sets the value of the dbcolumn entity.LoadRowCount.StagingTableName field
   */
  @Override
  public void setStagingTableName( String value )
  {
    setFieldValueForCodegen(STAGINGTABLENAME_PROP.get(),value);
  }
  
  /**
   * Gets the value of the dbcolumn entity.LoadRowCount.StagingRowCount field
   */
  @Override
  public Long getStagingRowCount(  )
  {
    return (Long)getFieldValue(STAGINGROWCOUNT_PROP.get());
  }
  
  /**
   * Sets the value of the dbcolumn entity.LoadRowCount.StagingRowCount field
   */
  @Override
  public void setStagingRowCount( Long value )
  {
    setFieldValue(STAGINGROWCOUNT_PROP.get(),value);
  }
  
  /**
   * Gets the value of the dbcolumn entity.LoadRowCount.StagingBlockCount field
   */
  @Override
  public Integer getStagingBlockCount(  )
  {
    return (Integer)getFieldValue(STAGINGBLOCKCOUNT_PROP.get());
  }
  
  /**
   * Sets the value of the dbcolumn entity.LoadRowCount.StagingBlockCount field
   */
  @Override
  public void setStagingBlockCount( Integer value )
  {
    setFieldValue(STAGINGBLOCKCOUNT_PROP.get(),value);
  }
  
  /**
   * Gets the object field value for the dblink entity.LoadRowCount.LoadCommand field.
   */
  @Override
  public LoadCommand getLoadCommand(  )
  {
    // Returns the linked LoadCommand as an object, while getLoadCommandID returns only its key
    // from the same property.
    return (LoadCommand)getFieldValue(LOADCOMMAND_PROP.get());
  }
  
  /**
   * Sets the object field value for the dblink entity.LoadRowCount.LoadCommand field.
   */
  @Override
  public void setLoadCommand( LoadCommand value )
  {
    setFieldValue(LOADCOMMAND_PROP.get(),value);
  }
  
  /**
   * Gets the foreign key field value for the dbcolumn entity.LoadRowCount.LoadCommand field
   */
  @Override
  public Key getLoadCommandID(  )
  {
    // Reads the raw stored value of the link, which is the foreign key rather than the loaded
    // LoadCommand.
    return (Key)getRawFieldValue(LOADCOMMAND_PROP.get());
  }
  
  /**
   * Sets the foreign key field value for the dbcolumn entity.LoadRowCount.LoadCommand field
   */
  @Override
  public void setLoadCommandID( Key value )
  {
    // Writes through the same link property as setLoadCommand, so setting the key replaces any
    // LoadCommand set earlier and the other way round.
    setFieldValue(LOADCOMMAND_PROP.get(),value);
  }
  
  
  
  
  
  
}
