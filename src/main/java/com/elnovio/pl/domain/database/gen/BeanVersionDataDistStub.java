/*
 * Implements the BeanVersionDataDist accessors by delegating to AbstractKeyableBeanProxy
 * field-value methods. Each call fetches its property reference with get() and casts the Object
 * result; BeanVersion comes back as Integer, while BeanCount comes back as Long.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.Key;

public abstract class BeanVersionDataDistStub
extends AbstractKeyableBeanProxy implements BeanVersionDataDistInternalStubI {

  @Override
  public Integer getBeanVersion() {
    return (java.lang.Integer) this.getFieldValue(BEANVERSION_PROP.get());
  }

  @Override
  public void setBeanVersion(Integer value) {
    this.setFieldValue(BEANVERSION_PROP.get(), value);
  }

  @Override
  public Long getBeanCount() {
    return (java.lang.Long) this.getFieldValue(BEANCOUNT_PROP.get());
  }

  @Override
  public void setBeanCount(Long value) {
    this.setFieldValue(BEANCOUNT_PROP.get(), value);
  }

  @Override
  public TableDataDist getTableDataDist() {
    return (TableDataDist) this.getFieldValue(TABLEDATADIST_PROP.get());
  }

  @Override
  public void setTableDataDist(TableDataDist value) {
    this.setFieldValue(TABLEDATADIST_PROP.get(), value);
  }

  /**
   * Uses getRawFieldValue on the link, so the result is the stored Key and not a TableDataDist as
   * from getTableDataDist.
   */
  @Override
  public Key getTableDataDistID() {
    return (Key) this.getRawFieldValue(TABLEDATADIST_PROP.get());
  }

  /**
   * Shares the link property and setFieldValue call with setTableDataDist, passing a Key in place
   * of an entity.
   */
  @Override
  public void setTableDataDistID(Key key) {
    this.setFieldValue(TABLEDATADIST_PROP.get(), key);
  }
}
