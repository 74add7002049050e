/*
 * Backs each ArrayDataDist property by passing its cached property descriptor to the field
 * accessors inherited from the keyable bean proxy. The three name strings use the ForCodegen
 * accessors, while the numeric statistics and the TableDataDist link use the plain ones. The
 * ArraySizeCntDD array is changed through add and remove element calls. The link has two views:
 * getTableDataDist returns the linked entity, and getTableDataDistID returns the stored key via
 * getRawFieldValue.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.ArraySizeCntDD;
import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public abstract class ArrayDataDistStub extends AbstractKeyableBeanProxy implements ArrayDataDistInternalStubI


{
  public String getArrayName() {
    return (String) getFieldValueForCodegen(ARRAYNAME_PROP.get());
  }
  public void setArrayName(String value) {
    setFieldValueForCodegen(ARRAYNAME_PROP.get(), value);
  }
  public String getArrayEntityName() {
    return (String) getFieldValueForCodegen(ARRAYENTITYNAME_PROP.get());
  }
  public void setArrayEntityName(String value) {
    setFieldValueForCodegen(ARRAYENTITYNAME_PROP.get(), value);
  }
  public String getArrayEntityTableName() {
    return (String) getFieldValueForCodegen(ARRAYENTITYTABLENAME_PROP.get());
  }
  public void setArrayEntityTableName(String value) {
    setFieldValueForCodegen(ARRAYENTITYTABLENAME_PROP.get(), value);
  }
  public Long getNumNonNull() {
    return (Long) getFieldValue(NUMNONNULL_PROP.get());
  }
  public void setNumNonNull(Long value) {
    setFieldValue(NUMNONNULL_PROP.get(), value);
  }
  public BigDecimal getMeanSize() {
    return (BigDecimal) getFieldValue(MEANSIZE_PROP.get());
  }
  public void setMeanSize(BigDecimal value) {
    setFieldValue(MEANSIZE_PROP.get(), value);
  }
  public Long getMedianSize() {
    return (Long) getFieldValue(MEDIANSIZE_PROP.get());
  }
  public void setMedianSize(Long value) {
    setFieldValue(MEDIANSIZE_PROP.get(), value);
  }
  public Long getMinSize() {
    return (Long) getFieldValue(MINSIZE_PROP.get());
  }
  public void setMinSize(Long value) {
    setFieldValue(MINSIZE_PROP.get(), value);
  }
  public Long getMaxSize() {
    return (Long) getFieldValue(MAXSIZE_PROP.get());
  }
  public void setMaxSize(Long value) {
    setFieldValue(MAXSIZE_PROP.get(), value);
  }
  public TableDataDist getTableDataDist() {
    return (TableDataDist) getFieldValue(TABLEDATADIST_PROP.get());
  }
  public void setTableDataDist(TableDataDist value) {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }
  public Key getTableDataDistID() {
    return (Key) getRawFieldValue(TABLEDATADIST_PROP.get());
  }
  /**
   * This writes the same link property as setTableDataDist, with a Key instead of an entity,
   * through the same setFieldValue call.
   */
  public void setTableDataDistID(Key value) {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }
  /**
   * The array is returned whole; membership changes go through the two methods below, one element
   * per call.
   */
  public ArraySizeCntDD[] getArraySizeCntDDs() {
    return (ArraySizeCntDD[]) getFieldValue(ARRAYSIZECNTDDS_PROP.get());
  }
  public void addToArraySizeCntDDs(ArraySizeCntDD value) {
    addArrayElement(ARRAYSIZECNTDDS_PROP.get(), value);
  }
  public void removeFromArraySizeCntDDs(ArraySizeCntDD value) {
    removeArrayElement(ARRAYSIZECNTDDS_PROP.get(), value);
  }
}
