/*
 * Implements the LoadError accessors from LoadErrorStubI on top of BeanProxy field storage, with
 * each method passing its handle's get() result as the field key. TableName, ErrorMessage and
 * Query are Strings and use the ForCodegen field methods. ErrorID and the LoadErrorType typekey
 * use getFieldValue and setFieldValue.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.staging.typekey.LoadErrorType;

public abstract class LoadErrorStub extends BeanProxy implements LoadErrorInternalStubI {



  public Integer getErrorID() {
    return (Integer) getFieldValue(ERRORID_PROP.get());
  }

  public void setErrorID(Integer value){
    setFieldValue(ERRORID_PROP.get(), value);
  }

  public String getTableName() {
    return (String) getFieldValueForCodegen(TABLENAME_PROP.get());
  }

  public void setTableName(String value){
    setFieldValueForCodegen(TABLENAME_PROP.get(), value);
  }

  public String getErrorMessage() {
    return (String) getFieldValueForCodegen(ERRORMESSAGE_PROP.get());
  }

  public void setErrorMessage(String value){
    setFieldValueForCodegen(ERRORMESSAGE_PROP.get(), value);
  }

  public String getQuery() {
    return (String) getFieldValueForCodegen(QUERY_PROP.get());
  }

  public void setQuery(String value){
    setFieldValueForCodegen(QUERY_PROP.get(), value);
  }

  public LoadErrorType getLoadErrorType() {
    // The cast assumes the value stored for this typekey property is a LoadErrorType; anything
    // else fails with ClassCastException.
    return (LoadErrorType) getFieldValue(LOADERRORTYPE_PROP.get());
  }

  public void setLoadErrorType(LoadErrorType value){
    setFieldValue(LOADERRORTYPE_PROP.get(), value);
  }

}
