/*
 * Typed accessors for a DBConsistCheckQueryExec entity; the class holds no fields of its own. Each
 * getter and setter takes the matching property constant from DBConsistCheckQueryExecStubI,
 * resolves it with get(), and passes it to field-access methods inherited from
 * AbstractKeyableBeanProxy. String properties use the getFieldValueForCodegen and
 * setFieldValueForCodegen pair. Numbers, dates, the typekey and the run link use plain
 * getFieldValue and setFieldValue. The class is abstract and implements
 * DBConsistCheckQueryExecInternalStubI, so a concrete subclass must finish the type before it can
 * be instantiated.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.DBConsistCheckRun;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

public abstract class DBConsistCheckQueryExecStub
  extends AbstractKeyableBeanProxy
  implements DBConsistCheckQueryExecInternalStubI
{
  public Integer getNumRows()
  {
    // The cast is checked only at run time, so a stored value of another type fails here with
    // ClassCastException rather than in the caller.
    return (Integer) getFieldValue( DBConsistCheckQueryExecStubI.NUMROWS_PROP.get() );
  }

  public void setNumRows(Integer value)
  {
    setFieldValue( DBConsistCheckQueryExecStubI.NUMROWS_PROP.get(), value );
  }

  public String getQueryText()
  {
    // Every String property in this class is read and written through the ForCodegen variants, and
    // each property's getter and setter use the same variant; keep that pairing when adding a
    // String field.
    return (String) getFieldValueForCodegen( DBConsistCheckQueryExecStubI.QUERYTEXT_PROP.get() );
  }

  public void setQueryText(String value)
  {
    setFieldValueForCodegen( DBConsistCheckQueryExecStubI.QUERYTEXT_PROP.get(), value );
  }

  public String getQueryToIdentifyRows()
  {
    return (String) getFieldValueForCodegen( DBConsistCheckQueryExecStubI.QUERYTOIDENTIFYROWS_PROP.get() );
  }

  public void setQueryToIdentifyRows(String value)
  {
    setFieldValueForCodegen( DBConsistCheckQueryExecStubI.QUERYTOIDENTIFYROWS_PROP.get(), value );
  }

  public String getDescription()
  {
    return (String) getFieldValueForCodegen( DBConsistCheckQueryExecStubI.DESCRIPTION_PROP.get() );
  }

  public void setDescription(String value)
  {
    setFieldValueForCodegen( DBConsistCheckQueryExecStubI.DESCRIPTION_PROP.get(), value );
  }

  public String getTableName()
  {
    return (String) getFieldValueForCodegen( DBConsistCheckQueryExecStubI.TABLENAME_PROP.get() );
  }

  public void setTableName(String value)
  {
    setFieldValueForCodegen( DBConsistCheckQueryExecStubI.TABLENAME_PROP.get(), value );
  }

  public BigDecimal getDuration()
  {
    return (BigDecimal) getFieldValue( DBConsistCheckQueryExecStubI.DURATION_PROP.get() );
  }

  public void setDuration(BigDecimal value)
  {
    setFieldValue( DBConsistCheckQueryExecStubI.DURATION_PROP.get(), value );
  }

  public Date getStartTime()
  {
    return (Date) getFieldValue( DBConsistCheckQueryExecStubI.STARTTIME_PROP.get() );
  }

  public void setStartTime(Date value)
  {
    setFieldValue( DBConsistCheckQueryExecStubI.STARTTIME_PROP.get(), value );
  }

  public Date getEndTime()
  {
    return (Date) getFieldValue( DBConsistCheckQueryExecStubI.ENDTIME_PROP.get() );
  }

  public void setEndTime(Date value)
  {
    setFieldValue( DBConsistCheckQueryExecStubI.ENDTIME_PROP.get(), value );
  }

  public String getFingerprint()
  {
    return (String) getFieldValueForCodegen( DBConsistCheckQueryExecStubI.FINGERPRINT_PROP.get() );
  }

  public void setFingerprint(String value)
  {
    setFieldValueForCodegen( DBConsistCheckQueryExecStubI.FINGERPRINT_PROP.get(), value );
  }

  public String getSQLFailureMsg()
  {
    return (String) getFieldValueForCodegen( DBConsistCheckQueryExecStubI.SQLFAILUREMSG_PROP.get() );
  }

  public void setSQLFailureMsg(String value)
  {
    setFieldValueForCodegen( DBConsistCheckQueryExecStubI.SQLFAILUREMSG_PROP.get(), value );
  }

  public ConsistencyCheckType getConsistencyCheckType()
  {
    // ConsistencyCheckType is a typekey property, but it still goes through plain getFieldValue,
    // like the numeric and date columns.
    return (ConsistencyCheckType) getFieldValue( DBConsistCheckQueryExecStubI.CONSISTENCYCHECKTYPE_PROP.get() );
  }

  public void setConsistencyCheckType(ConsistencyCheckType value)
  {
    setFieldValue( DBConsistCheckQueryExecStubI.CONSISTENCYCHECKTYPE_PROP.get(), value );
  }

  public DBConsistCheckRun getDBConsistCheckRun()
  {
    // Returns the linked DBConsistCheckRun entity; getDBConsistCheckRunID below reads the same
    // property handle.
    return (DBConsistCheckRun) getFieldValue( DBConsistCheckQueryExecStubI.DBCONSISTCHECKRUN_PROP.get() );
  }

  public void setDBConsistCheckRun(DBConsistCheckRun value)
  {
    setFieldValue( DBConsistCheckQueryExecStubI.DBCONSISTCHECKRUN_PROP.get(), value );
  }

  public Key getDBConsistCheckRunID()
  {
    // Reads the same DBConsistCheckRun link as getDBConsistCheckRun, but through getRawFieldValue,
    // and casts the result to Key rather than to the linked entity.
    return (Key) getRawFieldValue( DBConsistCheckQueryExecStubI.DBCONSISTCHECKRUN_PROP.get() );
  }

  public void setDBConsistCheckRunID(Key value)
  {
    // Writes a Key into the same link property that setDBConsistCheckRun fills with an entity, so
    // whichever setter runs last decides the link; neither ID accessor is declared in
    // DBConsistCheckQueryExecStubI.
    setFieldValue( DBConsistCheckQueryExecStubI.DBCONSISTCHECKRUN_PROP.get(), value );
  }
}
