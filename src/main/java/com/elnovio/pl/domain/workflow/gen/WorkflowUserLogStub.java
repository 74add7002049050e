/*
 * Stores the WorkflowUserLog subtype's User link through generic field storage. The base log entry
 * columns come from WorkflowLogEntryImpl. The link can be read or written either as a User bean or
 * as a raw Key.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.domain.workflow.impl.WorkflowLogEntryImpl;

import gw.pl.persistence.core.Key;
import gw.pl.community.entity.User;

/**
 * Proxy for the WorkflowUserLog subtype; the base log entry columns come from WorkflowLogEntryImpl.
 */
abstract public class WorkflowUserLogStub extends WorkflowLogEntryImpl implements WorkflowUserLogInternalStubI {
  @Override
  public User getUser() {
    // Returns the linked User as a bean, while getUserID reads the same property as a raw Key.
    return (User) getFieldValue(USER_PROP.get());
  }

  @Override
  public void setUser(User value) {
    setFieldValue(USER_PROP.get(), value);
  }

  @Override
  public Key getUserID() {
    // getRawFieldValue returns the stored value cast to Key instead of the User bean.
    return (Key) getRawFieldValue(USER_PROP.get());
  }

  @Override
  public void setUserID(Key value) {
    // Uses the same property as setUser, so whichever setter runs last decides the link.
    setFieldValue(USER_PROP.get(), value);
  }
}
