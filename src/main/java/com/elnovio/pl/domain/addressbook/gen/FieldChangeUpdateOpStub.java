/*
 * Implements the FieldChangeUpdateOp accessors on top of UpdateOpImpl. Each getter and setter
 * calls an inherited field-value method with the property reference that FieldChangeUpdateOpStubI
 * declares for that field. The four string fields EntityTypeName, ObjectUId, Field and Value go
 * through the ForCodegen variants, and the UpdateBatch link goes through getFieldValue,
 * getRawFieldValue and setFieldValue.
 */
package com.elnovio.pl.domain.addressbook.gen;

import com.elnovio.pl.domain.addressbook.impl.UpdateOpImpl;

import gw.pl.addressbook.entity.UpdateBatch;
import gw.pl.persistence.core.Key;

public abstract class FieldChangeUpdateOpStub extends UpdateOpImpl implements FieldChangeUpdateOpInternalStubI
{

  public java.lang.String getEntityTypeName()
  {
    return (java.lang.String) getFieldValueForCodegen(ENTITYTYPENAME_PROP.get());
  }

  public void setEntityTypeName(java.lang.String value)
  {
    setFieldValueForCodegen(ENTITYTYPENAME_PROP.get(), value);
  }

  public java.lang.String getObjectUId()
  {
    return (java.lang.String) getFieldValueForCodegen(OBJECTUID_PROP.get());
  }

  public void setObjectUId(java.lang.String value)
  {
    setFieldValueForCodegen(OBJECTUID_PROP.get(), value);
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
   * Reads the same UPDATEBATCH_PROP as getUpdateBatch, but through getRawFieldValue, so it returns
   * the stored Key instead of the linked UpdateBatch.
   */
  public Key getUpdateBatchID()
  {
    return (Key) getRawFieldValue(UPDATEBATCH_PROP.get());
  }

  /**
   * Passes a Key to the same setFieldValue call and property that setUpdateBatch uses, so the link
   * and its ID are one stored field.
   */
  public void setUpdateBatchID(Key id)
  {
    setFieldValue(UPDATEBATCH_PROP.get(), id);
  }

  /**
   * Field and Value are plain strings here, so any typing of the changed value is left to the
   * caller.
   */
  public java.lang.String getField()
  {
    return (java.lang.String) getFieldValueForCodegen(FIELD_PROP.get());
  }

  public void setField(java.lang.String value)
  {
    setFieldValueForCodegen(FIELD_PROP.get(), value);
  }

  public java.lang.String getValue()
  {
    return (java.lang.String) getFieldValueForCodegen(VALUE_PROP.get());
  }

  public void setValue(java.lang.String value)
  {
    setFieldValueForCodegen(VALUE_PROP.get(), value);
  }

}
