/*
 * Implements every DataDistQueryExec accessor by delegating to the field store inherited from
 * AbstractKeyableBeanProxy, keyed by the property constants from DataDistQueryExecStubI. Each
 * getter calls get() on a _PROP reference and casts the stored value back to the declared type,
 * and each setter passes its value through unchanged. String properties go through the ForCodegen
 * read and write variants, while numbers, dates and the link use the plain ones, so a new property
 * should follow the same split. The class is abstract and declares no fields of its own.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.DatabaseDataDist;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

public abstract class DataDistQueryExecStub
    extends AbstractKeyableBeanProxy
    implements DataDistQueryExecInternalStubI {

  @Override
  public Integer getNumRows() {
    // A stored value of another type fails here with ClassCastException, not when the setter runs.
    return (Integer) getFieldValue(NUMROWS_PROP.get());
  }

  @Override
  public void setNumRows(Integer value) {
    setFieldValue(NUMROWS_PROP.get(), value);
  }

  @Override
  public String getQueryText() {
    return (String) getFieldValueForCodegen(QUERYTEXT_PROP.get());
  }

  @Override
  public void setQueryText(String value) {
    setFieldValueForCodegen(QUERYTEXT_PROP.get(), value);
  }

  @Override
  public String getDescription() {
    return (String) getFieldValueForCodegen(DESCRIPTION_PROP.get());
  }

  @Override
  public void setDescription(String value) {
    setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }

  @Override
  public BigDecimal getDuration() {
    return (BigDecimal) getFieldValue(DURATION_PROP.get());
  }

  @Override
  public void setDuration(BigDecimal value) {
    setFieldValue(DURATION_PROP.get(), value);
  }

  @Override
  public Date getStartTime() {
    return (Date) getFieldValue(STARTTIME_PROP.get());
  }

  @Override
  public void setStartTime(Date value) {
    setFieldValue(STARTTIME_PROP.get(), value);
  }

  @Override
  public Date getEndTime() {
    return (Date) getFieldValue(ENDTIME_PROP.get());
  }

  @Override
  public void setEndTime(Date value) {
    setFieldValue(ENDTIME_PROP.get(), value);
  }

  @Override
  public String getThreadName() {
    return (String) getFieldValueForCodegen(THREADNAME_PROP.get());
  }

  @Override
  public void setThreadName(String value) {
    setFieldValueForCodegen(THREADNAME_PROP.get(), value);
  }

  @Override
  public String getFingerprint() {
    return (String) getFieldValueForCodegen(FINGERPRINT_PROP.get());
  }

  @Override
  public void setFingerprint(String value) {
    setFieldValueForCodegen(FINGERPRINT_PROP.get(), value);
  }

  @Override
  public String getTableName() {
    return (String) getFieldValueForCodegen(TABLENAME_PROP.get());
  }

  @Override
  public void setTableName(String value) {
    setFieldValueForCodegen(TABLENAME_PROP.get(), value);
  }

  @Override
  public DatabaseDataDist getDatabaseDataDist() {
    return (DatabaseDataDist) getFieldValue(DATABASEDATADIST_PROP.get());
  }

  @Override
  public void setDatabaseDataDist(DatabaseDataDist value) {
    setFieldValue(DATABASEDATADIST_PROP.get(), value);
  }

  @Override
  public Key getDatabaseDataDistID() {
    // Returns the link's raw stored value as a Key, whereas getDatabaseDataDist reads the same
    // property through getFieldValue and casts it to DatabaseDataDist.
    return (Key) getRawFieldValue(DATABASEDATADIST_PROP.get());
  }

  @Override
  public void setDatabaseDataDistID(Key value) {
    // Writes the same property slot as setDatabaseDataDist, so whichever of the two setters runs
    // last decides the link.
    setFieldValue(DATABASEDATADIST_PROP.get(), value);
  }
}
