/*
 * Implements DynamicAssignmentState accessors in two ways. LockingColumn, Fingerprint and
 * GroupOnly are read and written directly through the base proxy's field methods, using the _PROP
 * references. Every last-review and last-activity user or group accessor is forwarded to the
 * delegate that getEntityDelegate returns for LastAssignedUserContainerBase. That delegate is cast
 * to the internal interface so that its raw Key getters and setters are reachable. Each forwarded
 * call fetches the delegate again, so no delegate reference is kept on this object.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.assignment.impl.LastAssignedUserContainerBaseInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.assignment.entity.LastAssignedUserContainerBase;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

abstract public class DynamicAssignmentStateStub extends AbstractEditableRetireableBeanProxy implements DynamicAssignmentStateInternalStubI {
  public Integer getLockingColumn() {
    return (Integer) getFieldValue(LOCKINGCOLUMN_PROP.get());
  }

  /**
   * Exposed only through the internal interface. The public DynamicAssignmentStateStubI declares
   * only the getter.
   */
  public void setLockingColumn(Integer value) {
    setFieldValue(LOCKINGCOLUMN_PROP.get(), value);
  }

  public String getFingerprint() {
    return (String)getFieldValueForCodegen(FINGERPRINT_PROP.get());
  }

  public void setFingerprint(String value) {
    setFieldValueForCodegen(FINGERPRINT_PROP.get(), value);
  }

  /**
   * Returns a boxed Boolean that may be null. Unboxing it in a condition without a check would
   * throw NullPointerException.
   */
  public Boolean isGroupOnly() {
    return (Boolean) getFieldValue(GROUPONLY_PROP.get());
  }

  public void setGroupOnly(Boolean value) {
    setFieldValue(GROUPONLY_PROP.get(), value);
  }

  public User getLastReviewUser() {
    // Forwarded to the LastAssignedUserContainerBase delegate rather than read through a _PROP of
    // this type. The cast fails with ClassCastException if the delegate does not implement the
    // internal interface.
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastReviewUser();
  }

  public void setLastReviewUser(User value) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastReviewUser(value);
  }

  @Override
  public Key getLastReviewUserID() {
    // Key view of the same last-review user link, also read through the delegate.
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastReviewUserID();
  }

  @Override
  public void setLastReviewUserID(Key value) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastReviewUserID(value);
  }

  public User getLastActivityUser() {
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastActivityUser();
  }

  public void setLastActivityUser(User value) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastActivityUser(value);
  }

  @Override
  public Key getLastActivityUserID() {
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastActivityUserID();
  }

  @Override
  public void setLastActivityUserID(Key value) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastActivityUserID(value);
  }

  public Group getLastReviewGrp() {
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastReviewGrp();
  }

  public void setLastReviewGrp(Group value) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastReviewGrp(value);
  }

  @Override
  public Key getLastReviewGrpID() {
    // Same forwarding pattern for the group links. The ID variant returns only the stored key.
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastReviewGrpID();
  }

  @Override
  public void setLastReviewGrpID(Key value) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastReviewGrpID(value);
  }

  public Group getLastActivityGrp() {
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastActivityGrp();
  }

  public void setLastActivityGrp(Group value) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastActivityGrp(value);
  }

  @Override
  public Key getLastActivityGrpID() {
    return ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).getLastActivityGrpID();
  }

  @Override
  public void setLastActivityGrpID(Key value) {
    ((LastAssignedUserContainerBaseInternal) getEntityDelegate(LastAssignedUserContainerBase.class)).setLastActivityGrpID(value);
  }
}
