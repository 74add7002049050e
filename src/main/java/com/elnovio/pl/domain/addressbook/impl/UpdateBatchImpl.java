/*
 * Records pending create, field-change and delete operations on an update batch. Each operation is
 * a new op entity made in the batch's bundle and added to the matching collection. Creates get a
 * sequential temporary uid, so later operations can refer to an object that has no stable id yet.
 * toDebugString renders the three collections as indented text.
 */
package com.elnovio.pl.domain.addressbook.impl;

import com.elnovio.pl.domain.addressbook.gen.UpdateBatchStub;

import gw.pl.addressbook.entity.CreateUpdateOp;
import gw.pl.addressbook.entity.DeleteUpdateOp;
import gw.pl.addressbook.entity.FieldChangeUpdateOp;
import gw.pl.addressbook.entity.UpdateOp;
import gw.pl.persistence.core.entity.Versionable;

@SuppressWarnings({"serial", "UnusedDeclaration"})
public class UpdateBatchImpl extends UpdateBatchStub implements UpdateBatchInternal {
  // Temp-id counter, starting at 1 and advanced once per create operation.
  private int _currentTempId = 1;
  public static final String TEMP_ID_PREFIX = "UpdateBatchTempId:";

  public String addCreateObjectUpdateOperation(Versionable bean) {
    final String objectTypeName = bean.getIntrinsicType().getRelativeName();
    String tempId = TEMP_ID_PREFIX;
    tempId += _currentTempId++;
    // If object has no publicid, set the tempId as the publicid
    if (bean.getPublicID() == null) {
      bean.setPublicID(tempId);
    }
    // Example: on the third create, a bean without a public ID gets "UpdateBatchTempId:3" as its
    // public ID, and the method returns "UpdateBatchTempId:3<UpdateBatchTempId:3>". A bean whose
    // public ID is "abc" gets "UpdateBatchTempId:3<abc>" instead.
    tempId += "<" + bean.getPublicID() + ">";
    CreateUpdateOp createOp = CreateUpdateOp.TYPE.newInstance(getBundle());
    createOp.setObjectUId(tempId);
    createOp.setEntityTypeName(objectTypeName);
    this.addToCreateUpdateOps(createOp);
    return tempId;
  }

  // Unlike creates, the caller supplies the object's uid and type name directly, and no temp id is
  // assigned.
  public void addFieldChangeUpdateOperation(String objectPublicId, String objectTypeName, String fieldName, String fieldValue) {
    FieldChangeUpdateOp op = FieldChangeUpdateOp.TYPE.newInstance(getBundle());
    op.setObjectUId(objectPublicId);
    op.setEntityTypeName(objectTypeName);
    op.setField(fieldName);
    op.setValue(fieldValue);
    this.addToFieldChangeUpdateOps(op);
  }

  public void addRemoveObjectUpdateOperation(String objectPublicId, String objectTypeName) {
    DeleteUpdateOp op = DeleteUpdateOp.TYPE.newInstance(getBundle());
    op.setObjectUId(objectPublicId);
    op.setEntityTypeName(objectTypeName);
    this.addToDeleteUpdateOps(op);
  }

  public String toDebugString() {
    String dbgStr = "\n";
    dbgStr += "CreateUpdateOps:\n";
    dbgStr += opsToDebugString(getCreateUpdateOps());

    dbgStr += "\nDeleteUpdateOps:\n";
    dbgStr += opsToDebugString(getDeleteUpdateOps());

    dbgStr += "\nFieldChangeUpdateOps:\n";
    dbgStr += opsToDebugString(getFieldChangeUpdateOps());
    return dbgStr;
  }

  private String opsToDebugString(UpdateOp[] ops) {
    final StringBuilder sb = new StringBuilder();
    // Each op is rendered through its toString on its own tab-indented line; an empty array yields
    // an empty string.
    for (int i = 0; i < ops.length; i++) {
      UpdateOp op = ops[i];
      sb.append("\t" + op + "\n");
    }
    return sb.toString();
  }
}
