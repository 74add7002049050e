/*
 * Implements a ValidationWarning's Warning string and its UpdateBatch link on
 * AbstractVersionableBeanProxy. Each accessor calls an inherited field-value method with a
 * property reference from ValidationWarningStubI.
 */
package com.elnovio.pl.domain.addressbook.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.addressbook.entity.UpdateBatch;
import gw.pl.persistence.core.Key;

public abstract class ValidationWarningStub extends AbstractVersionableBeanProxy implements ValidationWarningInternalStubI
{

  public java.lang.String getWarning()
  {
    return (java.lang.String) getFieldValueForCodegen(WARNING_PROP.get());
  }

  public void setWarning(java.lang.String value)
  {
    setFieldValueForCodegen(WARNING_PROP.get(), value);
  }

  public UpdateBatch getUpdateBatch()
  {
    return (UpdateBatch) getFieldValue(UPDATEBATCH_PROP.get());
  }

  public void setUpdateBatch(UpdateBatch value)
  {
    setFieldValue(UPDATEBATCH_PROP.get(), value);
  }

  /**
   * Reads UPDATEBATCH_PROP raw, giving the stored Key instead of the linked UpdateBatch that
   * getUpdateBatch returns.
   */
  public Key getUpdateBatchID()
  {
    return (Key) getRawFieldValue(UPDATEBATCH_PROP.get());
  }

  /**
   * Passes a Key to the same setFieldValue call and property as setUpdateBatch, so the link and
   * its ID are one stored field.
   */
  public void setUpdateBatchID(Key id)
  {
    setFieldValue(UPDATEBATCH_PROP.get(), id);
  }

}
