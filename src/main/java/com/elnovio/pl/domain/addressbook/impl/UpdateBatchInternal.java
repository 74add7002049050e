/*
 * Exposes UpdateBatchImpl's batch-building methods alongside the internal stub and public
 * UpdateBatch contracts. addCreateObjectUpdateOperation returns the temporary uid that later
 * field-change or delete calls can pass as objectPublicId.
 */
package com.elnovio.pl.domain.addressbook.impl;

import com.elnovio.pl.domain.addressbook.gen.UpdateBatchInternalStubI;

import gw.pl.addressbook.entity.UpdateBatch;
import gw.pl.persistence.core.entity.Versionable;

public interface UpdateBatchInternal extends UpdateBatchInternalStubI, UpdateBatch {
  String addCreateObjectUpdateOperation(Versionable bean);

  void addFieldChangeUpdateOperation(String objectPublicId, String objectTypeName, String fieldName, String fieldValue);

  void addRemoveObjectUpdateOperation(String objectPublicId, String objectTypeName);

  String toDebugString();
}
