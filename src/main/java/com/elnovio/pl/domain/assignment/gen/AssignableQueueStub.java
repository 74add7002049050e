/*
 * Implements the assignable-queue accessors over the editable, retireable bean proxy. Each getter
 * casts the value that getFieldValue returns for its property handle, and each setter hands the
 * value to setFieldValue. The group link is exposed both as a Group and as its raw Key.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.Key;

/**
 * Proxy for the AssignableQueue entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class AssignableQueueStub extends AbstractEditableRetireableBeanProxy implements AssignableQueueInternalStubI {
  public java.lang.Integer getLockingColumn() {
    return (java.lang.Integer) getFieldValue(LOCKINGCOLUMN_PROP.get());
  }

  public java.lang.Long getLoadCommandID() {
    return (java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public Group getGroup() {
    return (Group) getFieldValue(GROUP_PROP.get());
  }

  public void setGroup(Group value) {
    setFieldValue(GROUP_PROP.get(), value);
  }

  public java.lang.String getName() {
    return (java.lang.String) getFieldValue(NAME_PROP.get());
  }

  public void setName(java.lang.String value) {
    setFieldValue(NAME_PROP.get(), value);
  }

  public java.lang.String getDescription() {
    return (java.lang.String) getFieldValue(DESCRIPTION_PROP.get());
  }

  public void setDescription(java.lang.String value) {
    setFieldValue(DESCRIPTION_PROP.get(), value);
  }

  public java.lang.Boolean isSubGroupVisible() {
    return (java.lang.Boolean) getFieldValue(SUBGROUPVISIBLE_PROP.get());
  }

  public void setSubGroupVisible(java.lang.Boolean value) {
    setFieldValue(SUBGROUPVISIBLE_PROP.get(), value);
  }

  public void setLockingColumn(java.lang.Integer value) {
    setFieldValue(LOCKINGCOLUMN_PROP.get(), value);
  }

  public void setLoadCommandID(java.lang.Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * Reads the raw value of the group link and casts it to Key. The caller gets the stored key
   * rather than the Group that getGroup returns from the same handle.
   */
  public Key getGroupID() {
    return (Key) getRawFieldValue(GROUP_PROP.get());
  }

  /**
   * Writes a Key through the same GROUP_PROP handle that setGroup writes a Group through, so
   * either setter changes the one group link.
   */
  public void setGroupID(Key value) {
    setFieldValue(GROUP_PROP.get(), value);
  }
}
