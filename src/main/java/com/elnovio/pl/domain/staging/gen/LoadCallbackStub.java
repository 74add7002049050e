/*
 * Backs the LoadCallback entity with accessors for its name, description, execution time typekey,
 * and links to a LoadOperation and a LoadCommand. It also provides get, add and remove accessors
 * for its array of LoadCallbackResult children. Every accessor resolves a LoadCallbackStubI
 * property constant at call time and passes it to the inherited AbstractKeyableBeanProxy field
 * methods. Timing and ordering values are forwarded to delegate beans rather than kept here.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.staging.impl.OrdereddLoaderObjectInternal;
import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.staging.entity.LoadCallbackResult;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.OrdereddLoaderObject;
import gw.pl.staging.entity.TimedLoaderObject;
import gw.pl.staging.typekey.LoaderCallbackTimeType;

import java.util.Date;

/**
 * Generated bean for the <code>LoadCallback</code> entity.
 */
@SuppressWarnings("deprecation")
public abstract class LoadCallbackStub extends AbstractKeyableBeanProxy implements LoadCallbackInternalStubI {
  // <editor-fold desc="Column-based properties.">

  /** Value accessor */
  public String getName() {
    // Text columns use the ForCodegen field methods; links, the typekey and the array use the
    // plain field methods.
    return (String) getFieldValueForCodegen(LoadCallbackStubI.NAME_PROP.get());
  }

  /** Value accessor */
  public void setName(String value) {
    setFieldValueForCodegen(LoadCallbackStubI.NAME_PROP.get(), value);
  }

  /** Value accessor */
  public String getDescription() {
    return (String) getFieldValueForCodegen(LoadCallbackStubI.DESCRIPTION_PROP.get());
  }

  /** Value accessor */
  public void setDescription(String value) {
    setFieldValueForCodegen(LoadCallbackStubI.DESCRIPTION_PROP.get(), value);
  }

  /** Value accessor */
  public LoadOperation getLoadOperation() {
    // Returns the linked operation as a bean; getLoadOperationID reads the same property raw, as a
    // Key.
    return (LoadOperation) getFieldValue(LoadCallbackStubI.LOADOPERATION_PROP.get());
  }

  /** Value accessor */
  public void setLoadOperation(LoadOperation value) {
    setFieldValue(LoadCallbackStubI.LOADOPERATION_PROP.get(), value);
  }

  /** Value accessor */
  public Key getLoadOperationID() {
    // Both ID setters below write the same link property as their bean setters, so a key and a
    // bean never coexist for one link.
    return (Key) getRawFieldValue(LoadCallbackStubI.LOADOPERATION_PROP.get());
  }

  /** Value accessor */
  public void setLoadOperationID(Key value) {
    setFieldValue(LoadCallbackStubI.LOADOPERATION_PROP.get(), value);
  }

  /** Value accessor */
  public LoadCommand getLoadCommand() {
    // The command link mirrors the operation link: a bean getter and setter, plus a raw Key getter
    // and setter over one property.
    return (LoadCommand) getFieldValue(LoadCallbackStubI.LOADCOMMAND_PROP.get());
  }

  /** Value accessor */
  public void setLoadCommand(LoadCommand value) {
    setFieldValue(LoadCallbackStubI.LOADCOMMAND_PROP.get(), value);
  }

  /** Value accessor */
  public Key getLoadCommandID() {
    return (Key) getRawFieldValue(LoadCallbackStubI.LOADCOMMAND_PROP.get());
  }

  /** Value accessor */
  public void setLoadCommandID(Key value) {
    setFieldValue(LoadCallbackStubI.LOADCOMMAND_PROP.get(), value);
  }

  /** Value accessor */
  public LoaderCallbackTimeType getExecutionTime() {
    // The typekey value is cast from the generic field value, so the stored value must be a
    // LoaderCallbackTimeType.
    return (LoaderCallbackTimeType) getFieldValue(LoadCallbackStubI.EXECUTIONTIME_PROP.get());
  }

  /** Value accessor */
  public void setExecutionTime(LoaderCallbackTimeType value) {
    setFieldValue(LoadCallbackStubI.EXECUTIONTIME_PROP.get(), value);
  }

  // </editor-fold>

  // <editor-fold desc="Array properties.">

  /** Get accessor */
  public LoadCallbackResult[] getCallbackResults() {
    // Returns the children as an array cast from the field value; the add and remove accessors
    // change membership instead of replacing the array.
    return (LoadCallbackResult[]) getFieldValue(LoadCallbackStubI.CALLBACKRESULTS_PROP.get());
  }

  /** Add to accessor */
  public void addToCallbackResults(LoadCallbackResult value) {
    // Adds one result through addArrayElement on the CallbackResults property.
    addArrayElement(LoadCallbackStubI.CALLBACKRESULTS_PROP.get(), value);
  }

  /** Remove from accessor */
  public void removeFromCallbackResults(LoadCallbackResult value) {
    // Removes one result through removeArrayElement on the same property.
    removeArrayElement(LoadCallbackStubI.CALLBACKRESULTS_PROP.get(), value);
  }

  // </editor-fold>

  // <editor-fold desc="Methods defined in interfaces implemented by this bean, or ancestor beans.">

  /** TimedLoaderObject Method. */
  public Date getStartTime() {
    // Start and end times live on the TimedLoaderObject delegate, looked up on every call rather
    // than cached in this bean.
    final TimedLoaderObjectInternal delegate = (TimedLoaderObjectInternal) getEntityDelegate(TimedLoaderObject.class);
    return delegate.getStartTime();
  }

  /** TimedLoaderObject Method. */
  public void setStartTime(Date value) {
    final TimedLoaderObjectInternal delegate = (TimedLoaderObjectInternal) getEntityDelegate(TimedLoaderObject.class);
    delegate.setStartTime(value);
  }

  /** TimedLoaderObject Method. */
  public Date getEndTime() {
    final TimedLoaderObjectInternal delegate = (TimedLoaderObjectInternal) getEntityDelegate(TimedLoaderObject.class);
    return delegate.getEndTime();
  }

  /** TimedLoaderObject Method. */
  public void setEndTime(Date value) {
    final TimedLoaderObjectInternal delegate = (TimedLoaderObjectInternal) getEntityDelegate(TimedLoaderObject.class);
    delegate.setEndTime(value);
  }

  /** OrdereddLoaderObject Method. */
  public Integer getExecutionOrder() {
    // Execution order is read from and written to the OrdereddLoaderObject delegate, found again
    // on each call.
    final OrdereddLoaderObjectInternal delegate = (OrdereddLoaderObjectInternal) getEntityDelegate(OrdereddLoaderObject.class);
    return delegate.getExecutionOrder();
  }

  /** OrdereddLoaderObject Method. */
  public void setExecutionOrder(Integer value) {
    final OrdereddLoaderObjectInternal delegate = (OrdereddLoaderObjectInternal) getEntityDelegate(OrdereddLoaderObject.class);
    delegate.setExecutionOrder(value);
  }

  // </editor-fold>
}
