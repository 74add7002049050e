/*
 * Base implementation of the approvable bean that wraps its owning Approvable through the stub. It
 * leaves every approval operation to subtypes: each method throws UnsupportedOperationException
 * unless a subtype overrides it.
 */
package com.elnovio.pl.domain.approval.impl;

import com.elnovio.pl.domain.approval.gen.ApprovableStub;
import com.elnovio.pl.system.approval.ApprovalHandler;

import gw.pl.approval.entity.Approvable;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

public class ApprovableImpl extends ApprovableStub implements ApprovableInternal {

  public ApprovableImpl(Approvable ownerr) {
    super(ownerr);
  }

  /**
   * The class is concrete, so a subtype that forgets to override this compiles but fails only when
   * the method is called.
   */
  public ApprovalHandler getApprovalHandler() {
    throw new UnsupportedOperationException("The subtype of the bean must implement these methods");
  }

  public UserGroupPair getApprovingUser(Key starterKey) {
    throw new UnsupportedOperationException("The subtype of the bean must implement these methods");
  }

  public ApprovalResult requiresApproval(Key starterKey) {
    throw new UnsupportedOperationException("The subtype of the bean must implement these methods");
  }
}
