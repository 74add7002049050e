/*
 * Bean-proxy base for UpgradeDBStorageSetColumn. Each accessor from UpgradeDBStorageSetColumnStubI
 * reads or writes one field through its property reference and casts the stored value back.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.upgrader.entity.UpgradeDBStorageSet;

public abstract class UpgradeDBStorageSetColumnStub extends AbstractKeyableBeanProxy implements UpgradeDBStorageSetColumnInternalStubI {  public UpgradeDBStorageSetColumnStub() {
  }

  public UpgradeDBStorageSet getUpgradeDBStorageSet() {
    return (UpgradeDBStorageSet)getFieldValue(UPGRADEDBSTORAGESET_PROP.get());
  }

  public void setUpgradeDBStorageSet(UpgradeDBStorageSet value) {
    setFieldValue(UPGRADEDBSTORAGESET_PROP.get(), value);
  }

  /**
   * Reads the same link field as getUpgradeDBStorageSet through getRawFieldValue, and returns it
   * cast to Key rather than to the set entity.
   */
  public Key getUpgradeDBStorageSetID() {
    return (Key)getRawFieldValue(UPGRADEDBSTORAGESET_PROP.get());
  }

  /**
   * Shares UPGRADEDBSTORAGESET_PROP with setUpgradeDBStorageSet, so writing a Key or an entity
   * replaces the same link value.
   */
  public void setUpgradeDBStorageSetID(Key value) {
    setFieldValue(UPGRADEDBSTORAGESET_PROP.get(), value);
  }

  /**
   * The String columns use the ForCodegen accessors, while the Integer and Boolean columns use
   * plain getFieldValue and setFieldValue.
   */
  public String getColumnName() {
    return (String)getFieldValueForCodegen(COLUMNNAME_PROP.get());
  }

  public void setColumnName(String value) {
    setFieldValueForCodegen(COLUMNNAME_PROP.get(), value);
  }

  public Integer getColumnOrder() {
    return (Integer)getFieldValue(COLUMNORDER_PROP.get());
  }

  public void setColumnOrder(Integer value) {
    setFieldValue(COLUMNORDER_PROP.get(), value);
  }

  public String getColumnClass() {
    return (String)getFieldValueForCodegen(COLUMNCLASS_PROP.get());
  }

  public void setColumnClass(String value) {
    setFieldValueForCodegen(COLUMNCLASS_PROP.get(), value);
  }

  /**
   * The getter returns a boxed Boolean, so a caller that unboxes it directly gets a
   * NullPointerException when the field holds null.
   */
  public Boolean isKeyColumn() {
    return (Boolean)getFieldValue(KEYCOLUMN_PROP.get());
  }

  public void setKeyColumn(Boolean value) {
    setFieldValue(KEYCOLUMN_PROP.get(), value);
  }

  public Boolean isCompareColumn() {
    return (Boolean)getFieldValue(COMPARECOLUMN_PROP.get());
  }

  public void setCompareColumn(Boolean value) {
    setFieldValue(COMPARECOLUMN_PROP.get(), value);
  }

}
