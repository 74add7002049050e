/*
 * Typed accessors for a DBConsistCheckRun entity; the class stores nothing itself. Every method
 * takes a property constant from DBConsistCheckRunStubI, resolves it with get(), and delegates to
 * field-access methods inherited from AbstractKeyableBeanProxy. Scalar properties use
 * getFieldValue and setFieldValue: the dates, the duration, the schema version numbers and the
 * check and thread counts. Description uses the ForCodegen pair, and the DBConsistCheckQueryExecs
 * collection uses the array-element methods. The class is abstract and implements
 * DBConsistCheckRunInternalStubI, so it carries both the public accessors and the internal bean
 * contract.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.DBConsistCheckQueryExec;

import java.math.BigDecimal;
import java.util.Date;

public abstract class DBConsistCheckRunStub
  extends AbstractKeyableBeanProxy
  implements DBConsistCheckRunInternalStubI
{
  public String getDescription()
  {
    // Description is the only property in this class that is read and written through the
    // ForCodegen accessors.
    return (String) getFieldValueForCodegen( DBConsistCheckRunStubI.DESCRIPTION_PROP.get() );
  }

  public void setDescription(String value)
  {
    setFieldValueForCodegen( DBConsistCheckRunStubI.DESCRIPTION_PROP.get(), value );
  }

  public Date getStartTime()
  {
    return (Date) getFieldValue( DBConsistCheckRunStubI.STARTTIME_PROP.get() );
  }

  public void setStartTime(Date value)
  {
    setFieldValue( DBConsistCheckRunStubI.STARTTIME_PROP.get(), value );
  }

  public Date getEndTime()
  {
    return (Date) getFieldValue( DBConsistCheckRunStubI.ENDTIME_PROP.get() );
  }

  public void setEndTime(Date value)
  {
    setFieldValue( DBConsistCheckRunStubI.ENDTIME_PROP.get(), value );
  }

  public BigDecimal getDuration()
  {
    // Duration is stored as its own BigDecimal field; nothing in this class derives it from
    // StartTime and EndTime or checks it against them.
    return (BigDecimal) getFieldValue( DBConsistCheckRunStubI.DURATION_PROP.get() );
  }

  public void setDuration(BigDecimal value)
  {
    setFieldValue( DBConsistCheckRunStubI.DURATION_PROP.get(), value );
  }

  public Integer getMajorSchemaVersion()
  {
    // The five schema version fields are independent Integer columns, and this class neither
    // compares nor combines them.
    return (Integer) getFieldValue( DBConsistCheckRunStubI.MAJORSCHEMAVERSION_PROP.get() );
  }

  public void setMajorSchemaVersion(Integer value)
  {
    setFieldValue( DBConsistCheckRunStubI.MAJORSCHEMAVERSION_PROP.get(), value );
  }

  public Integer getMinorSchemaVersion()
  {
    return (Integer) getFieldValue( DBConsistCheckRunStubI.MINORSCHEMAVERSION_PROP.get() );
  }

  public void setMinorSchemaVersion(Integer value)
  {
    setFieldValue( DBConsistCheckRunStubI.MINORSCHEMAVERSION_PROP.get(), value );
  }

  public Integer getPlatformMajorSchemaVersion()
  {
    return (Integer) getFieldValue( DBConsistCheckRunStubI.PLATFORMMAJORSCHEMAVERSION_PROP.get() );
  }

  public void setPlatformMajorSchemaVersion(Integer value)
  {
    setFieldValue( DBConsistCheckRunStubI.PLATFORMMAJORSCHEMAVERSION_PROP.get(), value );
  }

  public Integer getPlatformMinorSchemaVersion()
  {
    return (Integer) getFieldValue( DBConsistCheckRunStubI.PLATFORMMINORSCHEMAVERSION_PROP.get() );
  }

  public void setPlatformMinorSchemaVersion(Integer value)
  {
    setFieldValue( DBConsistCheckRunStubI.PLATFORMMINORSCHEMAVERSION_PROP.get(), value );
  }

  public Integer getExtensionsSchemaVersion()
  {
    return (Integer) getFieldValue( DBConsistCheckRunStubI.EXTENSIONSSCHEMAVERSION_PROP.get() );
  }

  public void setExtensionsSchemaVersion(Integer value)
  {
    setFieldValue( DBConsistCheckRunStubI.EXTENSIONSSCHEMAVERSION_PROP.get(), value );
  }

  public Integer getTotalNumChecks()
  {
    // TotalNumChecks is set directly and is not tied here to the length of the
    // DBConsistCheckQueryExecs array.
    return (Integer) getFieldValue( DBConsistCheckRunStubI.TOTALNUMCHECKS_PROP.get() );
  }

  public void setTotalNumChecks(Integer value)
  {
    setFieldValue( DBConsistCheckRunStubI.TOTALNUMCHECKS_PROP.get(), value );
  }

  public Integer getNumberOfThreads()
  {
    return (Integer) getFieldValue( DBConsistCheckRunStubI.NUMBEROFTHREADS_PROP.get() );
  }

  public void setNumberOfThreads(Integer value)
  {
    setFieldValue( DBConsistCheckRunStubI.NUMBEROFTHREADS_PROP.get(), value );
  }

  public DBConsistCheckQueryExec[] getDBConsistCheckQueryExecs()
  {
    // Reads the whole array-valued property and casts it to DBConsistCheckQueryExec[]. To change
    // membership, use the add and remove methods below, which act on the same property handle.
    return (gw.pl.database.entity.DBConsistCheckQueryExec[]) getFieldValue( DBConsistCheckRunStubI.DBCONSISTCHECKQUERYEXECS_PROP.get() );
  }

  public void addToDBConsistCheckQueryExecs(DBConsistCheckQueryExec value)
  {
    // Adds one element through addArrayElement on the same handle the getter reads; there is no
    // setter that replaces the whole array.
    addArrayElement( DBConsistCheckRunStubI.DBCONSISTCHECKQUERYEXECS_PROP.get(), value );
  }

  public void removeFromDBConsistCheckQueryExecs(DBConsistCheckQueryExec value)
  {
    // Mirrors the add method. Whatever happens when value is not in the array, or is null, is
    // decided by removeArrayElement.
    removeArrayElement( DBConsistCheckRunStubI.DBCONSISTCHECKQUERYEXECS_PROP.get(), value );
  }
}
