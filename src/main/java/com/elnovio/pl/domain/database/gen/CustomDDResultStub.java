package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.CustomDataDistRequest;
import gw.pl.persistence.core.Key;

/**
 * A table row for the response of an DQL SELECT query.
 *
 * @generated
 */
@SuppressWarnings(value = {"cast", "rawtypes", "deprecation", "fallthrough", "hiding", "overloads"})
public abstract class CustomDDResultStub extends AbstractKeyableBeanProxy implements CustomDDResultInternalStubI {
  @Override
  public String getResultValue() {
    return (String) getFieldValueForCodegen(RESULTVALUE_PROP.get());
  }

  @Override
  public void setResultValue(String value) {
    setFieldValueForCodegen(RESULTVALUE_PROP.get(), value);
  }

  @Override
  public Integer getRowOrder() {
    return (Integer) getFieldValue(ROWORDER_PROP.get());
  }

  @Override
  public void setRowOrder(Integer value) {
    setFieldValue(ROWORDER_PROP.get(), value);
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
