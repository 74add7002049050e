/*
 * Implements the four array properties of UpdateBatch on AbstractVersionableBeanProxy: create,
 * field-change and delete update ops, plus validation warnings to ignore. Each getter casts the
 * result of getFieldValue to the matching element array type. Each add or remove method passes a
 * single element to addArrayElement or removeArrayElement, using the array property reference that
 * UpdateBatchStubI declares.
 */
package com.elnovio.pl.domain.addressbook.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.addressbook.entity.CreateUpdateOp;
import gw.pl.addressbook.entity.DeleteUpdateOp;
import gw.pl.addressbook.entity.FieldChangeUpdateOp;
import gw.pl.addressbook.entity.ValidationWarning;

public abstract class UpdateBatchStub extends AbstractVersionableBeanProxy implements UpdateBatchInternalStubI
{

  public CreateUpdateOp[] getCreateUpdateOps()
  {
    // A null stored value passes through the cast as null, and a stored value of another type
    // would throw ClassCastException.
    return (CreateUpdateOp[]) getFieldValue(CREATEUPDATEOPS_PROP.get());
  }

  public void addToCreateUpdateOps(CreateUpdateOp element)
  {
    // Changes the array one element at a time, since this class offers no setter for the whole
    // array.
    addArrayElement(CREATEUPDATEOPS_PROP.get(), element);
  }

  public void removeFromCreateUpdateOps(CreateUpdateOp element)
  {
    removeArrayElement(CREATEUPDATEOPS_PROP.get(), element);
  }

  public FieldChangeUpdateOp[] getFieldChangeUpdateOps()
  {
    return (FieldChangeUpdateOp[]) getFieldValue(FIELDCHANGEUPDATEOPS_PROP.get());
  }

  public void addToFieldChangeUpdateOps(FieldChangeUpdateOp element)
  {
    addArrayElement(FIELDCHANGEUPDATEOPS_PROP.get(), element);
  }

  public void removeFromFieldChangeUpdateOps(FieldChangeUpdateOp element)
  {
    removeArrayElement(FIELDCHANGEUPDATEOPS_PROP.get(), element);
  }

  public DeleteUpdateOp[] getDeleteUpdateOps()
  {
    return (DeleteUpdateOp[]) getFieldValue(DELETEUPDATEOPS_PROP.get());
  }

  public void addToDeleteUpdateOps(DeleteUpdateOp element)
  {
    addArrayElement(DELETEUPDATEOPS_PROP.get(), element);
  }

  public void removeFromDeleteUpdateOps(DeleteUpdateOp element)
  {
    removeArrayElement(DELETEUPDATEOPS_PROP.get(), element);
  }

  /**
   * Same pattern as the three op arrays, applied to ValidationWarning elements.
   */
  public ValidationWarning[] getValidationWarningsToIgnore()
  {
    return (ValidationWarning[]) getFieldValue(VALIDATIONWARNINGSTOIGNORE_PROP.get());
  }

  public void addToValidationWarningsToIgnore(ValidationWarning element)
  {
    addArrayElement(VALIDATIONWARNINGSTOIGNORE_PROP.get(), element);
  }

  public void removeFromValidationWarningsToIgnore(ValidationWarning element)
  {
    removeArrayElement(VALIDATIONWARNINGSTOIGNORE_PROP.get(), element);
  }

}
