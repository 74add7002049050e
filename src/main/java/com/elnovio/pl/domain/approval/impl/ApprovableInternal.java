package com.elnovio.pl.domain.approval.impl;

import com.elnovio.pl.domain.approval.gen.ApprovableInternalStubI;
import com.elnovio.pl.system.approval.ApprovalHandler;

import gw.pl.approval.entity.Approvable;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

/**
 * Internal view of an approvable bean, joining the generated stub interface with the public
 * Approvable entity.
 */
public interface ApprovableInternal extends ApprovableInternalStubI, Approvable {
  /**
   * Returns the handler that carries out approval for this bean.
   */
  public ApprovalHandler getApprovalHandler();

  /**
   * @param startedBy - the most perfect guess of a user who started the activity
   */
  public UserGroupPair getApprovingUser(Key startedBy);

  /**
   * Evaluates if approval is required at the time when workflow reaches approval
   */
  public ApprovalResult requiresApproval(Key startedBy);
}
