/*
 * Implements LoadInsertSelect on AbstractKeyableBeanProxy. Its own properties read and write proxy
 * fields through the handles from LoadInsertSelectStubI. The two links are also exposed as raw
 * Keys, read with getRawFieldValue. StartTime, EndTime and ExecutionOrder are not read from this
 * object's fields: each call fetches the entity delegate for TimedLoaderObject or
 * OrdereddLoaderObject and forwards to it.
 */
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

public abstract class LoadInsertSelectStub extends AbstractKeyableBeanProxy implements LoadInsertSelectInternalStubI {



  public String getQuery() {
    return (String) getFieldValueForCodegen(QUERY_PROP.get());
  }

  public void setQuery(String value){
    setFieldValueForCodegen(QUERY_PROP.get(), value);
  }

  public Long getAffectedRowCount() {
    return (Long) getFieldValue(AFFECTEDROWCOUNT_PROP.get());
  }

  public void setAffectedRowCount(Long value){
    setFieldValue(AFFECTEDROWCOUNT_PROP.get(), value);
  }

  public LoadOperation getLoadOperation() {
    return (LoadOperation) getFieldValue(LOADOPERATION_PROP.get());
  }

  public void setLoadOperation(LoadOperation value){
    setFieldValue(LOADOPERATION_PROP.get(), value);
  }

  public LoadCommand getLoadCommand() {
    return (LoadCommand) getFieldValue(LOADCOMMAND_PROP.get());
  }

  public void setLoadCommand(LoadCommand value){
    setFieldValue(LOADCOMMAND_PROP.get(), value);
  }


  //<editor-fold desc="Internal Entity Accessors">
  
  public Key getLoadOperationID() {
    // The raw field is cast to Key, whereas getLoadOperation casts getFieldValue on the same
    // handle to LoadOperation.
    return ((Key) getRawFieldValue(LOADOPERATION_PROP.get()));
  }

  /**
   * Writes the Key through the same setFieldValue and handle that setLoadOperation uses, so either
   * setter replaces the one link field.
   */
  public void setLoadOperationID(Key value) {
    setFieldValue(LOADOPERATION_PROP.get(), value);
  }

  public Key getLoadCommandID() {
    return ((Key) getRawFieldValue(LOADCOMMAND_PROP.get()));
  }

  public void setLoadCommandID(Key value) {
    setFieldValue(LOADCOMMAND_PROP.get(), value);
  }

  //</editor-fold>

  // Implementation of required interface for inherited types
  public Date getStartTime() {
    // The delegate is looked up by the public TimedLoaderObject class but cast to
    // TimedLoaderObjectInternal; a delegate of another type fails that cast.
    return ((TimedLoaderObjectInternal) getEntityDelegate(TimedLoaderObject.class)).getStartTime();
  }

  public void setStartTime(Date value) {
    ((TimedLoaderObjectInternal) getEntityDelegate(TimedLoaderObject.class)).setStartTime(value);
  }

  public Date getEndTime() {
    return ((TimedLoaderObjectInternal) getEntityDelegate(TimedLoaderObject.class)).getEndTime();
  }

  public void setEndTime(Date value) {
    ((TimedLoaderObjectInternal) getEntityDelegate(TimedLoaderObject.class)).setEndTime(value);
  }

  public Integer getExecutionOrder() {
    return ((OrdereddLoaderObjectInternal) getEntityDelegate(OrdereddLoaderObject.class)).getExecutionOrder();
  }

  public void setExecutionOrder(Integer value) {
    ((OrdereddLoaderObjectInternal) getEntityDelegate(OrdereddLoaderObject.class)).setExecutionOrder(value);
  }


}
