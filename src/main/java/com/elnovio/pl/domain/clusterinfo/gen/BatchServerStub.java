/*
 * Backs each BatchServer property with the proxy's field store. Every accessor resolves its
 * descriptor from BatchServerStubI through get() and reads or writes under it, casting reads to
 * the declared type. ServerId and UUID, the String properties, use the ForCodegen variants, while
 * LockingColumn, StartupTime and Constant use plain getFieldValue and setFieldValue.
 */
package com.elnovio.pl.domain.clusterinfo.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import java.util.Date;

public abstract class BatchServerStub extends AbstractKeyableBeanProxy implements BatchServerInternalStubI {
  @Override
  public Integer getLockingColumn() {
    return (Integer) getFieldValue(BatchServerStubI.LOCKINGCOLUMN_PROP.get());
  }

  @Override
  public void setLockingColumn(Integer value) {
    setFieldValue(BatchServerStubI.LOCKINGCOLUMN_PROP.get(), value);
  }

  @Override
  public String getServerId() {
    return (String) getFieldValueForCodegen(BatchServerStubI.SERVERID_PROP.get());
  }

  @Override
  public void setServerId(String value) {
    setFieldValueForCodegen(BatchServerStubI.SERVERID_PROP.get(), value);
  }

  @Override
  public Date getStartupTime() {
    return (Date) getFieldValue(BatchServerStubI.STARTUPTIME_PROP.get());
  }

  @Override
  public void setStartupTime(Date value) {
    setFieldValue(BatchServerStubI.STARTUPTIME_PROP.get(), value);
  }

  @Override
  public String getUUID() {
    return (String) getFieldValueForCodegen(BatchServerStubI.UUID_PROP.get());
  }

  @Override
  public void setUUID(String value) {
    setFieldValueForCodegen(BatchServerStubI.UUID_PROP.get(), value);
  }

  /**
   * If getFieldValue returns null, so does this, and unboxing that result into a boolean would
   * then throw NullPointerException.
   */
  @Override
  public Boolean isConstant() {
    return (Boolean) getFieldValue(BatchServerStubI.CONSTANT_PROP.get());
  }

  @Override
  public void setConstant(Boolean value) {
    setFieldValue(BatchServerStubI.CONSTANT_PROP.get(), value);
  }
}
