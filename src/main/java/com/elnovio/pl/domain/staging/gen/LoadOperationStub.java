/*
 * Backs each LoadOperation property with the proxy's generic field storage. Plain columns, the
 * LoadStep link and the four child arrays are read and written by passing the cached property info
 * from LoadOperationStubI to getFieldValue, setFieldValue, addArrayElement or removeArrayElement.
 * Start time, end time and execution order are instead forwarded to delegate objects fetched with
 * getEntityDelegate. The class is abstract, so a concrete subclass supplies whatever the
 * interfaces declare that is not implemented here.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.staging.impl.OrdereddLoaderObjectInternal;
import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import gw.pl.persistence.core.Key;
import gw.pl.staging.entity.LoadCallback;
import gw.pl.staging.entity.LoadInsertSelect;
import gw.pl.staging.entity.LoadIntegrityCheck;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.entity.LoadUpdateStatisticsSelect;
import gw.pl.staging.entity.OrdereddLoaderObject;
import gw.pl.staging.entity.TimedLoaderObject;
import java.util.Date;

/**
 * Proxy for the LoadOperation entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class LoadOperationStub extends AbstractKeyableBeanProxy implements LoadOperationInternalStubI {
  /**
   * The stored value is cast to String, so a value of any other type in this field would fail here
   * with a ClassCastException.
   */
  public String getTableName() {
    return (String) getFieldValue(TABLENAME_PROP.get());
  }

  public void setTableName(String value) {
    setFieldValue(TABLENAME_PROP.get(), value);
  }

  /**
   * Boxed Long rather than long, so an unset count comes back as null and callers must check
   * before unboxing.
   */
  public Long getAffectedRowCount() {
    return (Long) getFieldValue(AFFECTEDROWCOUNT_PROP.get());
  }

  public void setAffectedRowCount(Long value) {
    setFieldValue(AFFECTEDROWCOUNT_PROP.get(), value);
  }

  public Integer getErrorCount() {
    return (Integer) getFieldValue(ERRORCOUNT_PROP.get());
  }

  public void setErrorCount(Integer value) {
    setFieldValue(ERRORCOUNT_PROP.get(), value);
  }

  public Long getLowestID() {
    return (Long) getFieldValue(LOWESTID_PROP.get());
  }

  public void setLowestID(Long value) {
    setFieldValue(LOWESTID_PROP.get(), value);
  }

  public Long getHighestID() {
    return (Long) getFieldValue(HIGHESTID_PROP.get());
  }

  public void setHighestID(Long value) {
    setFieldValue(HIGHESTID_PROP.get(), value);
  }

  public LoadStep getLoadStep() {
    return (LoadStep) getFieldValue(LOADSTEP_PROP.get());
  }

  public void setLoadStep(LoadStep value) {
    setFieldValue(LOADSTEP_PROP.get(), value);
  }

  /**
   * Reads the same link property as getLoadStep but through getRawFieldValue, which returns the
   * stored value cast to Key rather than the LoadStep bean.
   */
  public Key getLoadStepID() {
    return (Key) getRawFieldValue(LOADSTEP_PROP.get());
  }

  /**
   * Writes a Key through the same LoadStep property that setLoadStep writes a bean to, so
   * whichever setter runs last decides the link.
   */
  public void setLoadStepID(Key value) {
    setFieldValue(LOADSTEP_PROP.get(), value);
  }

  /**
   * The whole child collection comes back as one array; to change it, use the add and remove
   * methods below rather than editing the array.
   */
  public LoadIntegrityCheck[] getIntegrityChecks() {
    return (LoadIntegrityCheck[]) getFieldValue(INTEGRITYCHECKS_PROP.get());
  }

  /**
   * Adds one element to the IntegrityChecks array property; the insert, statistics and callback
   * arrays below follow the same add and remove pattern.
   */
  public void addToIntegrityChecks(LoadIntegrityCheck value) {
    addArrayElement(INTEGRITYCHECKS_PROP.get(), value);
  }

  public void removeFromIntegrityChecks(LoadIntegrityCheck value) {
    removeArrayElement(INTEGRITYCHECKS_PROP.get(), value);
  }

  public LoadInsertSelect[] getInsertSelects() {
    return (LoadInsertSelect[]) getFieldValue(INSERTSELECTS_PROP.get());
  }

  public void addToInsertSelects(LoadInsertSelect value) {
    addArrayElement(INSERTSELECTS_PROP.get(), value);
  }

  public void removeFromInsertSelects(LoadInsertSelect value) {
    removeArrayElement(INSERTSELECTS_PROP.get(), value);
  }

  public LoadUpdateStatisticsSelect[] getUpdateStatisticsSelects() {
    return (LoadUpdateStatisticsSelect[]) getFieldValue(UPDATESTATISTICSSELECTS_PROP.get());
  }

  public void addToUpdateStatisticsSelects(LoadUpdateStatisticsSelect value) {
    addArrayElement(UPDATESTATISTICSSELECTS_PROP.get(), value);
  }

  public void removeFromUpdateStatisticsSelects(LoadUpdateStatisticsSelect value) {
    removeArrayElement(UPDATESTATISTICSSELECTS_PROP.get(), value);
  }

  public LoadCallback[] getCallbacks() {
    return (LoadCallback[]) getFieldValue(CALLBACKS_PROP.get());
  }

  public void addToCallbacks(LoadCallback value) {
    addArrayElement(CALLBACKS_PROP.get(), value);
  }

  public void removeFromCallbacks(LoadCallback value) {
    removeArrayElement(CALLBACKS_PROP.get(), value);
  }

  /**
   * Not read from this proxy's own fields: the value comes from the TimedLoaderObject delegate,
   * cast to its internal interface so that the setters below can reach write access.
   */
  public Date getStartTime() {
    return ((TimedLoaderObjectInternal) getEntityDelegate(TimedLoaderObject.class)).getStartTime();
  }

  public void setStartTime(Date value) {
    ((TimedLoaderObjectInternal) getEntityDelegate(TimedLoaderObject.class)).setStartTime(value);
  }

  /**
   * End time goes through the same TimedLoaderObject delegate as start time, so both share one
   * delegate's storage.
   */
  public Date getEndTime() {
    return ((TimedLoaderObjectInternal) getEntityDelegate(TimedLoaderObject.class)).getEndTime();
  }

  public void setEndTime(Date value) {
    ((TimedLoaderObjectInternal) getEntityDelegate(TimedLoaderObject.class)).setEndTime(value);
  }

  /**
   * Execution order goes through the OrdereddLoaderObject delegate, cast to its internal interface
   * in the same way as the timed properties.
   */
  public Integer getExecutionOrder() {
    return ((OrdereddLoaderObjectInternal) getEntityDelegate(OrdereddLoaderObject.class)).getExecutionOrder();
  }

  public void setExecutionOrder(Integer value) {
    ((OrdereddLoaderObjectInternal) getEntityDelegate(OrdereddLoaderObject.class)).setExecutionOrder(value);
  }
}
