/*
 * Implements the LoadIntegrityCheck entity as a keyable bean proxy. Query, description, check type
 * and the links to its load operation and load command are properties of this bean. Start time,
 * end time and execution order instead come from TimedLoaderObject and OrdereddLoaderObject
 * delegates, which are fetched through getEntityDelegate and cast to their internal types. Each
 * link has an entity accessor and an ID accessor, and both target the same property constant.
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
import gw.pl.staging.typekey.LoadErrorType;
import java.util.Date;

/**
 * Proxy for the LoadIntegrityCheck entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class LoadIntegrityCheckStub extends AbstractKeyableBeanProxy implements LoadIntegrityCheckInternalStubI {
  public String getQuery() {
    return (String) getFieldValue(QUERY_PROP.get());
  }

  public void setQuery(String value) {
    setFieldValue(QUERY_PROP.get(), value);
  }

  public String getDescription() {
    return (String) getFieldValue(DESCRIPTION_PROP.get());
  }

  public void setDescription(String value) {
    setFieldValue(DESCRIPTION_PROP.get(), value);
  }

  /**
   * The LoadIntegrityCheckType property holds a LoadErrorType typekey.
   */
  public LoadErrorType getLoadIntegrityCheckType() {
    return (LoadErrorType) getFieldValue(LOADINTEGRITYCHECKTYPE_PROP.get());
  }

  public void setLoadIntegrityCheckType(LoadErrorType value) {
    setFieldValue(LOADINTEGRITYCHECKTYPE_PROP.get(), value);
  }

  public LoadOperation getLoadOperation() {
    return (LoadOperation) getFieldValue(LOADOPERATION_PROP.get());
  }

  public void setLoadOperation(LoadOperation value) {
    setFieldValue(LOADOPERATION_PROP.get(), value);
  }

  /**
   * Reads the same LOADOPERATION_PROP as getLoadOperation, but through getRawFieldValue and cast
   * to Key. It therefore returns the stored key rather than the linked LoadOperation.
   */
  public Key getLoadOperationID() {
    return (Key) getRawFieldValue(LOADOPERATION_PROP.get());
  }

  /**
   * Writes a Key through the same setFieldValue call that setLoadOperation uses for an entity.
   * Both methods target LOADOPERATION_PROP.
   */
  public void setLoadOperationID(Key value) {
    setFieldValue(LOADOPERATION_PROP.get(), value);
  }

  public LoadCommand getLoadCommand() {
    return (LoadCommand) getFieldValue(LOADCOMMAND_PROP.get());
  }

  public void setLoadCommand(LoadCommand value) {
    setFieldValue(LOADCOMMAND_PROP.get(), value);
  }

  /**
   * Follows the same pattern as the load operation pair: a raw Key read from LOADCOMMAND_PROP,
   * next to getLoadCommand's entity read.
   */
  public Key getLoadCommandID() {
    return (Key) getRawFieldValue(LOADCOMMAND_PROP.get());
  }

  public void setLoadCommandID(Key value) {
    setFieldValue(LOADCOMMAND_PROP.get(), value);
  }

  /**
   * Start and end times are not read from this bean's own properties. They come from the
   * TimedLoaderObject delegate, cast to TimedLoaderObjectInternal, and the cast throws
   * ClassCastException if the delegate is of another type.
   */
  public Date getStartTime() {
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

  /**
   * Execution order follows the same pattern through the OrdereddLoaderObject delegate, cast to
   * OrdereddLoaderObjectInternal.
   */
  public Integer getExecutionOrder() {
    return ((OrdereddLoaderObjectInternal) getEntityDelegate(OrdereddLoaderObject.class)).getExecutionOrder();
  }

  public void setExecutionOrder(Integer value) {
    ((OrdereddLoaderObjectInternal) getEntityDelegate(OrdereddLoaderObject.class)).setExecutionOrder(value);
  }
}
