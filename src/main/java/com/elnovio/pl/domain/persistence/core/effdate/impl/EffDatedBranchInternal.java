/*
 * Internal contract for an effective-dated branch: it creates new branches and periods from an
 * existing one, creates effective-dated bean instances by entity type, and controls locking,
 * promotion, cancellation and whether gaps are allowed before it.
 */
package com.elnovio.pl.domain.persistence.core.effdate.impl;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.entity.IEntityType;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;

import java.util.Date;

public interface EffDatedBranchInternal extends EffDatedBranch, EffDatedBaseInternal, RetireableInternal
{
  boolean isAllowGapsBefore();
  void setAllowGapsBefore(boolean allowGaps);
  gw.pl.persistence.core.effdate.entity.EffDated newBeanInstance(IEntityType entityTypeParam);
  /**
   * The unsliced bean factory has two overloads, taking either two Dates or one long alongside the
   * entity type.
   */
  gw.pl.persistence.core.effdate.entity.EffDated newUnslicedBeanInstance(IEntityType entityTypeParam, java.util.Date date, java.util.Date date1);
  gw.pl.persistence.core.effdate.entity.EffDated newUnslicedBeanInstance(IEntityType entityTypeParam, long l);
  void promoteBranch();
  void lockBranch();
  EffDatedBranch createNewBranch();
  EffDatedBranch createNewBranchFromUnlocked();
  /**
   * The period factories differ by an optional history date; createNewPeriodWithHistory takes the
   * history date in place of a start date.
   */
  EffDatedBranch createNewPeriod(Date startDate, Date endDate, boolean allowGaps);
  EffDatedBranch createNewPeriod(Date startDate, Date endDate, Date historyDate, boolean allowGaps);
  EffDatedBranch createNewPeriodWithHistory(Date historyDate, Date endDate, boolean allowGaps);
  EffDatedBranch getBasedOnUntyped();
  void setCancellationDate(Date cancellationDate);
  void uncancel();
  public boolean isTemporaryBranch();
}
