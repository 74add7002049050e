/*
 * Manages an effective-dated branch: a versioned copy of a container's data for one period, with
 * its period window, cancellation, locking, promotion, model numbering and copying into new
 * branches or periods. At commit, the static handleEffDatedBranchChanges visits every branch id in
 * the bundle's eff-dated map. It locks the containers involved, checks branch versions against the
 * database, then hands each edited branch to handleBranchChange, which chooses insert or update
 * handling, checks overlaps and gaps, and assigns model numbers. New branches and periods are
 * built by cloneBranch and then copyEffDatedGraph, which commits the copy in a separate bundle and
 * pulls the resulting beans back. Commit context and diff cache live only on the master object;
 * slices forward every access to it.
 */
package com.elnovio.pl.system.entity.proxy;

import com.google.common.base.Function;
import com.google.common.base.Predicates;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.persistence.core.effdate.impl.EffDatedBranchInternal;
import com.elnovio.pl.system.bundle.BundleForeignKeyMap;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.VersionedKey;
import com.elnovio.pl.system.exception.ConcurrentDataChangeException;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.util.DateRange;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.diff.DiffItem;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.EffDatedVersionList;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.effdate.entity.EffDatedContainer;
import gw.pl.persistence.core.effdate.typekey.EffDatedChangeType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Abstract base for branch proxies; the three retirement queries are answered by an
 * EditableRetirableProxyDelegate built around this object.
 */
public abstract class EffDatedBranchProxy extends EffDatedBaseProxy implements EffDatedBranchInternal {

  /**
   * Orders branches by descending model number, because b2 is compared to b1: model numbers 3, 1,
   * 2 sort to 3, 2, 1. getPreemptingBranchesInternal sorts with it, so index 0 holds the highest
   * model number, which createNewBranchForPreemption relies on. A null model number throws
   * NullPointerException in compareTo.
   */
  static final Comparator<EffDatedBranch> SORT_BY_MODEL_NUMBER = new Comparator<EffDatedBranch>() {
    @Override
    public int compare(EffDatedBranch b1, EffDatedBranch b2) {
      return b2.getModelNumber().compareTo(b1.getModelNumber());
    }
  };

  /**
   * Orders by period start ascending. Ties go to the cancellation flag: comparing booleans puts
   * false first, and the expression is false for a canceled branch, so canceled branches sort
   * before uncanceled ones. Remaining ties go to model date with nulls first, then to ID.
   * getFuturePeriodsInternal uses this order.
   */
  static final Comparator<EffDatedBranch> SORT_BY_PERIOD_START = new Comparator<EffDatedBranch>() {
    @Override
    public int compare(EffDatedBranch b1, EffDatedBranch b2) {
      return ComparisonChain.start()
              .compare(b1.getPeriodStart(), b2.getPeriodStart())
              .compare(b1.getCancellationDate() == null, b2.getCancellationDate() == null)
              .compare(b1.getModelDate(), b2.getModelDate(), Ordering.natural().nullsFirst())
              .compare(b1.getID(), b2.getID())
              .result();
    }
  };

  /**
   * Compares by the numeric key value. The TreeSets in handleEffDatedBranchChanges use it, so each
   * set iterates in ascending ID order. A second bean with the same ID value counts as a duplicate
   * and is not added.
   */
  static final Comparator<KeyableBean> SORT_BY_ID_VALUE = new Comparator<KeyableBean>() {
    @Override
    public int compare(KeyableBean o1, KeyableBean o2) {
      return Long.compare(o1.getID().getValue(), o2.getID().getValue());
    }
  };

  /**
   * Sorted diff items, stored only while the branch is locked in the database; getDiffItems hands
   * out copies. On a slice the master's field is used instead.
   */
  private List<DiffItem> _diffItemCache;
  /**
   * Per-commit state: the copy source, the promotion flag and the multiple-non-promoted setting.
   * getCommitContext creates it lazily, and handleBranchChange or rollbackCleanup clears it.
   * Slices read and write the master's instance.
   */
  private EffDatedCommitContext _commitContext;

  private EditableRetirableProxyDelegate _delegate = new EditableRetirableProxyDelegate(this);

  protected EffDatedBranchProxy() {
  }

  @Override
  public boolean isOkToRetire() {
    return _delegate.isOkToRetire();
  }

