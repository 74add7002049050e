package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.domain.workflow.impl.WorkflowLogEntryInternal;

import gw.pl.persistence.core.Key;
import gw.pl.community.entity.User;

/**
 * Write access to the user link, kept off the public view.
 */
public interface WorkflowUserLogInternalStubI extends WorkflowUserLogStubI, WorkflowLogEntryInternal {
  public void setUser(User value);

  /**
   * Raw Key of the User link. setUserID writes the same property as setUser.
   */
  public Key getUserID();

  public void setUserID(Key value);
}
