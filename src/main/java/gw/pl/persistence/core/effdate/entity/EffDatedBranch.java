/*
 * Declares a branch of effective-dated data: a Retireable EffDatedBase with a period bounded by
 * start and end dates, an edit effective date, model number and date, cancellation state, and
 * queries that compare a date window against bound periods. It links to an EffDatedContainer,
 * whose getBranchesUntyped lists branches, and supplies the error message factory for
 * effective-dated errors. EffDated beans reach their branch through getBranchUntyped. The
 * constants reference the branch's properties by name.
 */
package gw.pl.persistence.core.effdate.entity;

import com.elnovio.commons.entity.effdate.EffDatedErrorMessageFactory;
import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.LinkDynPropertyInfo;

import gw.entity.EntityName;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

import java.util.Date;
import java.util.List;

@PublishInGosu
@EntityName(name = "entity.EffDatedBranch")
public interface EffDatedBranch extends EffDatedBase, Retireable {

  /**
   * One reference per property, each by a single name; PeriodID is a link and the rest are
   * columns.
   */
  DynamicEntityPropertyInfoReference<ILinkPropertyInfo> PERIODID_DYNPROP = new LinkDynPropertyInfo("PeriodID");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> PERIOD_START_DYNPROP = new ColumnDynPropertyInfo("PeriodStart");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> PERIOD_END_DYNPROP = new ColumnDynPropertyInfo("PeriodEnd");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> ALLOW_GAPS_BEFORE_DYNPROP = new ColumnDynPropertyInfo("AllowGapsBefore");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> EDIT_EFFECTIVEDATE_DYNPROP = new ColumnDynPropertyInfo("EditEffectiveDate");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> CANCELLATIONDATE_DYNPROP = new ColumnDynPropertyInfo("CancellationDate");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> BASEDON_DATE_DYNPROP = new ColumnDynPropertyInfo("BasedOnDate");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> MODELNUMBER_DYNPROP = new ColumnDynPropertyInfo("ModelNumber");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> MODELNUMBER_INDEX_DYNPROP = new ColumnDynPropertyInfo("ModelNumberIndex");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> MODELDATE_DYNPROP = new ColumnDynPropertyInfo("ModelDate");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> MOST_RECENT_MODEL_DYNPROP = new ColumnDynPropertyInfo("MostRecentModel");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> MOST_RECENT_MODEL_INDEX_DYNPROP = new ColumnDynPropertyInfo("MostRecentModelIndex");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> LOCKED_DYNPROP = new ColumnDynPropertyInfo("Locked");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> TEMPORARY_BRANCH_DYNPROP = new ColumnDynPropertyInfo("TemporaryBranch");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> FUTURE_PERIODS_DYNPROP = new ColumnDynPropertyInfo("FuturePeriods");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> PREEMPTED_DYNPROP = new ColumnDynPropertyInfo("Preempted");

  Key getPeriodId();

  List<Date> getAllEffectiveDates();
  void setPeriodStart(final Date date);

  void setPeriodEnd(final Date date);

  /**
   * Sets start and end together; getPeriodStart and getPeriodEnd read the two bounds back.
   */
  void setPeriodWindow(final Date start, final Date end);

  Date getPeriodStart();

  Date getPeriodEnd();

  void setEditEffectiveDate(final Date date);

  Date getEditEffectiveDate();

  /**
   * Boxed Integer, so a null model number is possible, unlike the primitive boolean from
   * isMostRecentModel.
   */
  Integer getModelNumber();

  Date getModelDate();

  boolean isMostRecentModel();

  Date getCancellationDate();

  boolean isCanceled();

  /**
   * This and the two gap checks below each take a start and end date and answer yes or no, while
   * getOverlappingBoundPeriods returns the matching branches for such a window.
   */
  boolean isOverlappingBoundPeriods(Date start, Date end);

  boolean hasGapAfter(Date start, Date end);

  boolean hasGapBefore(Date start, Date end);

  List<EffDatedBranch> getOverlappingBoundPeriods(Date effectiveDate, Date expirationDate);

  boolean isNewSubmission();

  boolean isNewPeriod();

  boolean isResolveWithFuturePeriods();

  /**
   * Paired with isResolveWithFuturePeriods above, which reports the state this method clears.
   */
  void clearResolveWithFuturePeriods();

  EffDatedErrorMessageFactory getErrorMessageFactory();
  /**
   * Container link given both as the entity and, through getContainerId, as its Key.
   */
  EffDatedContainer getContainerUntyped();
  Key getContainerId();
}
