/*
 * Implements the LoadErrorRow accessors declared in LoadErrorRowStubI by reading and writing
 * fields on the BeanProxy base, keyed by the handles from that interface. The numeric ErrorID,
 * ErrorRowID and RowNumber go through getFieldValue and setFieldValue. The String LUWID goes
 * through the ForCodegen variants.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

public abstract class LoadErrorRowStub extends BeanProxy implements LoadErrorRowInternalStubI {



  public Integer getErrorID() {
    return (Integer) getFieldValue(ERRORID_PROP.get());
  }

  public void setErrorID(Integer value){
    setFieldValue(ERRORID_PROP.get(), value);
  }

  public Integer getErrorRowID() {
    return (Integer) getFieldValue(ERRORROWID_PROP.get());
  }

  public void setErrorRowID(Integer value){
    setFieldValue(ERRORROWID_PROP.get(), value);
  }

  public Long getRowNumber() {
    return (Long) getFieldValue(ROWNUMBER_PROP.get());
  }

  public void setRowNumber(Long value){
    setFieldValue(ROWNUMBER_PROP.get(), value);
  }

  public String getLUWID() {
    return (String) getFieldValueForCodegen(LUWID_PROP.get());
  }

  public void setLUWID(String value){
    setFieldValueForCodegen(LUWID_PROP.get(), value);
  }

}
