package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.CustomDataDistRequest;
import gw.pl.persistence.core.Key;

/**
 * The column from the result of an DQL SELECT query.
 *
 * @generated
 */
@SuppressWarnings(value = {"cast", "rawtypes", "deprecation", "fallthrough", "hiding", "overloads"})
public abstract class CustomDDColumnStub extends AbstractKeyableBeanProxy implements CustomDDColumnInternalStubI {
  @Override
  public String getColumnName() {
    return (String) getFieldValueForCodegen(COLUMNNAME_PROP.get());
  }

  @Override
  public void setColumnName(String value) {
    setFieldValueForCodegen(COLUMNNAME_PROP.get(), value);
  }

  @Override
  public String getReturnTypeClassName() {
    return (String) getFieldValueForCodegen(RETURNTYPECLASSNAME_PROP.get());
  }

  @Override
  public void setReturnTypeClassName(String value) {
    setFieldValueForCodegen(RETURNTYPECLASSNAME_PROP.get(), value);
  }

  @Override
  public Integer getColumnOrder() {
    return (Integer) getFieldValue(COLUMNORDER_PROP.get());
  }

  @Override
  public void setColumnOrder(Integer value) {
    setFieldValue(COLUMNORDER_PROP.get(), value);
  }

  @Override
  public CustomDataDistRequest getCustomDataDistRequest() {
    return (CustomDataDistRequest) getFieldValue(CUSTOMDATADISTREQUEST_PROP.get());
  }

  @Override
  public void setCustomDataDistRequest(CustomDataDistRequest value) {
    setFieldValue(CUSTOMDATADISTREQUEST_PROP.get(), value);
  }

  @Override
  public Key getCustomDataDistRequestID() {
    return (Key) getRawFieldValue(CUSTOMDATADISTREQUEST_PROP.get());
  }

  @Override
  public void setCustomDataDistRequestID(Key value) {
    setFieldValue(CUSTOMDATADISTREQUEST_PROP.get(), value);
  }
}
