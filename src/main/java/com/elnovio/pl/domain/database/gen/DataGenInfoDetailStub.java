/*
 * Reads and writes one DataGenInfoDetail: its link to a DataGenInfo, an indent count, a display
 * order and a description. The DataGenInfo link can be read as the entity through getFieldValue or
 * as its stored Key through getRawFieldValue, and both setDataGenInfo and setDataGenInfoID write
 * through the same link handle.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import gw.pl.database.entity.DataGenInfo;
import gw.pl.database.entity.DataGenInfoDetail;
import gw.pl.persistence.core.Key;

/**
 * Proxy for the DataGenInfoDetail entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class DataGenInfoDetailStub extends AbstractKeyableBeanProxy implements DataGenInfoDetailInternalStubI {
  public DataGenInfo getDataGenInfo() {
    return (DataGenInfo) getFieldValue(DATAGENINFO_PROP.get());
  }

  public void setDataGenInfo(DataGenInfo value) {
    setFieldValue(DATAGENINFO_PROP.get(), value);
  }

  /**
   * Indent count and display order are boxed Integers, so a caller unboxing a null value gets a
   * NullPointerException.
   */
  public Integer getNumIndents() {
    return (Integer) getFieldValue(NUMINDENTS_PROP.get());
  }

  public void setNumIndents(Integer value) {
    setFieldValue(NUMINDENTS_PROP.get(), value);
  }

  public Integer getDisplayOrder() {
    return (Integer) getFieldValue(DISPLAYORDER_PROP.get());
  }

  public void setDisplayOrder(Integer value) {
    setFieldValue(DISPLAYORDER_PROP.get(), value);
  }

  public String getDescription() {
    return (String) getFieldValue(DESCRIPTION_PROP.get());
  }

  public void setDescription(String value) {
    setFieldValue(DESCRIPTION_PROP.get(), value);
  }

  public Key getDataGenInfoID() {
    return (Key) getRawFieldValue(DATAGENINFO_PROP.get());
  }

  public void setDataGenInfoID(Key value) {
    setFieldValue(DATAGENINFO_PROP.get(), value);
  }
}
