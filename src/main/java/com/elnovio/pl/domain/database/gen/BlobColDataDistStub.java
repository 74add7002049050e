/*
 * Implements the BlobColDataDist accessors over AbstractKeyableBeanProxy. Each getter fetches its
 * property reference with get() and casts the Object field value, and each setter stores the value
 * through the matching property. The TableDataDist link can be reached both as an entity and, for
 * the internal interface, as a raw Key.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public abstract class BlobColDataDistStub
extends AbstractKeyableBeanProxy implements BlobColDataDistInternalStubI {

  /**
   * BlobColName goes through getFieldValueForCodegen and setFieldValueForCodegen, unlike the
   * numeric properties, which use getFieldValue and setFieldValue.
   */
  @Override
  public String getBlobColName() {
    return (java.lang.String) this.getFieldValueForCodegen(BLOBCOLNAME_PROP.get());
  }

  @Override
  public void setBlobColName(String value) {
    this.setFieldValueForCodegen(BLOBCOLNAME_PROP.get(), value);
  }

  @Override
  public Long getNumNonNull() {
    return (java.lang.Long) this.getFieldValue(NUMNONNULL_PROP.get());
  }

  @Override
  public void setNumNonNull(Long value) {
    this.setFieldValue(NUMNONNULL_PROP.get(), value);
  }

  /**
   * AverageLength is cast to BigDecimal, while the count and the two lengths are cast to Long.
   */
  @Override
  public BigDecimal getAverageLength() {
    return (java.math.BigDecimal) this.getFieldValue(AVERAGELENGTH_PROP.get());
  }

  @Override
  public void setAverageLength(BigDecimal value) {
    this.setFieldValue(AVERAGELENGTH_PROP.get(), value);
  }

  @Override
  public Long getMinimumLength() {
    return (java.lang.Long) this.getFieldValue(MINIMUMLENGTH_PROP.get());
  }

  @Override
  public void setMinimumLength(Long value) {
    this.setFieldValue(MINIMUMLENGTH_PROP.get(), value);
  }

  @Override
  public Long getMaximumLength() {
    return (java.lang.Long) this.getFieldValue(MAXIMUMLENGTH_PROP.get());
  }

  @Override
  public void setMaximumLength(Long value) {
    this.setFieldValue(MAXIMUMLENGTH_PROP.get(), value);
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
   * getRawFieldValue returns the stored link as a Key instead of a TableDataDist.
   */
  @Override
  public Key getTableDataDistID() {
    return (Key) this.getRawFieldValue(TABLEDATADIST_PROP.get());
  }

  /**
   * Writes the Key into the same link field that setTableDataDist writes an entity into.
   */
  @Override
  public void setTableDataDistID(Key key) {
    this.setFieldValue(TABLEDATADIST_PROP.get(), key);
  }
}
