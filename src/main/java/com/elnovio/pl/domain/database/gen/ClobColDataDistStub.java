package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

/** @generated */
@SuppressWarnings(value = {"cast", "rawtypes", "deprecation", "fallthrough", "hiding", "overloads"})
public abstract class ClobColDataDistStub extends AbstractKeyableBeanProxy implements ClobColDataDistInternalStubI {
  @Override
  public String getClobColName() {
    return (String) getFieldValueForCodegen(CLOBCOLNAME_PROP.get());
  }

  @Override
  public void setClobColName(String value) {
    setFieldValueForCodegen(CLOBCOLNAME_PROP.get(), value);
  }

  @Override
  public Long getNumNonNull() {
    return (Long) getFieldValue(NUMNONNULL_PROP.get());
  }

  @Override
  public void setNumNonNull(Long value) {
    setFieldValue(NUMNONNULL_PROP.get(), value);
  }

  @Override
  public BigDecimal getAverageLength() {
    return (BigDecimal) getFieldValue(AVERAGELENGTH_PROP.get());
  }

  @Override
  public void setAverageLength(BigDecimal value) {
    setFieldValue(AVERAGELENGTH_PROP.get(), value);
  }

  @Override
  public Long getMinimumLength() {
    return (Long) getFieldValue(MINIMUMLENGTH_PROP.get());
  }

  @Override
  public void setMinimumLength(Long value) {
    setFieldValue(MINIMUMLENGTH_PROP.get(), value);
  }

  @Override
  public Long getMaximumLength() {
    return (Long) getFieldValue(MAXIMUMLENGTH_PROP.get());
  }

  @Override
  public void setMaximumLength(Long value) {
    setFieldValue(MAXIMUMLENGTH_PROP.get(), value);
  }

  @Override
  public TableDataDist getTableDataDist() {
    return (TableDataDist) getFieldValue(TABLEDATADIST_PROP.get());
  }

  @Override
  public void setTableDataDist(TableDataDist value) {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }

  @Override
  public Key getTableDataDistID() {
    return (Key) getRawFieldValue(TABLEDATADIST_PROP.get());
  }

  @Override
  public void setTableDataDistID(Key value) {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }
}
