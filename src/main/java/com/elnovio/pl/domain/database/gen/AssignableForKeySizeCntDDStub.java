/*
 * Implements the AssignableForKeySizeCntDD accessors by delegating each one to the field-value
 * methods of AbstractKeyableBeanProxy. Every call looks up its property reference from the
 * interface with get() and casts the returned Object to the declared type. The class is abstract,
 * so only a subclass can be instantiated.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.AssignableForKeyDataDist;
import gw.pl.persistence.core.Key;

public abstract class AssignableForKeySizeCntDDStub
extends AbstractKeyableBeanProxy implements AssignableForKeySizeCntDDInternalStubI {

  @Override
  public Long getDistSize() {
    return (java.lang.Long) this.getFieldValue(DISTSIZE_PROP.get());
  }

  @Override
  public void setDistSize(Long value) {
    this.setFieldValue(DISTSIZE_PROP.get(), value);
  }

  @Override
  public Long getDistCount() {
    return (java.lang.Long) this.getFieldValue(DISTCOUNT_PROP.get());
  }

  @Override
  public void setDistCount(Long value) {
    this.setFieldValue(DISTCOUNT_PROP.get(), value);
  }

  @Override
  public AssignableForKeyDataDist getAssignableForKeyDataDist() {
    return (AssignableForKeyDataDist) this.getFieldValue(ASSIGNABLEFORKEYDATADIST_PROP.get());
  }

  @Override
  public void setAssignableForKeyDataDist(AssignableForKeyDataDist value) {
    this.setFieldValue(ASSIGNABLEFORKEYDATADIST_PROP.get(), value);
  }

  /**
   * Reads the link through getRawFieldValue rather than getFieldValue and casts to Key, so it
   * returns the stored key without the entity cast used by getAssignableForKeyDataDist.
   */
  @Override
  public Key getAssignableForKeyDataDistID() {
    return (Key) this.getRawFieldValue(ASSIGNABLEFORKEYDATADIST_PROP.get());
  }

  /**
   * Writes the Key through the same link property and setFieldValue call that
   * setAssignableForKeyDataDist uses with an entity, so both setters replace the same field.
   */
  @Override
  public void setAssignableForKeyDataDistID(Key key) {
    this.setFieldValue(ASSIGNABLEFORKEYDATADIST_PROP.get(), key);
  }
}
