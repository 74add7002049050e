/*
 * Implements the ArraySizeCntDD accessors by passing cached property descriptors to the proxy's
 * field methods: DistSize and DistCount as Long columns, and the ArrayDataDist link. The link is
 * readable both as an entity and, through getRawFieldValue, as its stored key. Both link setters
 * write the same property, one taking an entity and the other a Key.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.ArrayDataDist;
import gw.pl.persistence.core.Key;

public abstract class ArraySizeCntDDStub extends AbstractKeyableBeanProxy implements ArraySizeCntDDInternalStubI


{
  public Long getDistSize() {
    return (Long) getFieldValue(DISTSIZE_PROP.get());
  }
  public void setDistSize(Long value) {
    setFieldValue(DISTSIZE_PROP.get(), value);
  }
  public Long getDistCount() {
    return (Long) getFieldValue(DISTCOUNT_PROP.get());
  }
  public void setDistCount(Long value) {
    setFieldValue(DISTCOUNT_PROP.get(), value);
  }
  public ArrayDataDist getArrayDataDist() {
    return (ArrayDataDist) getFieldValue(ARRAYDATADIST_PROP.get());
  }
  public void setArrayDataDist(ArrayDataDist value) {
    setFieldValue(ARRAYDATADIST_PROP.get(), value);
  }
  public Key getArrayDataDistID() {
    return (Key) getRawFieldValue(ARRAYDATADIST_PROP.get());
  }
  public void setArrayDataDistID(Key value) {
    setFieldValue(ARRAYDATADIST_PROP.get(), value);
  }
}
