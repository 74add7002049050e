/*
 * Bean-proxy base for UpgradeDBStorageSetResult, which holds one string Value with its row and
 * column order under an UpgradeDBStorageSet. Each field is read and written through the stub
 * interface's property references.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.upgrader.entity.UpgradeDBStorageSet;

public abstract class UpgradeDBStorageSetResultStub extends AbstractKeyableBeanProxy implements UpgradeDBStorageSetResultInternalStubI {  public UpgradeDBStorageSetResultStub() {
  }

  public UpgradeDBStorageSet getUpgradeDBStorageSet() {
    return (UpgradeDBStorageSet)getFieldValue(UPGRADEDBSTORAGESET_PROP.get());
  }

  public void setUpgradeDBStorageSet(UpgradeDBStorageSet value) {
    setFieldValue(UPGRADEDBSTORAGESET_PROP.get(), value);
  }

  /**
   * Reads the link field raw and casts it to Key, whereas getUpgradeDBStorageSet returns the
   * linked entity.
   */
  public Key getUpgradeDBStorageSetID() {
    return (Key)getRawFieldValue(UPGRADEDBSTORAGESET_PROP.get());
  }

  /**
   * Writes the same field as setUpgradeDBStorageSet, so the Key and the entity setters overwrite
   * each other.
   */
  public void setUpgradeDBStorageSetID(Key value) {
    setFieldValue(UPGRADEDBSTORAGESET_PROP.get(), value);
  }

  public String getValue() {
    return (String)getFieldValueForCodegen(VALUE_PROP.get());
  }

  public void setValue(String value) {
    setFieldValueForCodegen(VALUE_PROP.get(), value);
  }

  public Integer getRowOrder() {
    return (Integer)getFieldValue(ROWORDER_PROP.get());
  }

  public void setRowOrder(Integer value) {
    setFieldValue(ROWORDER_PROP.get(), value);
  }

  /**
   * This ColumnOrder is a field of the result itself; nothing in this class ties it to a column
   * entity's order.
   */
  public Integer getColumnOrder() {
    return (Integer)getFieldValue(COLUMNORDER_PROP.get());
  }

  public void setColumnOrder(Integer value) {
    setFieldValue(COLUMNORDER_PROP.get(), value);
  }

}
