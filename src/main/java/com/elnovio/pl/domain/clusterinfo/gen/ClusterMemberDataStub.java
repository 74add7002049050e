/*
 * Backs each ClusterMemberData property with the proxy's field store. Every accessor resolves its
 * descriptor from ClusterMemberDataStubI through get() and reads or writes under it, casting reads
 * to the declared type. The String properties LogicalName, ServerId, Uuid and RunLevel use the
 * ForCodegen variants, while Data, the three Date properties and LastUpdate use plain
 * getFieldValue and setFieldValue.
 */
package com.elnovio.pl.domain.clusterinfo.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.lang.Blob;

import java.math.BigDecimal;
import java.util.Date;

public abstract class ClusterMemberDataStub extends AbstractKeyableBeanProxy implements ClusterMemberDataInternalStubI {
  @Override
  public String getLogicalName() {
    return (String) getFieldValueForCodegen(ClusterMemberDataStubI.LOGICALNAME_PROP.get());
  }

  @Override
  public void setLogicalName(String value) {
    setFieldValueForCodegen(ClusterMemberDataStubI.LOGICALNAME_PROP.get(), value);
  }

  @Override
  public String getServerId() {
    return (String) getFieldValueForCodegen(ClusterMemberDataStubI.SERVERID_PROP.get());
  }

  @Override
  public void setServerId(String value) {
    setFieldValueForCodegen(ClusterMemberDataStubI.SERVERID_PROP.get(), value);
  }

  @Override
  public String getUuid() {
    return (String) getFieldValueForCodegen(ClusterMemberDataStubI.UUID_PROP.get());
  }

  @Override
  public void setUuid(String value) {
    setFieldValueForCodegen(ClusterMemberDataStubI.UUID_PROP.get(), value);
  }

  /**
   * Data is declared only on the internal interface, yet it is stored like the public properties,
   * through DATA_PROP on ClusterMemberDataStubI.
   */
  @Override
  public Blob getData() {
    return (Blob) getFieldValue(ClusterMemberDataStubI.DATA_PROP.get());
  }

  @Override
  public void setData(Blob value) {
    setFieldValue(ClusterMemberDataStubI.DATA_PROP.get(), value);
  }

  @Override
  public Date getServerStarted() {
    return (Date) getFieldValue(ClusterMemberDataStubI.SERVERSTARTED_PROP.get());
  }

  @Override
  public void setServerStarted(Date value) {
    setFieldValue(ClusterMemberDataStubI.SERVERSTARTED_PROP.get(), value);
  }

  /**
   * ConnectionStarted and ConnectionStopped are independent columns, so setting one leaves the
   * other untouched.
   */
  @Override
  public Date getConnectionStarted() {
    return (Date) getFieldValue(ClusterMemberDataStubI.CONNECTIONSTARTED_PROP.get());
  }

  @Override
  public void setConnectionStarted(Date value) {
    setFieldValue(ClusterMemberDataStubI.CONNECTIONSTARTED_PROP.get(), value);
  }

  @Override
  public Date getConnectionStopped() {
    return (Date) getFieldValue(ClusterMemberDataStubI.CONNECTIONSTOPPED_PROP.get());
  }

  @Override
  public void setConnectionStopped(Date value) {
    setFieldValue(ClusterMemberDataStubI.CONNECTIONSTOPPED_PROP.get(), value);
  }

  @Override
  public String getRunLevel() {
    return (String) getFieldValueForCodegen(ClusterMemberDataStubI.RUNLEVEL_PROP.get());
  }

  @Override
  public void setRunLevel(String value) {
    setFieldValueForCodegen(ClusterMemberDataStubI.RUNLEVEL_PROP.get(), value);
  }

  /**
   * LastUpdate is held as a BigDecimal, not a Date, so a stored value of any other type makes this
   * cast throw ClassCastException.
   */
  @Override
  public BigDecimal getLastUpdate() {
    return (BigDecimal) getFieldValue(ClusterMemberDataStubI.LASTUPDATE_PROP.get());
  }

  @Override
  public void setLastUpdate(BigDecimal value) {
    setFieldValue(ClusterMemberDataStubI.LASTUPDATE_PROP.get(), value);
  }
}
