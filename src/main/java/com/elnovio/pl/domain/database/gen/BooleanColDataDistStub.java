/*
 * Implements the BooleanColDataDist accessors on top of AbstractKeyableBeanProxy. Each getter
 * looks up its property reference with get() and casts the field value, and each setter stores the
 * value through that same property. No code here relates NumTrue, NumFalse and NumNonNull, so each
 * count is stored exactly as set.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.Key;

public abstract class BooleanColDataDistStub
extends AbstractKeyableBeanProxy implements BooleanColDataDistInternalStubI {

  /**
   * The column name uses the ForCodegen field methods, while the three counts use getFieldValue
   * and setFieldValue.
   */
  @Override
  public String getBooleanColumnName() {
    return (java.lang.String) this.getFieldValueForCodegen(BOOLEANCOLUMNNAME_PROP.get());
  }

  @Override
  public void setBooleanColumnName(String value) {
    this.setFieldValueForCodegen(BOOLEANCOLUMNNAME_PROP.get(), value);
  }

  @Override
  public Long getNumNonNull() {
    return (java.lang.Long) this.getFieldValue(NUMNONNULL_PROP.get());
  }

  @Override
  public void setNumNonNull(Long value) {
    this.setFieldValue(NUMNONNULL_PROP.get(), value);
  }

  @Override
  public Long getNumTrue() {
    return (java.lang.Long) this.getFieldValue(NUMTRUE_PROP.get());
  }

  @Override
  public void setNumTrue(Long value) {
    this.setFieldValue(NUMTRUE_PROP.get(), value);
  }

  @Override
  public Long getNumFalse() {
    return (java.lang.Long) this.getFieldValue(NUMFALSE_PROP.get());
  }

  @Override
  public void setNumFalse(Long value) {
    this.setFieldValue(NUMFALSE_PROP.get(), value);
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
   * Returns the raw stored link value cast to Key rather than a TableDataDist.
   */
  @Override
  public Key getTableDataDistID() {
    return (Key) this.getRawFieldValue(TABLEDATADIST_PROP.get());
  }

  /**
   * Puts the Key into the same link field that setTableDataDist fills with an entity.
   */
  @Override
  public void setTableDataDistID(Key key) {
    this.setFieldValue(TABLEDATADIST_PROP.get(), key);
  }
}
