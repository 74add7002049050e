package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.staging.impl.OrdereddLoaderObjectInternal;
import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.OrdereddLoaderObject;
import gw.pl.staging.entity.TimedLoaderObject;

import java.util.Date;

/**
 * Proxy for a LoadUpdateStatisticsSelect: it links to both a LoadOperation and a LoadCommand, and
 * forwards timing and ordering fields to aspect delegates.
 */
public abstract class LoadUpdateStatisticsSelectStub
    extends AbstractKeyableBeanProxy
    implements LoadUpdateStatisticsSelectInternalStubI
{
  /**
   * Gets the value of the dbcolumn entity.LoadUpdateStatisticsSelect.TableName field
   */
  @Override
  public String getTableName(  )
  {
    // The TableName and Query string columns go through the codegen accessor pair.
    return (String)getFieldValueForCodegen(TABLENAME_PROP.get());
  }
  
  /**
   * Sets the value of the dbcolumn entity.LoadUpdateStatisticsSelect.TableName field
   */
  @Override
  public void setTableName( String value )
  {
    setFieldValueForCodegen(TABLENAME_PROP.get(),value);
  }
  
  /**
   * Gets the value of the dbcolumn entity.LoadUpdateStatisticsSelect.Query field
   */
  @Override
  public String getQuery(  )
  {
    // Query is stored and returned as plain text; nothing shown here checks or parses it.
    return (String)getFieldValueForCodegen(QUERY_PROP.get());
  }
  
  /**
   * Sets the value of the dbcolumn entity.LoadUpdateStatisticsSelect.Query field
   */
  @Override
  public void setQuery( String value )
  {
    setFieldValueForCodegen(QUERY_PROP.get(),value);
  }
  
  /**
   * Gets the object field value for the dblink entity.LoadUpdateStatisticsSelect.LoadOperation field.
   */
  @Override
  public LoadOperation getLoadOperation(  )
  {
    // Returns the linked LoadOperation as an object; getLoadOperationID returns its key from the
    // same property.
    return (LoadOperation)getFieldValue(LOADOPERATION_PROP.get());
  }
  
  /**
   * Sets the object field value for the dblink entity.LoadUpdateStatisticsSelect.LoadOperation field.
   */
  @Override
  public void setLoadOperation( LoadOperation value )
  {
    setFieldValue(LOADOPERATION_PROP.get(),value);
  }
  
  /**
   * Gets the foreign key field value for the dbcolumn entity.LoadUpdateStatisticsSelect.LoadOperation field
   */
  @Override
  public Key getLoadOperationID(  )
  {
    // Returns only the foreign key of the LoadOperation link.
    return (Key)getRawFieldValue(LOADOPERATION_PROP.get());
  }
  
  /**
   * Sets the foreign key field value for the dbcolumn entity.LoadUpdateStatisticsSelect.LoadOperation field
   */
  @Override
  public void setLoadOperationID( Key value )
  {
    // Shares LOADOPERATION_PROP with setLoadOperation, so the last write wins.
    setFieldValue(LOADOPERATION_PROP.get(),value);
  }
  
  /**
   * Gets the object field value for the dblink entity.LoadUpdateStatisticsSelect.LoadCommand field.
   */
  @Override
  public LoadCommand getLoadCommand(  )
  {
    return (LoadCommand)getFieldValue(LOADCOMMAND_PROP.get());
  }
  
  /**
   * Sets the object field value for the dblink entity.LoadUpdateStatisticsSelect.LoadCommand field.
   */
  @Override
  public void setLoadCommand( LoadCommand value )
  {
    setFieldValue(LOADCOMMAND_PROP.get(),value);
  }
  
  /**
   * Gets the foreign key field value for the dbcolumn entity.LoadUpdateStatisticsSelect.LoadCommand field
   */
  @Override
  public Key getLoadCommandID(  )
  {
    // Returns only the foreign key of the LoadCommand link.
    return (Key)getRawFieldValue(LOADCOMMAND_PROP.get());
  }
  
  /**
   * Sets the foreign key field value for the dbcolumn entity.LoadUpdateStatisticsSelect.LoadCommand field
   */
  @Override
  public void setLoadCommandID( Key value )
  {
    // Shares LOADCOMMAND_PROP with setLoadCommand, so the last write wins.
    setFieldValue(LOADCOMMAND_PROP.get(),value);
  }
  
  /**
   * Gets the value of the dbcolumn entity.LoadUpdateStatisticsSelect.StartTime field
   */
  @Override
  public Date getStartTime(  )
  {
    // Timing is read through the TimedLoaderObject delegate, not a local column accessor.
    return ((TimedLoaderObjectInternal)getEntityDelegate(TimedLoaderObject.class)).getStartTime();
  }
  
  /**
   * Sets the value of the dbcolumn entity.LoadUpdateStatisticsSelect.StartTime field
   */
  @Override
  public void setStartTime( Date value )
  {
    ((TimedLoaderObjectInternal)getEntityDelegate(TimedLoaderObject.class)).setStartTime(value);
  }
  
  /**
   * Gets the value of the dbcolumn entity.LoadUpdateStatisticsSelect.EndTime field
   */
  @Override
  public Date getEndTime(  )
  {
    // Forwards to the same TimedLoaderObject delegate as getStartTime.
    return ((TimedLoaderObjectInternal)getEntityDelegate(TimedLoaderObject.class)).getEndTime();
  }
  
  /**
   * Sets the value of the dbcolumn entity.LoadUpdateStatisticsSelect.EndTime field
   */
  @Override
  public void setEndTime( Date value )
  {
    ((TimedLoaderObjectInternal)getEntityDelegate(TimedLoaderObject.class)).setEndTime(value);
  }
  
  /**
   * Gets the value of the dbcolumn entity.LoadUpdateStatisticsSelect.ExecutionOrder field
   */
  @Override
  public Integer getExecutionOrder(  )
  {
    // Ordering is read through the OrdereddLoaderObject delegate.
    return ((OrdereddLoaderObjectInternal)getEntityDelegate(OrdereddLoaderObject.class)).getExecutionOrder();
  }
  
  /**
   * Sets the value of the dbcolumn entity.LoadUpdateStatisticsSelect.ExecutionOrder field
   */
  @Override
  public void setExecutionOrder( Integer value )
  {
    ((OrdereddLoaderObjectInternal)getEntityDelegate(OrdereddLoaderObject.class)).setExecutionOrder(value);
  }
  
  
  
  
  
  
  
  
}
