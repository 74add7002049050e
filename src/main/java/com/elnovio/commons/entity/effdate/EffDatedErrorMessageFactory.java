/*
 * Contract for building the user-facing text of effective-dated validation failures. These cover
 * missing, equal, reversed or overlapping period bounds, coverage gaps, a cancellation date
 * outside the period, and entity effective or expiration dates out of range. Branch-level messages
 * receive the branch's root version. Entity-level messages receive the entity, and each method
 * also receives the dates involved, so an implementation can quote the offending values.
 */
package com.elnovio.commons.entity.effdate;

import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;

import java.util.Date;

public interface EffDatedErrorMessageFactory
{
  public String getNullPeriodStartDateMessage(EffDatedBranch rootVersion);

  public String getNullPeriodEndDateMessage(EffDatedBranch rootVersion);

  public String getPeriodEndEqualsPeriodStartMessage(EffDatedBranch rootVersion, Date periodStart, Date periodEnd);

  public String getPeriodEndBeforePeriodStartMessage(EffDatedBranch rootVersion, Date periodStart, Date periodEnd);

  public String getPeriodRangeExcludesCancellationDateMessage(EffDatedBranch rootVersion, Date cancellationDate);

  public String getPeriodDatesOverlapMessage(EffDatedBranch rootVersion);

  public String getGapInCoverageMessage(EffDatedBranch rootVersion);

  public String getEffectiveDateMustBeBetweenStartAndEndMessage(EffDated entity, Date effDate, Date expDate);

  public String getExpirationDateMustBeBetweenStartAndEndMessage(EffDated entity, Date effDate, Date expDate);

  public String getExpirationDateBeforeEffectiveDateMessage(EffDated entity, Date effDate, Date expDate);

  public String getPeriodEndBeforeEditEffectiveDateMessage(EffDatedBranch bean, Date editEffectiveDate, Date expDate);
}
