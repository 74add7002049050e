/*
 * Backs the LoadCallbackResult entity with accessors for its name, SQL text, affected row count
 * and link to a LoadCallback. Each accessor resolves its property descriptor from a
 * LoadCallbackResultStubI constant on every call and hands it to the inherited
 * AbstractKeyableBeanProxy field methods. Start time, end time and execution order are not kept on
 * this bean but forwarded to entity delegates looked up by interface.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.staging.impl.OrdereddLoaderObjectInternal;
import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.staging.entity.LoadCallback;
import gw.pl.staging.entity.OrdereddLoaderObject;
import gw.pl.staging.entity.TimedLoaderObject;

import java.util.Date;

/**
 * Generated bean for the <code>LoadCallbackResult</code> entity.
 */
@SuppressWarnings("deprecation")
public abstract class LoadCallbackResultStub extends AbstractKeyableBeanProxy implements LoadCallbackResultInternalStubI {
  // <editor-fold desc="Column-based properties.">

  /** Value accessor */
  public String getName() {
    // String columns go through the ForCodegen field methods, while the link and the integer
    // column use the plain getFieldValue and setFieldValue.
    return (String) getFieldValueForCodegen(LoadCallbackResultStubI.NAME_PROP.get());
  }

  /** Value accessor */
  public void setName(String value) {
    setFieldValueForCodegen(LoadCallbackResultStubI.NAME_PROP.get(), value);
  }

  /** Value accessor */
  public LoadCallback getLoadCallback() {
    return (LoadCallback) getFieldValue(LoadCallbackResultStubI.LOADCALLBACK_PROP.get());
  }

  /** Value accessor */
  public void setLoadCallback(LoadCallback value) {
    setFieldValue(LoadCallbackResultStubI.LOADCALLBACK_PROP.get(), value);
  }

  /** Value accessor */
  public Key getLoadCallbackID() {
    // Reads the same LoadCallback link property as getLoadCallback, but through getRawFieldValue,
    // and casts the result to a Key instead of a bean.
    return (Key) getRawFieldValue(LoadCallbackResultStubI.LOADCALLBACK_PROP.get());
  }

  /** Value accessor */
  public void setLoadCallbackID(Key value) {
    // Writes the same property as setLoadCallback, so setting a bean or a key replaces the one
    // link.
    setFieldValue(LoadCallbackResultStubI.LOADCALLBACK_PROP.get(), value);
  }

  /** Value accessor */
  public Integer getAffectedRowCount() {
    // The count is boxed, so callers must expect a null Integer when the column holds no value.
    return (Integer) getFieldValue(LoadCallbackResultStubI.AFFECTEDROWCOUNT_PROP.get());
  }

  /** Value accessor */
  public void setAffectedRowCount(Integer value) {
    setFieldValue(LoadCallbackResultStubI.AFFECTEDROWCOUNT_PROP.get(), value);
  }

  /** Value accessor */
  public String getSQLText() {
    return (String) getFieldValueForCodegen(LoadCallbackResultStubI.SQLTEXT_PROP.get());
  }

  /** Value accessor */
  public void setSQLText(String value) {
    setFieldValueForCodegen(LoadCallbackResultStubI.SQLTEXT_PROP.get(), value);
  }

  // </editor-fold>

  // <editor-fold desc="Methods defined in interfaces implemented by this bean, or ancestor beans.">

  /** TimedLoaderObject Method. */
  public Date getStartTime() {
    // The delegate is fetched again on each call by the TimedLoaderObject interface, so this
    // getter and its setter always act on the same delegate's value.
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
    // Execution order is forwarded the same way, through the delegate registered for
    // OrdereddLoaderObject.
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
