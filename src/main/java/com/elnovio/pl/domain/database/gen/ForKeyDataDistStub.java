/*
 * Implements the ForKeyDataDist accessors on AbstractKeyableBeanProxy. The three name strings go
 * through the ForCodegen field methods, while the Long count, the BigDecimal ratio and the
 * TableDataDist link go through getFieldValue and setFieldValue. Every call resolves its property
 * reference from ForKeyDataDistStubI with get().
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.Key;

public abstract class ForKeyDataDistStub extends AbstractKeyableBeanProxy implements ForKeyDataDistInternalStubI {

  public String getForeignKeyName() {
    return (String) getFieldValueForCodegen( FOREIGNKEYNAME_PROP.get());
  }

  public void setForeignKeyName(String value) {
    setFieldValueForCodegen(FOREIGNKEYNAME_PROP.get(), value);
  }

  public String getForeignKeyEntityName() {
    return (String) getFieldValueForCodegen( FOREIGNKEYENTITYNAME_PROP.get());
  }

  public void setForeignKeyEntityName(String value) {
    setFieldValueForCodegen(FOREIGNKEYENTITYNAME_PROP.get(), value);
  }

  public String getForeignKeyTableName() {
    return (String) getFieldValueForCodegen( FOREIGNKEYTABLENAME_PROP.get());
  }

  public void setForeignKeyTableName(String value) {
    setFieldValueForCodegen(FOREIGNKEYTABLENAME_PROP.get(), value);
  }

  /**
   * The boxed Long lets the setter store null, so callers unboxing the result need a null check.
   */
  public Long getNumNonNull() {
    return (Long) getFieldValue( NUMNONNULL_PROP.get());
  }

  public void setNumNonNull(Long value) {
    setFieldValue(NUMNONNULL_PROP.get(), value);
  }

  /**
   * The stored value is returned cast to BigDecimal, with no rounding or scale applied here.
   */
  public java.math.BigDecimal getRatioFKtoPKValues() {
    return (java.math.BigDecimal) getFieldValue( RATIOFKTOPKVALUES_PROP.get());
  }

  public void setRatioFKtoPKValues(java.math.BigDecimal value) {
    setFieldValue(RATIOFKTOPKVALUES_PROP.get(), value);
  }

  public TableDataDist getTableDataDist() {
    return (TableDataDist) getFieldValue( TABLEDATADIST_PROP.get());
  }

  public void setTableDataDist(TableDataDist value) {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }

        /**
         * This returns the link's raw value cast to Key, alongside the entity form from
         * getTableDataDist.
         */
        public Key getTableDataDistID() {
    return (Key)getRawFieldValue(TABLEDATADIST_PROP.get());
  }

  /**
   * Key and entity setters both write TABLEDATADIST_PROP through setFieldValue.
   */
  public void setTableDataDistID(Key value) {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }

}
