/*
 * Implements TableUpdateStats on a keyable bean proxy, mapping each accessor onto a property
 * reference from TableUpdateStatsStubI. The DatabaseUpdateStats link can be reached two ways, as
 * the linked bean or as its Key, and both go through the same link property. The statement array
 * can be read whole, changed one element at a time, or read through an associative array property
 * that the caller supplies.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.DatabaseUpdateStats;
import gw.pl.persistence.core.Key;
import gw.pl.upgrader.entity.TableUpdateStatsStatement;

import java.util.Date;

public abstract class TableUpdateStatsStub extends AbstractKeyableBeanProxy implements TableUpdateStatsInternalStubI
{

  public DatabaseUpdateStats getDatabaseUpdateStats()
  {
    return (DatabaseUpdateStats) getFieldValue( DATABASEUPDATESTATS_PROP.get() );
  }


  public void setDatabaseUpdateStats( DatabaseUpdateStats value )
  {
    setFieldValue( DATABASEUPDATESTATS_PROP.get(), value );
  }

   
  /**
   * Returns the raw stored value of the link cast to Key, whereas getDatabaseUpdateStats casts the
   * same property's value to the bean type.
   */
  public Key getDatabaseUpdateStatsID()
  {
    return (Key)getRawFieldValue( DATABASEUPDATESTATS_PROP.get() );
  }

  
   /**
    * Passes a Key to the same setFieldValue call that the bean setter uses, so both setters write
    * one link field.
    */
   public void setDatabaseUpdateStatsID(Key value ) 
   {
    setFieldValue(DATABASEUPDATESTATS_PROP.get(),value) ;
  }

  public String getTableName()
  {
    return (String) getFieldValueForCodegen( TABLENAME_PROP.get() );
  }


  public void setTableName( String value )
  {
    setFieldValueForCodegen( TABLENAME_PROP.get(), value );
  }

  public Date getStartTime()
  {
    return (Date) getFieldValue( STARTTIME_PROP.get() );
  }


  public void setStartTime( Date value )
  {
    setFieldValue( STARTTIME_PROP.get(), value );
  }

  public Date getEndTime()
  {
    return (Date) getFieldValue( ENDTIME_PROP.get() );
  }


  public void setEndTime( Date value )
  {
    setFieldValue( ENDTIME_PROP.get(), value );
  }

  public TableUpdateStatsStatement[] getTableUpdateStatsStatements()
  {
    return (TableUpdateStatsStatement[])  getFieldValue( TABLEUPDATESTATSSTATEMENTS_PROP.get() );
  }
  public void addToTableUpdateStatsStatements( TableUpdateStatsStatement value )
  {
    addArrayElement( TABLEUPDATESTATSSTATEMENTS_PROP.get(), value );
  }
  public void removeFromTableUpdateStatsStatements( TableUpdateStatsStatement value )
  {
    removeArrayElement( TABLEUPDATESTATSSTATEMENTS_PROP.get(), value );
  }

  /**
   * The caller's propInfo selects which associative view of the statements is returned, and the
   * result is cast to the statement array type.
   */
  public TableUpdateStatsStatement[] getTableUpdateStatsStatementsByUpdateStatsTypes( IAssociativeArrayPropertyInfo propInfo )
  {
    return (TableUpdateStatsStatement[])  getAssociativeArrayValue( propInfo );
  }

}