  @Override
  public Boolean isRetired() {
    return _delegate.isRetired();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Long getRetiredValue() {
    return _delegate.getRetired();
  }

  /**
   * Commit-time entry point. The order is fixed: collect edited branches and their lock sets, take
   * container locks, run version checks, handle each branch, and clean the container registries
   * last. A branch that is restored, or whose only changes are in getMutableFields, is skipped
   * entirely.
   */
  public static void handleEffDatedBranchChanges(Bundle bundle) {
    Set<EffDatedBranchProxy> changedBranches = new TreeSet<EffDatedBranchProxy>(SORT_BY_ID_VALUE);
    Set<EffDatedBranchProxy> branchesToVersionCheck = new TreeSet<EffDatedBranchProxy>(SORT_BY_ID_VALUE);
    Set<EffDatedContainerProxy> containersToLock = new TreeSet<EffDatedContainerProxy>(SORT_BY_ID_VALUE);

    // The bundle is cast to EntityBundleImpl for its eff-dated map, so any other Bundle
    // implementation fails here with ClassCastException.
    for (Key branchId : ((EntityBundleImpl) bundle).getEffDatedMap().getAllBranchIds()) {
      EffDatedBranchProxy changedBranch = (EffDatedBranchProxy) InternalMethods.asBundleInternal(bundle).getBeanInBundle(branchId);
      if (!changedBranch.isRestored() && changedBranch.isBranchEdited()) {
        // Branches added, updated or deleted with actual changes.
        changedBranches.add(changedBranch);

        // Find all branches which we need to lock at the database layer.
        Set<EffDatedBranchProxy> branchesToLock = changedBranch.getBranchesToLock();
        for (EffDatedBranchProxy branchToLock : branchesToLock) {
          branchesToVersionCheck.add(branchToLock);
          EffDatedContainerProxy containerToLock = branchToLock.getEffDatedContainer();
          // Branches without a container, or whose container is not lockable, still get
          // version-checked; only the container lock is skipped.
          if (containerToLock != null && containerToLock.isLockable()) {
            containersToLock.add(containerToLock);
          }
        }
      }
    }

    // lock containers
    for (EffDatedContainerProxy container : containersToLock) {
      // Containers are locked in ascending ID order because the set is a TreeSet with
      // SORT_BY_ID_VALUE.
      container.getExclusiveLock();
    }

    // Do version checks on branches that we're going to lock.
    for (EffDatedBranchProxy branch : branchesToVersionCheck) {
      // Throws ConcurrentDataChangeException when the database holds a newer version of a branch
      // than the one this bundle loaded.
      branch.checkBranchVersionMostRecent();
    }

    // step 1: checks for gaps and dates overlap as well as set model number and date
    for (EffDatedBranchProxy branch : changedBranches) {
      // May change further beans: it can flag other branches as preempted, demote the previous
      // most-recent model, and queue period-change bulk writes.
      branch.handleBranchChange();
    }

    // step 2: clean the container effdated registers.
    // Do this last, once we're sure no more effdated changes are going to be made.
    for (EffDatedContainerProxy container : containersToLock) {
      container.cleanEffDatedRegistry();
    }

  }

  /**
   * A slice cannot be removed on its own; its master is brought into the given bundle and deleted,
   * and the value of that delete is returned in place of the slice.
   */
  @Override
  public KeyableBean overrideBundleRemove(Bundle bundle) {
    if (isSlice()) {
      // mark the master as deleted instead
      EffDatedBaseProxy master = getMaster(); 
      master = bundle.add(master);
      return bundle.delete(master);
    }
    return super.overrideBundleRemove(bundle); 
  }
  
  /**
   * The two index columns get placeholder values built from the id, for example "NULL:" plus the
   * id and "FALSE:" plus the id, so no two branches share them. setModelNumberAndDate later
   * overwrites them with the model number string and "TRUE", and gives the demoted branch "FALSE:"
   * plus its id again.
   */
  @Override
	public void assignPermanentId(Key id) {
		super.assignPermanentId(id);
		if (getRawFieldValue(MODELNUMBER_INDEX_DYNPROP.get(getIntrinsicType())) == null) {
			// use distinct fake values temporarily
			setFieldValue(MODELNUMBER_INDEX_DYNPROP.get(getIntrinsicType()), "NULL:" + id);
		}
		if (getRawFieldValue(MOST_RECENT_MODEL_INDEX_DYNPROP.get(getIntrinsicType())) == null) {
			setFieldValue(MOST_RECENT_MODEL_INDEX_DYNPROP.get(getIntrinsicType()), "FALSE:" + id);
		}
	}

  /**
   * Only the commit context is discarded on rollback, so a retried commit starts without stale
   * promotion or copy-source state; the diff item cache is left as it is.
   */
  @Override
  public void rollbackCleanup() {
    clearCommitContext();
  }

  /**
   * Walks the basedOn chain and stops at the first promoted ancestor. It is true only if the chain
   * ends with no basedOn before reaching one. Example: C based on unpromoted B, B based on
   * promoted A, gives false. C based on unpromoted B, where B has no basedOn, gives true.
   */
  @Override
  public boolean isNewSubmission() {
    EffDatedBranch basedOn = getBasedOnUntyped();
    if (basedOn == null) {
      return true;
    } else if (basedOn.isPromoted()) {
      return false;
    }
    return basedOn.isNewSubmission();
  }

  /**
   * True when the chain reaches a different period id before it reaches a promoted ancestor in the
   * same period. Example: C in period P2 based on B in P1 gives true. C in P1 based on promoted B
   * in P1 gives false. No basedOn gives false.
   */
  @Override
  public boolean isNewPeriod() {
    EffDatedBranch basedOn = getBasedOnUntyped();
    if (basedOn != null) {
      if (!basedOn.getPeriodId().equals(getPeriodId())) {
        return true;
      } else if (!basedOn.isPromoted()) {
        return basedOn.isNewPeriod();
      }
    }
    return false;
  }

  /**
   * A period start change counts only once the branch has a persisted id, while an end change
   * always counts. A start set on a branch that still has a temporary id therefore does not report
   * a change here.
   */
  boolean wasPeriodChanged() {
    return (getID() != null && !getID().isTemporary() && isFieldChanged(PERIOD_START_DYNPROP.get(getIntrinsicType())))
            || isFieldChanged(PERIOD_END_DYNPROP.get(getIntrinsicType()));
  }

  @Override
  public Key getPeriodId() {
    return (Key) getRawFieldValue(getIntrinsicType().getPeriodIdProperty());
  }

  /**
   * Compares period ids with equals, so this branch's period id must be non-null.
   */
  public boolean inSamePeriod(EffDatedBranch branch) {
    return this.getPeriodId().equals(branch.getPeriodId());
  }

  @Override
  public EffDatedKey getEffDatedKey() {
    // Pairs the branch id with its period id; the container's overlap and gap queries take this
    // key.
    return new EffDatedKey(getID(), getPeriodId());
  }

  /**
   * A branch that reaches its bundle without a period id takes its own id as the period id, so the
   * first branch of a period names that period. cloneBranch(true) leaves the period id empty,
   * because resetFieldsOnClone clears it.
   */
  @Override
  public void initInBundle(Key id, Bundle bundle) {
    super.initInBundle(id, bundle);
    if (getPeriodId() == null) {
      getDataObject().setColumnValue(PERIODID_DYNPROP.get(getIntrinsicType()), getID());
    }
  }

  @Override
  public boolean isAllowGapsBefore() {
    return (Boolean) getRawFieldValue(ALLOW_GAPS_BEFORE_DYNPROP.get(getIntrinsicType()));
  }

  @Override
  public void setAllowGapsBefore(boolean allowGaps) {
    setFieldValue(ALLOW_GAPS_BEFORE_DYNPROP.get(getIntrinsicType()), allowGaps);
  }

  @Override
  public Date getPeriodStart() {
    return (Date) getRawFieldValue(getIntrinsicType().getPeriodStartProperty());
  }

  @Override
  public Date getPeriodEnd() {
    return (Date) getRawFieldValue(getIntrinsicType().getPeriodEndProperty());
  }

  /**
   * A null basedOn date marks a new period created with history (see isNewPeriodWithHistory).
   * createNewPeriod stores the previous period end here instead.
   */
  Date getBasedOnDate() {
    return (Date) getRawFieldValue(BASEDON_DATE_DYNPROP.get(getIntrinsicType()));
  }

  void setBasedOnDate(Date d) {
    setFieldValue(BASEDON_DATE_DYNPROP.get(getIntrinsicType()), d);
  }

  @Override
  public void setEditEffectiveDate(Date effDate) {
    setFieldValue(EDIT_EFFECTIVEDATE_DYNPROP.get(getIntrinsicType()), effDate);
  }

  @Override
  public Date getEditEffectiveDate() {
    return (Date) getRawFieldValue(getIntrinsicType().getEditEffectiveDateProperty());
  }

  @Override
  public Integer getModelNumber() {
    return (Integer) getRawFieldValue(getIntrinsicType().getModelNumberProperty());
  }

  @Override
  public Date getModelDate() {
    return (Date) getRawFieldValue(getIntrinsicType().getModelDateProperty());
  }

  @Override
  public boolean isMostRecentModel() {
    return (Boolean) getRawFieldValue(MOST_RECENT_MODEL_DYNPROP.get(getIntrinsicType()));
  }

  /**
   * A branch is effective on a date only when its own period range includes that date;
   * cancellation plays no part here.
   */
  @Override
  protected boolean isEffectiveInternal(Date sliceDate) {
    return this.getPeriodRange().includes(sliceDate);
  }

  /**
   * Every creation path first records the bean's type in the container's eff-dated registry, and
   * all of them fail with IllegalStateException when the branch has no container. This variant
   * returns the bean unsliced, with explicit effective and expiration dates.
   */
  @Override
  public EffDated newUnslicedBeanInstance(IEntityType type, Date effDate, Date expDate) {
    EffDatedContainerProxy container = getContainerUntyped();
    checkHasContainer(container, "Cannot add an effdated to a branch with no container");
    container.addToEffDatedRegistry(type);
    EffDatedBeanProxy bean = newBeanInstanceInternal(type);
    bean.setEffectiveDateInternal(effDate);
    bean.setExpirationDateInternal(expDate);
    return bean;
  }

  /**
   * Unsliced creation with a caller-given fixed id; no effective or expiration dates are set here.
   */
  @Override
  public EffDated newUnslicedBeanInstance(IEntityType type, long fixedId) {
    EffDatedContainerProxy container = getContainerUntyped();
    checkHasContainer(container, "Cannot add an effdated to a branch with no container");
    container.addToEffDatedRegistry(type);
    return newBeanInstanceInternal(type, fixedId);
  }

  /**
   * The bean's effective date is this branch's slice date, and the returned object is the bean's
   * slice at that date, initialised through doInitNew.
   */
  @Override
  public EffDated newBeanInstance(IEntityType type) {
    EffDatedContainerProxy container = getContainerUntyped();
    checkHasContainer(container, "Cannot add an effdated to a branch with no container");
    container.addToEffDatedRegistry(type);
    EffDatedBeanProxy bean = newBeanInstanceInternal(type);
    bean.setEffectiveDateInternal(this.getSliceDate());
    bean = (EffDatedBeanProxy) bean.getSliceUntyped(this.getSliceDate());
    bean.doInitNew();
    return bean;
  }
  
  /**
   * Maps the container's referencing table names to entity types. getChangedKeysFromDB iterates
   * these types to build one query per type.
   */
  public Iterable<IEntityType> getReferencingTypes() {
    EffDatedContainerProxy container = getContainerUntyped();
    checkHasContainer(container, "Cannot calculate the effdated type set on a branch with no container");
    return getReferencingTypes(container.getReferencingTableNames());
  }
    
  public Iterable<IEntityType> getReferencingTypesInDB() {
    EffDatedContainerProxy container = getContainerUntyped();
    checkHasContainer(container, "Cannot calculate the effdated type set on a branch with no container");
    return getReferencingTypes(container.getEffDatedRegistryTableNamesInDB());
  }
  
  private void checkHasContainer(EffDatedContainerProxy container, String contextMessage) {
    if (container == null) {
      throw new IllegalStateException(contextMessage + ". Branch: " + this);
    }
  }
  
  /**
   * A lazy view: the metadata lookups run on every iteration, and table names with no root-type
   * metadata map to null and are filtered out before getType is called.
   */
  private static Iterable<IEntityType> getReferencingTypes(Iterable<String> tableNames) {
     return Iterables.transform(
        Iterables.filter(
            Iterables.transform(
                tableNames,
                new Function<String, TableMetadata>() {
                  @Override
                  public TableMetadata apply(String from) {
                    return DatabaseDependencies
                      .getTableMetadataFactory()
                      .getRootTypeForTableName(from);
                  }
                }),
            Predicates.notNull()),
        new Function<TableMetadata, IEntityType>() {
          @Override
          public IEntityType apply(TableMetadata from) {
            return from.getType();
          }
        });
  }

  private EffDatedBeanProxy newBeanInstanceInternal(IEntityType type) {
    return newBeanInstanceInternal(type, null);
  }

  /**
   * The create permission is set before the row exists and cleared in finally, so it is released
   * even when creation or the foreign-key type check throws. The branch-id column is checked and
   * set before the bean joins the bundle, and the object returned is the one the bundle holds.
   */
  private EffDatedBeanProxy newBeanInstanceInternal(IEntityType type, Long fixedId) {
    PermCheck.setAndCheckCreate(type);
    try {
      EntityRow row = EntityRow.newInstanceForWrite(type);
      EffDatedBeanProxy bean = (EffDatedBeanProxy) newBeanInstanceWithoutBundle(row);
      bean.checkForeignKeyType(EffDated.BRANCHID_DYNPROP.get(type), getID());
      bean.getDataObject().setColumnValue(EffDated.BRANCHID_DYNPROP.get(type), getID());
      if (fixedId != null) {
          bean.getDataObject().setColumnValue(EffDated.FIXEDID_DYNPROP.get(type), new Key(type, fixedId));
      }
      return getBundle().add(bean);
    } finally {
      PermCheck.clear();
    }
  }

  @Override
  public void setPeriodStart(Date newStart) {
    // Setting one bound keeps the other, so all period edits go through setPeriodWindow's checks.
    setPeriodWindow(newStart, getPeriodEnd());
  }

  @Override
  public void setPeriodEnd(Date newEnd) {
    setPeriodWindow(getPeriodStart(), newEnd);
  }

  /**
   * Nulls are rejected first, and nothing happens when the range is unchanged. Otherwise the order
   * is: validate the range, move the slice dates, move the edit effective date, update the fields,
   * then let each bean react to the old range. Example: the range goes from day 0–365 to day
   * 30–365 with slice date 15; 15 is before 30, so the branch and its beans move their slices to
   * day 30.
   */
  @Override
  public void setPeriodWindow(Date newStart, Date newEnd) {
    if (newStart == null) {
      throw new UserDisplayableException(getErrorMessageFactory().getNullPeriodStartDateMessage(this));
    } else if (newEnd == null) {
      throw new UserDisplayableException(getErrorMessageFactory().getNullPeriodEndDateMessage(this));
    }
    DateRange oldRange = getPeriodRange();
    DateRange newRange = DateRange.allDatesBetween(newStart, newEnd);
    if (!oldRange.equals(newRange)) {
      // Equal or reversed bounds are rejected only when the range actually changes.
      if (newEnd.equals(newStart)) {
        throw new UserDisplayableException(getErrorMessageFactory().getPeriodEndEqualsPeriodStartMessage(this, newStart, newEnd));
      } else if (newEnd.before(newStart)) {
        throw new UserDisplayableException(getErrorMessageFactory().getPeriodEndBeforePeriodStartMessage(this, newStart, newEnd));
      } else if (isCanceled()) {
        Date cancellationDate = getCancellationDate();
        if (!newRange.includes(cancellationDate)) {
          throw new UserDisplayableException(getErrorMessageFactory().getPeriodRangeExcludesCancellationDateMessage(this, cancellationDate));
        }
      }
      // The bean list is read once, before the period fields change, so both loops below act on
      // the same beans.
      List<EffDatedBeanProxy> beans = getBeansInBundle();
      // A non-slice passes null, which adjustDateToPeriod always answers with true, so the branch
      // and its beans always go through changeSlice in that case.
      if (adjustDateToPeriod(isSlice() ? getSliceDate() : null, newRange, oldRange.getStart())) {
        changeSlice(newStart);
        for (EffDated bean : beans) {
          ((EffDatedBaseProxy) bean).changeSlice(oldRange.getStart(), newStart);
        }
      }
      // Moves the edit effective date to the new start when it falls before it, for example day 10
      // becomes day 30. A date at or past the new end throws instead.
      if (adjustDateToPeriod(getEditEffectiveDate(), newRange, oldRange.getStart())) {
        setEditEffectiveDate(newStart);
      }
      clearEffectiveCache();
      setFieldValue(PERIOD_START_DYNPROP.get(getIntrinsicType()), newStart);
      setFieldValue(PERIOD_END_DYNPROP.get(getIntrinsicType()), newEnd);

      // Each bean receives the old range so it can compare it with the branch's new range.
      for (EffDated bean : beans) {
        ((EffDatedBeanProxy) bean).setPeriodWindow(oldRange);
      }
    }
  }

  /**
   * adjust the given date to the new period window
   *
   * @return true if the date has changed
   * @throws UserDisplayableException if new date is outside of the period window
   */
  private boolean adjustDateToPeriod(Date d, final DateRange newRange, Date oldStart) {
    // Example with the old start at day 100 and a new range of day 50–465. A date of day 100
    // returns true, because the period grew backwards and the date equals the old start. Day 30
    // returns true because it falls before the new start. Day 200 returns false. Day 465 or later
    // throws. A null date always returns true.
    if (d == null) {
      // this will be changed to be the new period start date
      return true;
    } else if (d.before(newRange.getStart())) {
      // need to adjust
      return true;
    } else if (newRange.getStart().before(oldStart) && d.equals(oldStart)) {
      // need to adjust because the period is being extended and there is a date equal to
      // old start that doesn't exist in the new range (old range is exclusive)
      return true;
    } else if (d.after(newRange.getEnd())
      || d.equals(newRange.getEnd())) {
      // throw exception
      throw new UserDisplayableException(getErrorMessageFactory().getPeriodEndBeforeEditEffectiveDateMessage(this, newRange.getStart(), newRange.getEnd()));
    } else {
      return false;
    }
  }

  @Override
  public EffDatedBranch getBasedOnUntyped() {
    return (EffDatedBranch) getFieldValue(BASEDONID_DYNPROP.get(getIntrinsicType()));
  }

  /**
   * The non-inclusive termination date of the branch
   */
  public Date getTerminationDate() {
    // The first day on which the branch no longer covers anything: the cancellation date when
    // canceled, otherwise the period end.
    return isCanceled() ? getCancellationDate() : getPeriodEnd();
  }

  /**
   * True when the cancellation date equals the period start, for example a period starting on day
   * 0 canceled on day 0.
   */
  public boolean isEntirelyCanceled() {
    return getPeriodStart().equals(getTerminationDate());
  }

  @Override
  public void setCancellationDate(Date date) {
    // Rejects null and any date for which isEffective is false, so a cancellation always falls
    // inside the period window when it is set.
    if (date == null) {
      throw new IllegalArgumentException("Cancellation date must be non null.");
    }
    if (!this.isEffective(date)) {
      throw new IllegalArgumentException("Cancellation date must be within period window.");
    }
    setFieldValue(CANCELLATIONDATE_DYNPROP.get(getIntrinsicType()), date);
  }

  @Override
  public Date getCancellationDate() {
    return (Date) getRawFieldValue(CANCELLATIONDATE_DYNPROP.get(getIntrinsicType()));
  }

  @Override
  public boolean isCanceled() {
    return getCancellationDate() != null;
  }

  @Override
  public void uncancel() {
    // Clears the cancellation with no checks; createNewPeriod relies on this after copying a
    // canceled branch.
    setFieldValue(CANCELLATIONDATE_DYNPROP.get(getIntrinsicType()), null);
  }

  /**
   * Builds a branch that reapplies this branch's period, cancellation and edit-date changes on top
   * of the newest preempting branch, then locks this branch. The preconditions are: not a new
   * submission, not locked, based on a promoted branch, and at least one preempting branch. Index
   * 0 is the highest model number because of SORT_BY_MODEL_NUMBER.
   */
  public EffDatedBranch createNewBranchForPreemption() {
    if (this.isNewSubmission()) {
      throw new IllegalArgumentException("Can't handle preemptions on a new submission");
    }
    if (this.isLocked()) {
      throw new IllegalArgumentException("A locked branch cannot be preempted");
    }
    EffDatedBranch basedOnBranch = getBasedOnUntyped();
    if (!basedOnBranch.isPromoted()) {
      throw new IllegalArgumentException("Can't handle preemptions for a branch based on an unpromoted branch");
    }
    List<? extends EffDatedBranch> preemptingBranches = this.getPreemptingBranches();
    if (preemptingBranches.isEmpty()) {
      throw new IllegalArgumentException("Branch not preempted");
    }
    EffDatedBranchProxy preemptingBranch = (EffDatedBranchProxy) preemptingBranches.get(0);
    // The preempting branch is sliced at this branch's edit date only when that date lies in its
    // period; otherwise it is used as loaded.
    if (preemptingBranch.isEffective(getEditEffectiveDate())) {
      preemptingBranch = (EffDatedBranchProxy) preemptingBranch.getSliceUntyped(getEditEffectiveDate());
    }
    EffDatedBranchProxy newBranch = (EffDatedBranchProxy) preemptingBranch.createNewBranch();
    // The period window is copied only when this branch changed it relative to its basedOn branch,
    // so an untouched window follows the preempting branch.
    if (!getPeriodStart().equals(basedOnBranch.getPeriodStart()) ||
      !getPeriodEnd().equals(basedOnBranch.getPeriodEnd())) {
      newBranch.setPeriodWindow(getPeriodStart(), getPeriodEnd());
    }
    // Only a cancellation change relative to basedOn is replayed: a new cancellation is applied if
    // it falls inside the new branch's period, and a removed cancellation is undone.
    if (this.isCanceled() && !basedOnBranch.isCanceled()) {
      if (newBranch.isEffective(this.getCancellationDate())) {
        newBranch.setCancellationDate(this.getCancellationDate());
      }
    } else if (basedOnBranch.isCanceled() && !this.isCanceled()) {
      newBranch.uncancel();
    }
    if (newBranch.isEffective(getEditEffectiveDate())) {
      newBranch.setEditEffectiveDate(getEditEffectiveDate());
    }
    // The new branch is returned as its slice at its edit effective date, after this branch has
    // been locked.
    newBranch = (EffDatedBranchProxy) newBranch.getEditSlice();
    lockBranch();

    return newBranch;
  }

  @Override
  public EffDatedBranch createNewBranch() {
    // Only a locked branch may be the source; the copy takes this branch as its basedOn
    // (BasedOnHandling.Reset).
    if (!this.isLocked()) {
      throw new IllegalArgumentException("Cannot create a new branch from a non-promoted branch");
    }
    return createNewBranch(true, true);
  }

  @Override
  public EffDatedBranch createNewBranchFromUnlocked() {
    // For an unlocked source the basedOn is preserved: the copy takes this branch's own basedOn
    // rather than this branch.
    if (this.isLocked()) {
      throw new IllegalArgumentException("Can only create a branch from an unlocked, unpromoted branch");
    }
    return this.createNewBranch(true, false);
  }

  /**
   * Outstanding edits are refused first. The flag is stored in the new branch's commit context so
   * handleBranchInsert can read it again at commit. When it is false, an existing non-promoted
   * branch in the period makes this throw before any copy is committed.
   */
  public EffDatedBranch createNewBranch(boolean allowMultipleNonPromotedBranches, boolean resetBasedOn) {
    if (!this.isLocked() && resetBasedOn) {
      throw new IllegalArgumentException("You cannot reset the basedOn if the source branch is unlocked");
    }
    checkBranchNotEdited();
    EffDatedBranchProxy newBranch = cloneBranch(false);
    newBranch.getCommitContext().setAllowMultipleNonPromotedBranches(allowMultipleNonPromotedBranches);
    if (allowMultipleNonPromotedBranches == false) {
      this.checkForExistingNonPromotedBranch();
    }

    newBranch = this.copyEffDatedGraph(newBranch, resetBasedOn ? BasedOnHandling.Reset : BasedOnHandling.Preserve, null, false);
    return newBranch;
  }

  @Override
  public EffDatedBranch createNewPeriod(Date startDate, Date endDate, boolean allowGapBefore) {
    // The new period records the current period end as its basedOn date, whereas
    // createNewPeriodWithHistory leaves it null.
    return createNewPeriod(startDate, endDate, getPeriodEnd(), allowGapBefore);
  }

  @Override
  public EffDatedBranch createNewPeriodWithHistory(Date startDate, Date endDate, boolean allowGapBefore) {
    return createNewPeriod(startDate, endDate, null, allowGapBefore);
  }

  @Override
  public EffDatedBranch createNewPeriod(Date startDate, Date endDate, Date basedOnDate, boolean allowGapBefore) {
    // canCreateNewBranch defaults to isPromoted, and subclasses may widen it.
    if (!canCreateNewBranch()) {
      throw new IllegalArgumentException("Cannot create a new period from a non-promoted branch");
    }
    checkBranchNotEdited();

    EffDatedBranchProxy newPeriod = cloneBranch(true);
    boolean wasCanceled = newPeriod.isCanceled();
    // The cancellation is always gone from the returned period, because uncancel runs after the
    // copy whenever the source was canceled.
    if (wasCanceled) {
      // Remove the cancellation date initially so that setting the
      // the period bounds doesn't throw an exception if the range
      // doesn't include the cancellation date.  The right cancellation
      // date in the correct range is set after copying the effdated
      // graph.
      newPeriod.setFieldValue(CANCELLATIONDATE_DYNPROP.get(newPeriod.getIntrinsicType()), null);
    }
    // The edit date is set to the new start before the window changes, so adjustDateToPeriod sees
    // a date inside the new range and does not throw. Example: an old edit date of day 400 with a
    // new range of day 365–730.
    newPeriod.setEditEffectiveDate(startDate);
    newPeriod.setPeriodWindow(startDate, endDate);
    newPeriod.setAllowGapsBefore(allowGapBefore);
    // Overlaps and gaps are checked before the copy, so a bad window fails before anything is
    // committed.
    newPeriod.checkForOverlapsAndGaps();

    newPeriod = this.copyEffDatedGraph(newPeriod, BasedOnHandling.Reset, basedOnDate, true);
    if (wasCanceled) {
      newPeriod.uncancel();
    }

    return newPeriod;
  }

  protected boolean canCreateNewBranch() {
    return isPromoted();
  }

  /**
   * The copy source is recorded so the commit also version-checks it. The new branch is flagged
   * temporary, which also locks it, while its own bundle commits the bulk copy. Setting the flag
   * needs a still-new bean, and clearing it needs a persisted one, so the order here is required.
   */
  protected EffDatedBranchProxy copyEffDatedGraph(EffDatedBranchProxy newBranch, BasedOnHandling basedOnHandling, Date basedOnDate, boolean newPeriod) {
    newBranch.getCommitContext().setCopiedFrom(this);
    if (basedOnHandling == BasedOnHandling.Reset) {
      newBranch.setBasedOnId(getID());
    } else if (basedOnHandling == BasedOnHandling.Preserve) {
      newBranch.setBasedOnId(getBasedOnId());
    } else if (basedOnHandling == BasedOnHandling.Clear) {
      newBranch.setBasedOnId(null);
    }
    newBranch.setBasedOnDate(basedOnDate);

    // Setup the types to copy
    final Set<IEntityType> typesNotToCopy = newPeriod ? getTypesToNotCopyOnNewPeriod() : getTypesToNotCopyOnNewBranch();
    // Every traversed type is copied except those the subclass excludes for a new branch or a new
    // period.
    @SuppressWarnings("unchecked")
    Collection<IEntityType> types = CollectionUtils.subtract(this.getIntrinsicType().getTraversedTypes(), typesNotToCopy);

    newBranch.setTemporaryBranch();
    EntityBundleImpl targetBundle = (EntityBundleImpl) newBranch.getBundle();
    // The id is reserved in the new branch's own bundle so the bulk writes can refer to the branch
    // before it is inserted.
    Key targetId = targetBundle.reserveId(newBranch);

    final EffDatedBranchTypesSupplier typesInBranch = new EffDatedBranchTypesSupplier(this);
    targetBundle.addBulkWrite(new EffDatedBranchCopy(getID(), getPeriodRange(),
      targetId, newBranch.getPeriodRange(), basedOnDate, basedOnHandling, types, typesInBranch));
    // A period-change write is queued only when the ranges differ and no basedOn date is given.
    // With a basedOn date, the copy write alone carries that date.
    if (basedOnDate == null && !getPeriodRange().equals(newBranch.getPeriodRange())) {
      targetBundle.addBulkWrite(new EffDatedPeriodChange(targetId, getPeriodRange(), newBranch.getPeriodRange(), typesInBranch));
    }
    // The copy is persisted here, independently of this branch's bundle.
    targetBundle.commit();

    // The committed beans are moved into this branch's bundle, and the bean whose id matches the
    // reserved id becomes the returned branch.
    Collection<KeyableBean> committedBeans = targetBundle.getBeansInBundle();
    targetBundle.clear();
    for (KeyableBean bean : committedBeans) {
      bean = getBundle().add(bean);
      if (targetId.equals(bean.getID())) {
        newBranch = (EffDatedBranchProxy) bean;
      }
    }

    // A new period is sliced at its own start, while a new branch in the same period keeps this
    // branch's slice date.
    Date sliceDate = newPeriod ? newBranch.getPeriodStart() : getSliceDate();
    newBranch = (EffDatedBranchProxy) newBranch.getSliceUntyped(sliceDate);
    // Clearing the temporary flag also unlocks the branch; from then on
    // generateUpdateEventsInternal emits insert events for it.
    newBranch.clearTemporaryBranch();
    return newBranch;
  }

  public EffDatedBranch copyBranchIntoNewContainer(EffDatedContainer newContainer) {
    // The default Clear handling leaves the copy with no basedOn, so isNewSubmission reports true
    // for it.
    return copyBranchIntoNewContainer(newContainer, BasedOnHandling.Clear);
  }

  /**
   * The old container's registry is merged into the new one, the branch is cloned as a new period,
   * and the container id is set before the graph is copied.
   */
  public EffDatedBranch copyBranchIntoNewContainer(EffDatedContainer newContainer, BasedOnHandling basedOnHandling) {
    checkBranchNotEdited();
    EffDatedContainerProxy oldContainer = this.getContainerUntyped();
    checkHasContainer(oldContainer, "Cannot copy a branch with no container into a new container");

    ((EffDatedContainerProxy)newContainer).addEffDatedRegistry(oldContainer);

    EffDatedBranchProxy newBranch = cloneBranch(true);
    // A container that is still new must commit together with the copy, so its new connected beans
    // move into the new branch's bundle first.
    if (newContainer.isNew()) {
      transferContainerGraphToNewBranchBundle(newContainer, newBranch);
    }
    newBranch.setContainerId(newContainer.getID());
    newBranch = this.copyEffDatedGraph(newBranch, basedOnHandling, null, false);
    return newBranch;
  }

  /**
   * Walks foreign keys in this branch's bundle out from the container. An empty result means the
   * container is not in this bundle, which is rejected. Only new beans are evicted and moved;
   * already-persisted connected beans stay where they are.
   */
  private void transferContainerGraphToNewBranchBundle(EffDatedContainer newContainer, EffDatedBranchProxy newBranch) {
    BundleForeignKeyMap bundleForeignKeyMap = new BundleForeignKeyMap(getBundle());
    bundleForeignKeyMap.buildMap();
    KeyableBean[] connectedBeans = bundleForeignKeyMap.getAllConnectedBeans(Collections.emptySet(), newContainer);
    if (connectedBeans.length == 0) {
      throw new IllegalArgumentException("When the container is new, it must be in the same bundle as the source branch.");
    }
    for (KeyableBean bean : connectedBeans) {
      if (bean.isNew()) {
        InternalMethods.asBundleInternal(getBundle()).evict(bean.getID());
        newBranch.getBundle().add(bean);
      }
    }
  }

  public DateRange getPeriodRange() {
    return DateRange.allDatesBetween(getPeriodStart(), getPeriodEnd());
  }

  /**
   * Built from the values the fields had before this bundle's edits; handleBranchUpdate compares
   * it with the current range when queuing a period change.
   */
  DateRange getOriginalPeriodRange() {
    return DateRange.allDatesBetween((Date) getOriginalValue(PERIOD_START_DYNPROP.get(getIntrinsicType())),
      (Date) getOriginalValue(PERIOD_END_DYNPROP.get(getIntrinsicType())));
  }

  /**
   * Promotion validates and locks now but assigns no model number. The flag in the commit context
   * makes isPromoted true at once, and handleBranchInsert or handleBranchUpdate assigns the model
   * number and date at commit.
   */
  @Override
  public void promoteBranch() {
    if (this.isPromoted()) {
      throw new IllegalArgumentException("Cannot promote an already promoted branch?");
    }
    if (!this.isNewSubmission() && !this.getBasedOnUntyped().isPromoted()) {
      throw new IllegalArgumentException("Cannot promote a branch based on an unpromoted branch");
    }

    checkIfPreempted();

    checkForOverlapsAndGaps();

    lockBranch();

    getCommitContext().setWasPromoted();
  }

  @Override
  public Boolean isLocked() {
    return (Boolean) getRawFieldValue(LOCKED_DYNPROP.get(getIntrinsicType()));
  }

  @Override
  public void lockBranch() {
    lockBranchInternal();
  }

  /**
   * Locking twice throws, and setTemporaryBranch relies on that to reject a branch that is already
   * locked.
   */
  private void lockBranchInternal() {
    if (isLocked()) {
      throw new IllegalArgumentException("Cannot lock an already locked branch?");
    }
    setFieldValue(LOCKED_DYNPROP.get(getIntrinsicType()), true);
  }

  /**
   * The only allowed unlock is right after the temporary flag has been cleared in this bundle,
   * which is the path clearTemporaryBranch takes.
   */
  private void unlockBranchInternal() {
    if (!isLocked()) {
      throw new IllegalArgumentException("Branch not locked");
    }
    if (!wasTemporaryBranchCleared()) {
      throw new IllegalArgumentException("Can only unlock a temporary branch");
    }
    setFieldValue(LOCKED_DYNPROP.get(getIntrinsicType()), false);
  }

  /**
   * True when the branch was locked in this bundle and the lock is not yet persisted; isLockedInDB
   * uses it to let such branches be handled at commit.
   */
  private boolean wasLocked() {
    return isFieldChanged(LOCKED_DYNPROP.get(getIntrinsicType())) && isLocked();
  }

  @Override
  public boolean isTemporaryBranch() {
    // A null flag counts as false.
    return Boolean.TRUE.equals(getRawFieldValue(TEMPORARY_BRANCH_DYNPROP.get(getIntrinsicType())));
  }

  @Override
  public void clearResolveWithFuturePeriods() {
    setResolveWithFuturePeriods(false);
  }

  @Override
  public boolean isResolveWithFuturePeriods() {
    return (Boolean) getRawFieldValue(FUTURE_PERIODS_DYNPROP.get(getIntrinsicType()));
  }

  private void setResolveWithFuturePeriods(boolean resolve) {
    setFieldValue(FUTURE_PERIODS_DYNPROP.get(getIntrinsicType()), resolve);
  }

  public boolean isPreempted() {
    return (Boolean) getRawFieldValue(PREEMPTED_DYNPROP.get(getIntrinsicType()));
  }

  private void setPreempted() {
    setFieldValue(PREEMPTED_DYNPROP.get(getIntrinsicType()), true);
  }

  /**
   * The flag must be cleared before unlocking, because unlockBranchInternal checks
   * wasTemporaryBranchCleared.
   */
  protected void clearTemporaryBranch() {
    if (isTemporary()) {
      throw new IllegalArgumentException("Can only clear temporary on an existing bean");
    }
    if (!isTemporaryBranch()) {
      throw new IllegalArgumentException("Can only set temporary if branch if not temporary");
    }
    setFieldValue(TEMPORARY_BRANCH_DYNPROP.get(getIntrinsicType()), false);
    unlockBranchInternal();
  }

  /**
   * Needs a bean with a temporary id; it sets the flag and locks in one step, so a temporary
   * branch is always locked until cleared.
   */
  protected void setTemporaryBranch() {
    if (!isTemporary()) {
      throw new IllegalArgumentException("Can only set temporary on a new bean");
    }
    if (isTemporaryBranch()) {
      throw new IllegalArgumentException("Already set as temporary?");
    }
    setFieldValue(TEMPORARY_BRANCH_DYNPROP.get(getIntrinsicType()), true);
    lockBranchInternal();
  }

  /**
   * True when the temporary-branch field changed in this bundle on a bean that no longer has a
   * temporary id.
   */
  private boolean wasTemporaryBranchCleared() {
    return isFieldChanged(TEMPORARY_BRANCH_DYNPROP.get(getIntrinsicType())) && !isTemporary();
  }

  @Override
  public List<Date> getAllEffectiveDates() {
    EffectiveDateFinder effDateFinder = new EffectiveDateFinder(this);
    return effDateFinder.getAllEffectiveDates();
  }

  public List<? extends EffDatedBranch> getPreemptedBranches() {
    // Each related branch is loaded into this branch's bundle and replaced by its slice at its own
    // edit effective date.
    return getEditSlices(getPreemptedBranchesInternal());
  }

  public List<? extends EffDatedBranch> getPreemptingBranches() {
    return getEditSlices(getPreemptingBranchesInternal());
  }

  public List<? extends EffDatedBranch> getFuturePeriods() {
    return getEditSlices(getFuturePeriodsInternal());
  }

  /**
   * Changed keys come from the database and the bundle, and each key's version list yields its
   * diff items. The result is sorted and cached only while the branch is locked in the database.
   * Callers always receive a fresh list, so changing it never touches the cache.
   */
  public List<DiffItem> getDiffItems() {
    // if no basedon, then there is no diff
    if (!isBasedOn()) {
      return new ArrayList<DiffItem>();
    }

    // If the branch won't be changing, try using the cache.
    if (isLockedInDB() && getDiffItemCache() != null) {
      return new ArrayList<DiffItem>(getDiffItemCache());
    }

    // A HashSet, so a key found both in the database and in the bundle produces its diff items
    // once.
    Set<EffDatedKey> changedKeys = new HashSet<EffDatedKey>();

    // first get the list of changed DB keys
    changedKeys.addAll(getChangedKeysFromDB());

    // Now we must append any changed beans from the bundle
    // new type available -> diff item must be generated
    // effective date is edited or changed to null -> diff item removed
    changedKeys.addAll(getChangedKeysFromBundle());

    // now for each changed key, get the vl
    List<DiffItem> diffs = new ArrayList<DiffItem>();
    for (EffDatedKey key : changedKeys) {
      EffDatedVersionListImpl vl = new EffDatedVersionListImpl(getBundle(), key);
      diffs.addAll(vl.getDiffItems());
    }
    Collections.sort(diffs);

    // If the branch is locked in the database, then no more changes can be made to it.
    // Cache the diff items to be reused.  If the branch is not locked in the database,
    // then changes can still be made to it, and it could be removed from the database.
    // Thus, the diff items can't be cached.
    if (isLockedInDB()) {
      setDiffItemCache(diffs);
    }
    return diffs;
  }

  /**
   * Get list of changed EffDatedKeys that correspond to changes in the current bundle.
   * We return a list of EffDatedKeys to ensure that the diff items for every branch
   * are always bundle aware, avoiding potential issues.
   */
  private Set<EffDatedKey> getChangedKeysFromBundle() {
    // An inserted bean always counts; any other bean counts only if its change type is non-null.
    Set<EffDatedKey> changedKeys = new HashSet<EffDatedKey>();
    List<EffDatedBeanProxy> changedBeans = getChangedBeansInBundle();
    for (EffDatedBeanProxy changedBean : changedBeans) {
      if (InternalMethods.asBundleInternal(changedBean.getBundle()).isForInsert(changedBean.getID())) {
        changedKeys.add(changedBean.getEffDatedKey());
      } else if (changedBean.getChangeType() != null) {
        changedKeys.add(changedBean.getEffDatedKey());
      }
    }
    return changedKeys;
  }

  /**
   * Get list of changed EffdatedKeys that correspond to changes in the database.
   */
  private Set<EffDatedKey> getChangedKeysFromDB() {
    // One query per referencing type. It selects distinct fixed ids of rows on this branch whose
    // change type is set or whose basedOn id is null. Each fixed id is paired with this branch's
    // id to form the key.
    Set<EffDatedKey> changedKeys = new HashSet<EffDatedKey>();
    for (IEntityType type : getReferencingTypes()) {
      Query<KeyableBean> q = new QueryImpl<KeyableBean>(type);
      q.setDistinct(true);
      Restriction r = q.getPrimaryTableObject().getRestriction();
      r.compareEquals(EffDated.BRANCHID_DYNPROP.get(type), getID(), true);
      Restriction r2 = r.createAndRestriction();

      /*
         Query to find EffDated records for the branch of a certain type that satisfies
         1) They are either changed or removed OR
         2) Are new
      */
      r2.createOrRestriction()
              .compare(EffDated.CHANGETYPE_DYNPROP.get(type), Relop.NE_RELOP, null, false);
      r2.createOrRestriction()
              .compare(EffDated.BASEDONID_DYNPROP.get(type), Relop.EQ_RELOP, null, false);
      IQueryResult<KeyableBean, QueryRow> results =
              q.select(new QueryColumnBeanPath(EffDated.FIXEDID_DYNPROP.get(type)));

      for (QueryRow row : results) {
        Key fixedId = (Key) row.getColumn(0);
        changedKeys.add(new EffDatedKey(this.getID(), fixedId));
      }
    }
    return changedKeys;
  }

  public List<EffDatedVersionList> getChangedBeansWithOverlaps() {
    return getChangedBeansWithOverlapsOrGaps(false);
  }

  public List<EffDatedVersionList> getChangedBeansWithGaps() {
    return getChangedBeansWithOverlapsOrGaps(true);
  }

  /**
   * Only beans whose effective or expiration date changed are checked. Keys are deduplicated
   * first, so each version list is built once even if several versions of it changed.
   */
  private List<EffDatedVersionList> getChangedBeansWithOverlapsOrGaps(boolean detectGaps) {
    List<EffDatedBeanProxy> changedBeans = getBeansWithEffectiveDateChanges();
    Set<EffDatedKey> keys = new HashSet<EffDatedKey>();
    for (EffDated bean : changedBeans) {
      keys.add(bean.getEffDatedKey());
    }
    List<EffDatedVersionList> versions = new ArrayList<EffDatedVersionList>();
    for (EffDatedKey key : keys) {
      EffDatedVersionListImpl version = new EffDatedVersionListImpl(getBundle(), key);
      if ((detectGaps && version.hasGaps()) || (!detectGaps && version.hasOverlaps())) {
        versions.add(version);
      }
    }
    return versions;
  }

  /**
   * Removes entries in place from the fresh list that getChangedBeansInBundle returns.
   */
  private List<EffDatedBeanProxy> getBeansWithEffectiveDateChanges() {
    List<EffDatedBeanProxy> changedBeans = getChangedBeansInBundle();
    Iterator<EffDatedBeanProxy> it = changedBeans.iterator();
    while (it.hasNext()) {
      EffDated bean = it.next();
      if (!bean.isFieldChanged(EffDated.EFFECTIVEDATE_DYNPROP.get(bean.getIntrinsicType())) &&
        !bean.isFieldChanged(EffDated.EXPIRATIONDATE_DYNPROP.get(bean.getIntrinsicType()))) {
        it.remove();
      }
    }
    return changedBeans;
  }

  private ILinkPropertyInfo getLinkToContainerProperty() {
    return getIntrinsicType().getEffDatedContainerProperty();
  }

  @Override
  public EffDatedContainerProxy getContainerUntyped() {
    return (EffDatedContainerProxy) getFieldValue(getLinkToContainerProperty());
  }

  @Override
  public Key getContainerId() {
    // Reads the raw key of the container link, unlike getContainerUntyped, which returns the
    // linked bean.
    return (Key) getFieldValue(getLinkToContainerProperty(), false);
  }
  
  private void setContainerId(Key containerId) {
    setFieldValue(getLinkToContainerProperty(), containerId, false);
  }

  /**
   * Returns null when there is no container id; otherwise the bundle loads the container by that
   * key.
   */
  public EffDatedContainerProxy getEffDatedContainer() {
    if (getContainerId() == null) {
      return null;
    }
    return (EffDatedContainerProxy) getBundle().loadBean(getContainerId());
  }

  /**
   * Specify the set of type to not copy on a new period
   *
   * @return an unmodifiable collection of types to not copy
   */
  protected Set<IEntityType> getTypesToNotCopyOnNewPeriod() {
    // Subclasses override this to keep types out of a new period's copy; the default copies every
    // traversed type.
    return Collections.emptySet();
  }

  /**
   * Specify the set of type to not copy on a new branch
   *
   * @return an unmodifiable collection of types to not copy
   */
  protected Set<IEntityType> getTypesToNotCopyOnNewBranch() {
    return Collections.emptySet();
  }

  @Override
  protected Date getTraversalDate() {
    // Traversal needs a single date, so a branch viewed over its whole window cannot be traversed.
    if (!isSlice()) {
      throw new IllegalArgumentException("Cannot traverse in window mode");
    }
    return getSliceDate();
  }

  /**
   * The answer depends on the order of the container's most-recent bound periods: whichever of the
   * two periods appears first decides. Example: with the list P1, P2, this branch in P1 and the
   * candidate in P2 give true; the reverse gives false. The same period, or neither period found,
   * gives false.
   */
  public boolean isFuturePeriod(EffDatedBranch potentialFuturePeriod) {
    if (this.inSamePeriod(potentialFuturePeriod)) {
      return false;
    }
    List<EffDatedBranch> periods = ((EffDatedBranchProxy) potentialFuturePeriod).getEffDatedContainer().getAllMostRecentBoundPeriods();
    for (EffDatedBranch period : periods) {
      if (((EffDatedBranchProxy) potentialFuturePeriod).inSamePeriod(period)) {
        return false;
      } else if (this.inSamePeriod(period)) {
        return true;
      }
    }
    return false;
  }

  boolean isNewPeriodWithHistory() {
    // A new period whose basedOn date is null; createNewPeriodWithHistory produces this.
    return isNewPeriod() && getBasedOnDate() == null;
  }

  /**
   * Replaces the entries of the given list in place with bundle-held edit slices and returns that
   * same list.
   */
  private List<EffDatedBranchProxy> getEditSlices(List<EffDatedBranchProxy> branches) {
    for (int i = 0; i < branches.size(); i++) {
      EffDatedBranchProxy branch = branches.get(i);
      branch = getBundle().add(branch);
      branch = (EffDatedBranchProxy) branch.getEditSlice();
      branches.set(i, branch);
    }
    return branches;
  }

  private EffDatedBranch getEditSlice() {
    return (EffDatedBranch) getSliceUntyped(getEditEffectiveDate());
  }

  @Override
  protected Key getBranchId() {
    return this.getID();
  }

  @Override
  protected EffDatedBranch getBranchUntyped() {
    return this;
  }

  /**
   * A clone starts with no period id and unlocked. cloneBranch restores the period id when the
   * clone stays in the same period.
   */
  @Override
  protected void resetFieldsOnClone(EntityRow row) {
    super.resetFieldsOnClone(row);
    //noinspection unchecked
    _delegate.resetFieldsOnClone(row);
    IEntityType type = this.getIntrinsicType();
    row.setColumnValue(PERIODID_DYNPROP.get(type), null);
    row.setColumnValue(LOCKED_DYNPROP.get(row.getType()), Boolean.FALSE);
  }  
  
  @Override
  protected void copyInstanceVariables(BeanProxy source) {
    super.copyInstanceVariables(source);
    EffDatedBranchProxy proxy = (EffDatedBranchProxy) source;
    if (proxy.hasCommitContext()) {
      // The clone shares the same commit context object rather than a copy, so promotion or
      // copy-source state set through either proxy is seen by both.
      setCommitContext(proxy.getCommitContext());
    }
    // transfer the diff item cache. Note that we could have a diff item cache
    // with no commit context if all the calls to getDiffItems are made
    // prior to rolling back
    setDiffItemCache(proxy.getDiffItemCache());
  }

  /**
   * The clone lives in a fresh EntityBundleImpl and has every promotion field reset: no model
   * number or date, not most recent, no future-period flag. isPromoted is therefore false for it
   * until a commit context marks it. It is returned as a slice at this branch's slice date.
   */
  protected EffDatedBranchProxy cloneBranch(boolean newPeriod) {
    IEntityType type = getIntrinsicType();

    EntityRow row = cloneRow();
    if (!newPeriod) {
      // A new branch in the same period keeps this branch's period id.
      row.setColumnValue(PERIODID_DYNPROP.get(type), getPeriodId());
    }

    EffDatedBranchProxy newBranch = (EffDatedBranchProxy) createNewBeanFromData(row, new EntityBundleImpl(), false);
    newBranch.setFieldValue(MODELNUMBER_DYNPROP.get(type), null);
    newBranch.setFieldValue(MODELDATE_DYNPROP.get(type), null);
    newBranch.setFieldValue(MOST_RECENT_MODEL_DYNPROP.get(type), false);
    newBranch.setFieldValue(FUTURE_PERIODS_DYNPROP.get(type), false);
    // Clear copies of indices from clone -- their values are populated when setModelNumberAndDate is called during promotion
    newBranch.setFieldValue(MODELNUMBER_INDEX_DYNPROP.get(type), null);
    newBranch.setFieldValue(MOST_RECENT_MODEL_INDEX_DYNPROP.get(type), null);
    return (EffDatedBranchProxy) newBranch.getSliceUntyped(getSliceDate());
  }

  @Override
  public boolean isPromoted() {
    // The commit-context flag lets a branch promoted in this bundle count as promoted before
    // setModelNumberAndDate gives it a model number.
    return (this.hasCommitContext() && getCommitContext().wasPromoted())
            || (getModelNumber() != null);
  }

  /**
   * Returns true if the window defined by periodStart and periodEnd overlaps with any other effdated period.
   */
  @Override
  public boolean isOverlappingBoundPeriods(Date periodStart, Date periodEnd) {
    // Each period query builds a range from the given dates and asks the container, passing this
    // branch's key.
    return !this.getEffDatedContainer()
            .getOverlaps(this.getEffDatedKey(), DateRange.allDatesBetween(periodStart, periodEnd)
            ).isEmpty();
  }

  @Override
  public boolean hasGapAfter(Date periodStart, Date periodEnd) {
    return this.getEffDatedContainer()
            .hasGapAfter(this.getEffDatedKey(), DateRange.allDatesBetween(periodStart, periodEnd));
  }

  @Override
  public boolean hasGapBefore(Date periodStart, Date periodEnd) {
    return this.getEffDatedContainer()
            .hasGapBefore(this.getEffDatedKey(), DateRange.allDatesBetween(periodStart, periodEnd));
  }

  @Override
  public List<EffDatedBranch> getOverlappingBoundPeriods(Date periodStart, Date periodEnd) {
    return this.getEffDatedContainer().getOverlaps(this.getEffDatedKey(), DateRange.allDatesBetween(periodStart, periodEnd));
  }

  void checkBranchNotEdited() {
    // Guards operations that copy from the branch's committed state, so pending edits cannot be
    // silently left out.
    if (this.isBranchEdited()) {
      throw new IllegalArgumentException("You cannot perform this operation if your branch has outstanding changes");
    }
  }

  /**
   * Determine if this branch has outstanding changes. The branch is edited if any of its
   * eff-dated beans in the bundle are added, changed, or removed, or if the branch row
   * itself has changes beyond its mutable fields.
   *
   * @return true if the branch has outstanding changes
   */
  public boolean isBranchEdited() {
    if (!getChangedBeansInBundle().isEmpty())
      return true;

    // Changes limited to mutable fields do not count. Example: a branch whose only change is being
    // demoted from most-recent model is not edited, so handleEffDatedBranchChanges skips it.
    if (isChanged(this)) {
      Set changedFields = this.getChangedFieldsForRow();
      changedFields.removeAll(getMutableFields());
      return !changedFields.isEmpty();
    }

    return false;
  }

  /**
   * Filters in place the fresh list from getBeansInBundle, keeping beans that isChanged reports as
   * changed.
   */
  List<EffDatedBeanProxy> getChangedBeansInBundle() {
    List<EffDatedBeanProxy> changedBeans = getBeansInBundle();
    Iterator<EffDatedBeanProxy> it = changedBeans.iterator();
    while (it.hasNext()) {
      if (!isChanged(it.next())) {
        it.remove();
      }
    }
    return changedBeans;
  }

  /**
   * A bean counts as changed when it is queued for insert or for delete, or when
   * hasChangesInEffDatedGraph finds a relevant field change.
   */
  private boolean isChanged(EffDatedBaseProxy bean) {
    boolean isChanged;
    if (InternalMethods.asBundleInternal(bean.getBundle()).isForInsert(bean.getID())) {
      isChanged = true;
    } else
    if (InternalMethods.asBundleInternal(bean.getBundle()).isForDelete(bean.getID())) {
      isChanged = true;
    } else
    if (hasChangesInEffDatedGraph(bean)){
      isChanged = true;
    } else {
      isChanged = false;
    }

    return isChanged;
  }

  /**
   * Beans with a window change type are judged more narrowly: they count only when a field other
   * than the change type and other than a link to a non-eff-dated type changed. Any other bean
   * with a changed field counts.
   */
  private boolean hasChangesInEffDatedGraph(EffDatedBaseProxy bean) {
    final Set<? extends IEntityPropertyInfo> changedFields = bean.getChangedFieldsForRow();
    final boolean result;
    if (changedFields.isEmpty()) {
      result = false;
    } else if (bean instanceof EffDated
                 && EffDatedChangeType.TC_WINDOW.get().equals(((EffDated) bean).getChangeType())) {
      result = hasOnlyNonEffDatedChanges(bean, changedFields);
    } else {
      result = true;
    }
    return result;
  }

  /**
   * Returns true as soon as one changed field is neither the change-type property nor in the
   * type's links to non-eff-dated types. Example: fields {changeType, a link to a non-eff-dated
   * entity} give false.
   */
  private boolean hasOnlyNonEffDatedChanges(final EffDatedBaseProxy bean, final Iterable<? extends IEntityPropertyInfo> changedFields) {
    final Set<? extends ILinkPropInfoInternal> linksToNonEffDatedTypes = bean.getIntrinsicType().getLinksToNonEffDatedTypes();

    for (final IEntityPropertyInfo changedField : changedFields) {
      if (!isChangeType(changedField)
            && !linksToNonEffDatedTypes.contains(changedField)) {
        return true;
      }
    }
    return false;
  }

  private boolean isChangeType(final IEntityPropertyInfo property) {
    return property.equals(EffDated.CHANGETYPE_DYNPROP.get(property.getOwnersType()));
  }

  List<EffDatedBeanProxy> getBeansInBundle() {
    EntityBundleImpl bundle = (EntityBundleImpl) getBundle();
    // Ids come from the bundle's eff-dated map for this branch. A new list is built on each call,
    // so callers may filter it.
    Set<Key> branchIds = bundle.getEffDatedMap().getAllIdsForBranch(this.getID());
    List<EffDatedBeanProxy> beans = new ArrayList<EffDatedBeanProxy>();
    for (Key id : branchIds) {
      beans.add((EffDatedBeanProxy) bundle.getBeanInBundle(id));
    }
    return beans;
  }

  /**
   * Get the set of branches that will be locked from the database once the current set of
   * changes are committed to the database.  This is currently branches that are edited and
   * branches that are copied from.
   */
  private Set<EffDatedBranchProxy> getBranchesToLock() {
    Set<EffDatedBranchProxy> branches = new HashSet<EffDatedBranchProxy>();
    if (this.isBranchEdited()) {
      branches.add(this);
    }
    if (getCommitContext().wasCopiedFrom()) {
      branches.add((EffDatedBranchProxy) getCommitContext().getCopiedFrom());
    }
    return branches;
  }

  /**
   * Insert handling applies to a branch queued for insert, and update handling to one with changed
   * local fields. After that, an edited branch that is locked in the database is refused unless
   * ignoreLockCheck allows it, and then the subclass commit restraints run. The commit context is
   * always dropped at the end.
   */
  private void handleBranchChange() {
    // as this branch was added to the bundle as a result of some change in one of its beans or itself,
    // then it must have one of the following three conditions:
    // (1) new branch should get a model number and date,
    // (2) new period update the beans' or slice in new period based on record correctly,
    // (3) modification to a promoted branch.

    if (InternalMethods.asBundleInternal(getBundle()).isForInsert(this.getID())) {
      handleBranchInsert();
    } else if (isAnyLocalFieldChanged()) {
      handleBranchUpdate();
    }

    // after step (3) modification to a promoted branch,
    // check to see whether modification is allowed for the branch
    if (isBranchEdited()) {
      if (isLockedInDB() && !ignoreLockCheck()) {
        throw new IllegalArgumentException("You cannot change a locked branch");
      }
      this.checkForCommitRestraints();
    }

    // The commit context is only needed during the above handling so dump.
    clearCommitContext();
  }

  /**
   * Hook that lets a subclass allow edits to a branch already locked in the database.
   */
  protected boolean ignoreLockCheck() {
    return false;
  }

  /**
   * Hook for subclass checks on an edited branch; it runs after insert or update handling, only
   * when the branch is edited.
   */
  protected void checkForCommitRestraints() {
  }

  /**
   * A branch with a temporary id has no database row to compare, so it is skipped. Otherwise the
   * version loaded with the bean is compared with the database version; the check throws only when
   * exactly one versioned key comes back and its version differs.
   */
  private void checkBranchVersionMostRecent() {
    Key id = getID();
    if (!id.isTemporary()) {
      // Locking checks are only performed if a key is not temporary.
      Integer beanVersion = (Integer) getOriginalValue(Versionable.BEANVERSION_DYNPROP.get(getIntrinsicType()));
      if (beanVersion == null) {
        throw new IllegalStateException(
          "The bean version on a " + getIntrinsicType().getName() + " should never be null while checking for " +
            "version conflicts.  This most likely means this operation is being done within a context in which " +
            "the bundle is set to ignore version conflicts.  Eff-dated branch operations cannot safely done in " +
            "such contexts.");
      }

      VersionedKey[] versionedKeys = PLDependencies.getVersionKeyFinder().findVersionedKeys(new Key[]{id});
      if (versionedKeys.length == 1 && versionedKeys[0].getVersion() != beanVersion.intValue()) {
        throw new ConcurrentDataChangeException(
          versionedKeys,
          new Versionable[]{this});
      }
    }
  }

  /**
   * Determine if the branch is locked in the database.
   *
   * @return true if this effdated branch is locked in the database
   */
  protected boolean isLockedInDB() {
    // Example: a branch locked through setTemporaryBranch and cleared through clearTemporaryBranch
    // in this bundle gives false here, so the same commit may still change it.
    return isLocked()
            && !wasLocked()
            && !wasTemporaryBranchCleared();
  }

  /**
   * @return the set of fields on a branch that can be changed after the branch being locked
   */
  protected Set<IEntityPropertyInfo> getMutableFields() {
    // Subclasses may extend this set; isBranchEdited ignores these four fields, so changing them
    // does not count as editing a locked branch.
    final IEntityType type = getIntrinsicType();
    Set<IEntityPropertyInfo> mutableFields = new HashSet<IEntityPropertyInfo>();
    mutableFields.add(EffDatedBranch.MOST_RECENT_MODEL_DYNPROP.get(type));
    mutableFields.add(EffDatedBranch.MOST_RECENT_MODEL_INDEX_DYNPROP.get(type));
    mutableFields.add(EffDatedBranch.ALLOW_GAPS_BEFORE_DYNPROP.get(type));
    mutableFields.add(EffDatedBranch.FUTURE_PERIODS_DYNPROP.get(type));
    return mutableFields;
  }

  /**
   * When a branch inserted. Check whether:
   * <ul>
   *  <li>this is a new submission or period</li>
   *  <li>new period should not overlap with or has gaps before or between other existing periods</li>
   *  <li>multiple none-promoted branches are allowed</li>
   *  <li>it was preempted by another branch when being promoted</li>
   *  <li>the model date/number should be setup when the branch is promoted</li>
   * </ul>
   */
  private void handleBranchInsert() {
    // newBranch means a branch in an existing period that has a promoted ancestor there.
    final EffDatedCommitContext context = this.getCommitContext();
    final boolean newBranch = !isNewSubmission() && !isNewPeriod();

    // An unpromoted new submission returns here without running any hooks. Example: a first draft
    // with no basedOn that is not being promoted.
    if (!newBranch && !isNewPeriod() && !context.wasPromoted()) {
      return;
    }

    onBeforeBranchInsert(context);

    // Overlap and gap checks run for new periods and for promotions only.
    if (isNewPeriod() || context.wasPromoted()) {
      checkForOverlapsAndGaps();
    }

    if (newBranch) {
      if (!context.isAllowMultipleNonPromotedBranches()) {
        checkForExistingNonPromotedBranch();
      }
      // A new branch inserted while a more recent promoted branch exists in its period is stored
      // already flagged as preempted.
      if (!getPreemptingBranchesInternal().isEmpty()) {
        setPreempted();
      }
    }

    if (context.wasPromoted()) {
      setModelNumberAndDate();
    }

    onAfterBranchInsert(context);
  }

  protected void onBeforeBranchInsert(final EffDatedCommitContext context) {
  }

  protected void onAfterBranchInsert(final EffDatedCommitContext context) {
  }

  /**
   * When a branch is updated. Check whether:
   * <ul>
   *   <li>period-related fields were modifies or the branch was promoted or new model should be setup</li>
   *   <li>place holder for logics triggered by classes extending this class</li>
   * </ul>
   */
  private void handleBranchUpdate() {
    // Nothing runs, not even the hooks, unless the period changed, the branch was promoted, or its
    // temporary flag was just cleared.
    final EffDatedCommitContext context = this.getCommitContext();
    if (this.wasPeriodChanged() || context.wasPromoted() || wasTemporaryBranchCleared()) {
      onBeforeBranchUpdate(context);

      if (wasPeriodChanged() || context.wasPromoted()) {
        checkForOverlapsAndGaps();
        if (wasPeriodChanged()) {
          // The change is queued as a bulk write from the original range to the current one, so
          // the branch's beans follow the new window when the bundle commits.
          EntityBundleImpl bundle = (EntityBundleImpl) getBundle();
          bundle.addBulkWrite(new EffDatedPeriodChange(getID(), getOriginalPeriodRange(), getPeriodRange(), new EffDatedBranchTypesSupplier(this)));
        }

        if (context.wasPromoted()) {
          this.setModelNumberAndDate();
        }
      }

      onAfterBranchUpdate(context);
    }
  }

  protected void onBeforeBranchUpdate(final EffDatedCommitContext context) {
  }

  protected void onAfterBranchUpdate(final EffDatedCommitContext context) {
  }

  /**
   * Refuses a preempted branch, flags other open branches as preempted, and notes whether future
   * periods exist. The model number is one above the current most recent in the period, for
   * example 4 gives 5, or 1 when none exists. The previous most recent is demoted and given its
   * placeholder index value back.
   */
  private void setModelNumberAndDate() {
    checkIfPreempted();
    markPreemptedBranches();
    if (!getFuturePeriodsInternal().isEmpty()) {
      this.setResolveWithFuturePeriods(true);
    }
    final IEntityType type = getIntrinsicType();
    Integer modelNumber = 1;
    EffDatedBranch mostRecentBranch = getMostRecentBranchInPeriod();
    if (mostRecentBranch != null) {
      // The most recent model and the highest model number in the period must be the same branch,
      // or promotion stops here.
      if (!mostRecentBranch.equals(getBranchWithHighestModelNumberInPeriod())) {
        throw new IllegalArgumentException("Most recent branch doesn't have the highest model number?");
      }
      mostRecentBranch = getBundle().add(mostRecentBranch);
      modelNumber = mostRecentBranch.getModelNumber() + 1;
      mostRecentBranch.setFieldValue(MOST_RECENT_MODEL_DYNPROP.get(type), false);
      mostRecentBranch.setFieldValue(MOST_RECENT_MODEL_INDEX_DYNPROP.get(type), "FALSE:" + mostRecentBranch.getID());
    }
    setFieldValue(MODELNUMBER_DYNPROP.get(type), modelNumber);
    // The model date is the common dependencies' current timestamp.
    setFieldValue(MODELDATE_DYNPROP.get(type), PLDependencies.getCommonDependencies().getTimestamp());
    setFieldValue(MOST_RECENT_MODEL_DYNPROP.get(type), true);
    setFieldValue(MODELNUMBER_INDEX_DYNPROP.get(type), modelNumber.toString());
    setFieldValue(MOST_RECENT_MODEL_INDEX_DYNPROP.get(type), "TRUE");
  }

  private void markPreemptedBranches() {
    // A temporary period id means a period created in this bundle, which has no other branches in
    // the database yet.
    if (!getPeriodId().isTemporary()) {
      // Every other non-promoted, unlocked branch in the period that is not yet preempted gets the
      // flag; each is first loaded into this bundle as its edit slice.
      Query<EffDatedBranchProxy> q = EffDatedQuery.createQueryToFindAllNonPromotedBranches(getPeriodId());
      q.getPrimaryTableObject().getRestriction().compareEquals(LOCKED_DYNPROP.get(getIntrinsicType()), false, false);
      q.getPrimaryTableObject().getRestriction().compareEquals(PREEMPTED_DYNPROP.get(getIntrinsicType()), false, false);
      // Set all preempted branches to slices with the effective date of the branch
      List<EffDatedBranchProxy> allPreempted = getEditSlices(loadBranchesExcluding(q));
      if (!allPreempted.isEmpty()) {
        for (EffDatedBranchProxy preempted : allPreempted) {
          preempted.setPreempted();
        }
      }
    }
  }

  private void checkIfPreempted() {
    if (!getPreemptingBranchesInternal().isEmpty()) {
      throw new IllegalArgumentException("Cannot promote preempted branch");
    }
  }

  private boolean hasCommitContext() {
    if (isSlice()) {
      return ((EffDatedBranchProxy) getMaster()).hasCommitContext();
    }
    return _commitContext != null;
  }

  private EffDatedCommitContext getCommitContext() {
    if (isSlice()) {
      return ((EffDatedBranchProxy) getMaster()).getCommitContext();
    }

    if (_commitContext == null) {
      _commitContext = new EffDatedCommitContext();
    }
    return _commitContext;
  }

  private void clearCommitContext() {
    if (isSlice()) {
      ((EffDatedBranchProxy) getMaster()).clearCommitContext();
    } else {
      _commitContext = null;
    }
  }

  private void setCommitContext(EffDatedCommitContext context) {
    if (isSlice()) {
      ((EffDatedBranchProxy) getMaster()).setCommitContext(context);
    } else {
      _commitContext = context;
    }
  }

  private List<DiffItem> getDiffItemCache() {
    if (isSlice()) {
      return ((EffDatedBranchProxy) getMaster()).getDiffItemCache();
    }
    return _diffItemCache;
  }

  protected void clearDiffItemCache() {
    if (isSlice()) {
      ((EffDatedBranchProxy) getMaster()).clearDiffItemCache();
    } else {
      _diffItemCache = null;
    }
  }

  private void setDiffItemCache(List<DiffItem> changes) {
    if (isSlice()) {
      ((EffDatedBranchProxy) getMaster()).setDiffItemCache(changes);
    } else {
      _diffItemCache = changes;
    }
  }

  /**
   * Find the promoted branches other than current branch that applied to
   * same eff dated container anywhere at same time frame.
   */
  private List<EffDatedBranchProxy> getPreemptingBranchesInternal() {
    List<EffDatedBranchProxy> preemptingBranches = Collections.emptyList();
    if (isLocked()) {
      return preemptingBranches;
    }
    if (this.isNewSubmission()) {
      if (!getPeriodId().isTemporary()) {
        Query<EffDatedBranchProxy> q = EffDatedQuery.createQueryToFindAllPromotedBranches(getPeriodId());
        preemptingBranches = loadBranchesExcluding(q);
      }
    } else {
      if (isNewPeriod()) {
        return preemptingBranches;
      }
      EffDatedBranch basedOn;
      // The loop has no body; it only advances basedOn through unpromoted ancestors in the same
      // period.
      for (basedOn = this.getBasedOnUntyped();
           basedOn != null && !basedOn.isPromoted() && inSamePeriod(basedOn);
           basedOn = InternalMethods.asEffDatedBranchInternal(basedOn).getBasedOnUntyped()) {
      }
      if (basedOn != null) {
        Query<EffDatedBranchProxy> q = EffDatedQuery.createQueryToFindMoreRecentBranchesInPeriod(this.getPeriodId(), basedOn.getModelNumber());
        preemptingBranches = loadBranchesExcluding(q);
      }
    }
    // Sorted highest model number first, so index 0 is the newest preempting branch.
    Collections.sort(preemptingBranches, SORT_BY_MODEL_NUMBER);
    return preemptingBranches;
  }

  private List<EffDatedBranchProxy> getPreemptedBranchesInternal() {
    // Other non-promoted branches in the period that are not locked.
    Query<EffDatedBranchProxy> q = EffDatedQuery.createQueryToFindAllNonPromotedBranches(getPeriodId());
    q.getPrimaryTableObject().getRestriction().compareEquals(LOCKED_DYNPROP.get(getIntrinsicType()), false, false);
    return loadBranchesExcluding(q);
  }

  private void checkForExistingNonPromotedBranch() {
    // Passes when there are no non-promoted branches in the period, or when the only one is this
    // branch itself; for example, one other draft makes it throw.
    List<EffDatedBranchProxy> branches = loadBranches(EffDatedQuery.createQueryToFindAllNonPromotedBranches(getPeriodId()));
    if ((branches.size() > 0) &&
            !(branches.size() == 1 && branches.get(0).getID().equals(this.getID()))) {
      throw new IllegalArgumentException("Cannot create a new branch if multiple non-promoted branches aren't allowed");
    }
  }

  /**
   * Retrieve the most recent branch for the effdated container associated
   * with the branch in the period
   *
   * @return the most recent branch in the period or null if there is none
   */
  public EffDatedBranch getMostRecentBranchInPeriod() {
    EffDatedBranch mostRecentBranch = null;

    // A temporary period id cannot match any database row, so null is returned without querying.
    if (!getPeriodId().isTemporary()) {
      Query q = EffDatedQuery.createQueryToFindMostRecentlyPromotedBranchInPeriod(getPeriodId());
      mostRecentBranch = (EffDatedBranch) q.getProcessor().getOnlyResult();
    }

    return mostRecentBranch;
  }

  public List<EffDatedBranchProxy> getFuturePeriodsInternal() {
    if (getPeriodId().isTemporary()) {
      return Collections.emptyList();
    }

    // When any of the future periods is a most-recent model, only most-recent models are kept.
    // Example: from {A most recent, B not, C most recent}, B is dropped. The survivors are ordered
    // by SORT_BY_PERIOD_START.
    List<EffDatedBranchProxy> futureBoundPeriods = loadBranches(
            EffDatedQuery.createQueryForFuturePeriods(getPeriodId()));
    boolean hasMostRecent = false;
    for (EffDatedBranch branch : futureBoundPeriods) {
      if (branch.isMostRecentModel()) {
        hasMostRecent = true;
      }
    }
    if (hasMostRecent) {
      Iterator<EffDatedBranchProxy> it = futureBoundPeriods.iterator();
      while (it.hasNext()) {
        EffDatedBranch branch = it.next();
        if (!branch.isMostRecentModel()) {
          it.remove();
        }
      }
    }
    Collections.sort(futureBoundPeriods, SORT_BY_PERIOD_START);
    return futureBoundPeriods;
  }

  private EffDatedBranch getBranchWithHighestModelNumberInPeriod() {
    EffDatedBranch mostRecentBranch = null;

    // Only consulted by setModelNumberAndDate, to confirm that the most recent branch also has the
    // highest model number.
    if (!getPeriodId().isTemporary()) {
      mostRecentBranch = (EffDatedBranch)
              EffDatedQuery.createQueryToGetBranchWithHighestModelNumber(getPeriodId()).getProcessor().getOnlyResult();
    }
    return mostRecentBranch;
  }

  /**
   * Verify that object doesn't overlap with another existing effdated period or have gaps before/after it
   */
  public void checkForOverlapsAndGaps() {
    // The range ends at the termination date, so a canceled tail does not count as coverage. A gap
    // after is allowed when there is no next period or the next one allows gaps before it; a gap
    // before is allowed only if this branch allows it.
    EffDatedContainerProxy container = getEffDatedContainer();
    DateRange range = DateRange.allDatesBetween(getPeriodStart(), getTerminationDate());
    EffDatedKey key = this.getEffDatedKey();
    if (!container.getOverlaps(key, range).isEmpty()) {
      throw new UserDisplayableException(getErrorMessageFactory().getPeriodDatesOverlapMessage(this));
    } else {
      if (container.hasGapAfter(key, range)) {
        // ensure we are not after the last period for this container
        EffDatedBranch next = container.getNextPeriod(key, range);
        if (next != null && !InternalMethods.asEffDatedBranchInternal(next).isAllowGapsBefore()) {
          throw new UserDisplayableException(getErrorMessageFactory().getGapInCoverageMessage(this));
        }
      }
      if (container.hasGapBefore(key, range) && !isAllowGapsBefore()) {
        throw new UserDisplayableException(getErrorMessageFactory().getGapInCoverageMessage(this));
      }
    }
  }

  /**
   * Adds an id-not-equal restriction to the caller's query, changing that query, before loading.
   */
  private List<EffDatedBranchProxy> loadBranchesExcluding(Query<EffDatedBranchProxy> q) {
    q.getPrimaryTableObject().getRestriction().compare(ID_DYNPROP.get(getIntrinsicType()), Relop.NE_RELOP, this.getID(), true);
    return loadBranches(q);
  }

  /**
   * Runs the query and copies its results into a new list that callers may sort and filter.
   */
  private static List<EffDatedBranchProxy> loadBranches(Query<EffDatedBranchProxy> q) {
    List<EffDatedBranchProxy> branches = new ArrayList<EffDatedBranchProxy>();
    for (EffDatedBranchProxy branch : q.getProcessor()) {
      branches.add(branch);
    }
    return branches;
  }

  @Override
  protected boolean convertToFastCompareDate(IEntityPropertyInfo property) {
    // Only period start, period end and edit effective date use fast date comparison; identity
    // comparison works because the property objects come from the same lookups.
    return  property == PERIOD_START_DYNPROP.get(getIntrinsicType()) ||
            property == PERIOD_END_DYNPROP.get(getIntrinsicType()) ||
            property == EDIT_EFFECTIVEDATE_DYNPROP.get(getIntrinsicType());
  }

  /**
   * No insert events are generated for a temporary branch.
   */
  @Override
  public List<EventDescriptor> generateInsertEventsInternal() {
    // Insert events are withheld while the branch is flagged temporary; they are emitted later
    // through generateUpdateEventsInternal.
    List<EventDescriptor> events;
    if (this.isTemporaryBranch()) {
      events = Collections.emptyList();
    } else {
      events = super.generateInsertEventsInternal();
    }
    return events;
  }

  /**
   * An update of a branch that was temporary generates insert events instead.
   */
  @Override
  public List<EventDescriptor> generateUpdateEventsInternal() {
    List<EventDescriptor> events;
    // When the stored value of the flag was temporary, this update is the first real appearance of
    // the branch, so insert events are produced instead. By then the flag has been cleared, so
    // generateInsertEventsInternal falls through to the parent's insert events.
    if (Boolean.TRUE.equals(getOriginalValue(TEMPORARY_BRANCH_DYNPROP.get(getIntrinsicType())))) {
      events = generateInsertEventsInternal();
    } else {
      events = super.generateUpdateEventsInternal();
    }
    return events;
  }

}
