/*
 * Holds mutable per-commit state: the branch copied from, where null means no copy, a flag
 * allowing several non-promoted branches, and a promotion flag that can only be set, never
 * cleared.
 */
package com.elnovio.pl.system.entity.proxy;

import gw.pl.persistence.core.effdate.entity.EffDatedBranch;

/**
 * This class contains runtime state about the current commit context.
 */
class EffDatedCommitContext {
  private EffDatedBranch _copiedFrom;
  private boolean _allowMultipleNonPromotedBranches;
  private boolean _wasPromoted;

  public EffDatedBranch getCopiedFrom() {
    return _copiedFrom;
  }

  public void setCopiedFrom(EffDatedBranch branch) {
    _copiedFrom = branch;
  }

  public boolean wasCopiedFrom() {
    return _copiedFrom != null;
  }

  public boolean isAllowMultipleNonPromotedBranches() {
    return _allowMultipleNonPromotedBranches;
  }

  public void setAllowMultipleNonPromotedBranches(boolean allowMultipleNonPromotedBranches) {
    _allowMultipleNonPromotedBranches = allowMultipleNonPromotedBranches;
  }

  /**
   * One-way: after this call wasPromoted() returns true for the rest of this object's life.
   */
  public void setWasPromoted() {
    _wasPromoted = true;
  }

  public boolean wasPromoted() {
    return _wasPromoted;
  }
}
