/*
 * Implements the transaction id accessors over a plain bean proxy. The tid field goes through the
 * codegen-specific field accessors, while creation time uses the ordinary ones.
 */
package com.elnovio.pl.domain.transaction.gen;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

import java.util.Date;

public abstract class TransactionIdStub extends BeanProxy implements TransactionIdInternalStubI {

  public String getTid() {
    return (String) getFieldValueForCodegen(TID_PROP.get());
  }

  public void setTid(String tid) {
    setFieldValueForCodegen(TID_PROP.get(), tid);
  }

  public Date getCreationTime() {
    return (Date) getFieldValue(CREATIONTIME_PROP.get());
  }

  public void setCreationTime(Date creationTime) {
    setFieldValue(CREATIONTIME_PROP.get(), creationTime);
  }

}
