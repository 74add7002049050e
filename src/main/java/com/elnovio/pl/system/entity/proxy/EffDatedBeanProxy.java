/*
 * Proxy base for effective-dated beans, where each row is one version of a bean over an
 * effective-to-expiration window inside its branch's period, tied to the other versions by a
 * shared fixed ID and tagged with a change type. Window edges that coincide with the period bounds
 * are stored as null, so the getters substitute the unsliced branch's period start or end and the
 * setters null such edges out again after validating the window and rescaling scalable columns.
 * Field writes, link and localized-value changes route through updateChangeTypeAfterChange, which
 * records slice or window edits, and slice-mode writes may first split the master at the slice
 * date. Removal, cascade delete and period changes shrink windows to zero width and delete them,
 * with _doCascade suppressing child cascades during period-driven removal, while the insert and
 * update callbacks reject overlapping windows.
 */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.entity.type2.IColumnPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.domain.persistence.core.effdate.impl.EffDatedInternal;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateRange;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IQueryablePropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.EffDatedVersionList;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.effdate.typekey.EffDatedChangeType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.ObjectUtils;

/**
 * Base class for beans that are time dimension-aware.
 */
public abstract class EffDatedBeanProxy extends EffDatedBaseProxy implements EffDatedInternal, UpdateCallback, InsertCallback {

  /**
   * When false, cascadeDelete returns an empty list without touching children; only
   * removeWithoutCascade clears it, and its finally block restores true even if remove throws.
   */
  private boolean _doCascade = true;

  protected EffDatedBeanProxy() {
  }

  /**
   * Every newly inserted version is checked against the bean's version list, and any overlap
   * raises IllegalArgumentException listing all versions.
   */
  public void beforeInsert() {
    checkForOverlaps();
  }

  /**
   * Overlaps are rechecked only when the stored effective or expiration column changed, so
   * ordinary field edits skip the version-list scan.
   */
  public void beforeUpdate() {
    if (isEffectiveWindowChanged()) {
      checkForOverlaps();
    }
  }

  private boolean isEffectiveWindowChanged() {
    return isFieldChanged(EffDated.EFFECTIVEDATE_DYNPROP.get(getIntrinsicType())) ||
           isFieldChanged(EffDated.EXPIRATIONDATE_DYNPROP.get(getIntrinsicType()));
  }

  private void checkForOverlaps() {
    if (getVersionList().hasOverlaps()) {
      throw new IllegalArgumentException("Effective windows of bean overlaps: " + getVersionList().getAllVersionsUntyped());
    }
  }

  /**
   * Only persisted beans react to a branch period change, re-deriving their window from the
   * branch's original period range via setPeriodWindow; temporary beans are left alone.
   */
  public void putInBundle() {
    if (!isTemporary()) {
      EffDatedBranchProxy branch = (EffDatedBranchProxy) getBranchUntyped();
      if (branch.wasPeriodChanged()) {
        setPeriodWindow(branch.getOriginalPeriodRange());
      }
    }
  }

  public boolean isPromoted() {
    return getBranchUnslicedUntyped().isPromoted();
  }

  public Boolean isLocked() {
    return InternalMethods.asEffDatedBranchInternal(getBranchUnslicedUntyped()).isLocked();
  }

  /**
   * cloneIntoBranch copies this column into every clone and split half, so the value stays the
   * same across versions, and getEffDatedKey pairs it with the branch ID.
   */
  public Key getFixedId() {
    return (Key) getRawFieldValue(getIntrinsicType().getFixedIdProperty());
  }

  public EffDatedKey getEffDatedKey() {
    return new EffDatedKey(getBranchId(), getFixedId());
  }

  /**
   * Runs after super.initInBundle so getID is available; a bean with no fixed ID yet gets its own
   * ID as fixed ID, making the first version's fixed ID equal its row ID.
   */
  public void initInBundle(Key id, Bundle bundle) {
    super.initInBundle(id, bundle);
    if (getFixedId() == null) {
      getDataObject().setColumnValue(FIXEDID_DYNPROP.get(getIntrinsicType()), getID());
      assignPermanentId(id);
    }
  }

  /**
   * A null stored effective date means the window starts with the period, so the branch period
   * start is returned and the bean follows any later period move; with a period of day 0 to day
   * 365 and a null column, day 0 is returned.
   */
  public Date getEffectiveDate() {
    if (isAtPeriodStart()) {
      return getBranchUnslicedUntyped().getPeriodStart();
    }
    return (Date) getRawFieldValue(EFFECTIVEDATE_DYNPROP.get(getIntrinsicType()));
  }

  /**
   * Mirrors getEffectiveDate: a null stored expiration resolves to the branch period end.
   */
  public Date getExpirationDate() {
    if (isAtPeriodEnd()) {
      return getBranchUnslicedUntyped().getPeriodEnd();
    }
    return (Date) getRawFieldValue(EXPIRATIONDATE_DYNPROP.get(getIntrinsicType()));
  }

  /**
   * Prefers the branch instance held in this bundle under the branch ID; otherwise takes the
   * linked branch and, if that is a slice, its master, so period dates always come from an
   * unsliced branch.
   */
  private EffDatedBranch getBranchUnslicedUntyped() {
    EffDatedBranch branch = (EffDatedBranch) InternalMethods.asBundleInternal(getBundle()).getBeanInBundle(getBranchId());
    if (branch == null) {
      branch = getBranchUntyped();
      if (branch.isSlice()) {
        branch = (EffDatedBranch) ((EffDatedBranchProxy) branch).getMaster();
      }
    }
    return branch;
  }

  public EffDatedChangeType getChangeType() {
    return (EffDatedChangeType) getRawFieldValue(CHANGETYPE_DYNPROP.get(getIntrinsicType()));
  }

  /**
   * The fixed ID may only go from null to a temporary key, or from a temporary key to a permanent
   * one; any other change to that column, such as one permanent key to another, throws before
   * super sees it.
   */
  protected void handleChange(ChangeType changeType, boolean possibleStateChange, IEntityPropertyInfo property, Object oldValue) {
    if (ObjectUtils.equals(property, EffDated.FIXEDID_DYNPROP.get(getIntrinsicType()))
        && ! ((oldValue == null && getFixedId().isTemporary()) || (oldValue != null && ((Key) oldValue).isTemporary() && ! getFixedId().isTemporary())))
    {
      throw new IllegalArgumentException("Cannot change FixedID of an EffDated");
    }
    super.handleChange(changeType, possibleStateChange, property, oldValue);
  }

  private void setChangeType(EffDatedChangeType changeType) {
    setFieldValue(CHANGETYPE_DYNPROP.get(getIntrinsicType()), changeType);
  }

  public EffDated getUnslicedUntyped() {
    if (isSlice()) {
      return (EffDated) getMaster();
    }
    return this;
  }

  public EffDatedBranch getBranchUntyped() {
    return (EffDatedBranch) getFieldValue(getIntrinsicType().getBranchIdProperty());
  }

  public Key getBranchId() {
    return (Key) getRawFieldValue(getIntrinsicType().getBranchIdProperty());
  }

  public EffDated getBasedOnUntyped() {
    return (EffDated) getBasedOnUntypedBase();
  }

  /**
   * Uses the resolved range, so null stored edges count as the period bounds when testing the
   * slice date.
   */
  protected boolean isEffectiveInternal(Date sliceDate) {
    return getEffectiveRange().includes(sliceDate);
  }

  public DateRange getEffectiveRange() {
    return DateRange.allDatesBetween(getEffectiveDate(), getExpirationDate());
  }

  /**
   * The public setters funnel into the five-argument setEffectiveWindow with scalable adjustment
   * on and internalChange false, which the final setFieldValue calls receive.
   */
  public void setEffectiveDate(Date newEff) {
    setEffectiveWindow(getEffectiveRange(), newEff, getExpirationDate());
  }

  public void setExpirationDate(Date newExp) {
    setEffectiveWindow(getEffectiveRange(), getEffectiveDate(), newExp);
  }

  public void setEffectiveWindow(Date newEff, Date newExp) {
    setEffectiveWindow(getEffectiveRange(), newEff, newExp);
  }

  public void setEffectiveWindow(DateRange oldEffRange, Date newEff, Date newExp) {
    setEffectiveWindow(oldEffRange, newEff, newExp, true, false);
  }

  /**
   * Internal variants pass internalChange true; split, period-change, extension and removal paths
   * use them.
   */
  void setEffectiveDateInternal(Date newEff) {
    setEffectiveDate(newEff, true, true);
  }

  void setExpirationDateInternal(Date newExp) {
    setExpirationDate(newExp, true, true);
  }

  private void setEffectiveDate(Date newEff, boolean adjustScalables, boolean internalChange) {
    setEffectiveWindow(getEffectiveRange(), newEff, getExpirationDate(), adjustScalables, internalChange);
  }

  private void setExpirationDate(Date newExp, boolean adjustScalables, boolean internalChange) {
    setEffectiveWindow(getEffectiveRange(), getEffectiveDate(), newExp, adjustScalables, internalChange);
  }

  /**
   * Validates in order: non-null dates, both dates inside the period (inclusive), expiration not
   * before effective date (equal is allowed and gives a zero-width window), then the slice-mode
   * limits; only then are scalables rescaled and the columns written.
   */
  private void setEffectiveWindow(DateRange oldEffRange, Date newEff, Date newExp, boolean adjustScalables, boolean internalChange) {
    // Taken before the null checks, since every bound check below and the null-out step compare
    // against this period.
    DateRange periodRange = getPeriodRange();
    if (newEff == null) {
      throw new IllegalArgumentException("Can't set effective date to NULL");
    }
    if (newExp == null) {
      throw new IllegalArgumentException("Can't set expiration date to NULL");
    }
    DateRange newEffRange = DateRange.allDatesBetween(newEff, newExp);

    // With a period of day 0 to day 100, an effective date of day 0 or day 100 passes, while day
    // 101 raises a user-displayable error built by the branch's error message factory.
    if (newEff.before(periodRange.getStart()) || newEff.after(periodRange.getEnd())) {
      throw new UserDisplayableException(getBranchUntyped().getErrorMessageFactory().getEffectiveDateMustBeBetweenStartAndEndMessage(this, newEff, newExp));
    }
    if (newExp.before(periodRange.getStart()) || newExp.after(periodRange.getEnd())) {
      throw new UserDisplayableException(getBranchUntyped().getErrorMessageFactory().getExpirationDateMustBeBetweenStartAndEndMessage(this, newEff, newExp));
    }
    if (newExp.before(newEff)) {
      throw new UserDisplayableException(getBranchUntyped().getErrorMessageFactory().getExpirationDateBeforeEffectiveDateMessage(this, newEff, newExp));
    }
    // In slice mode the effective date must stay as it was, and the expiration may only move for a
    // bean added in this branch, never to zero width, and to a date strictly after the slice date.
    if (isSlice()) {
      if (! newEff.equals(oldEffRange.getStart())) {
        throw new IllegalArgumentException("Can't set effective date in slice mode");
      }
      if (! newExp.equals(oldEffRange.getEnd())) {
        if (isBasedOn()) {
          throw new IllegalArgumentException("Can't set expiration date in slice mode on a bean not added in this branch");
        }
        if (newExp.equals(newEff)) {
          throw new IllegalArgumentException("Can't set expiration date to effective date in slice mode, call remove() instead");
        }
        if (newExp.before(getSliceDate()) || newExp.equals(getSliceDate())) {
          throw new IllegalArgumentException("Must set expiration date after slice date");
        }
      }
    }

    // Each scalable column is recomputed by ScalableUtil from the old window to the new one before
    // the dates change, so the computation sees the original range.
    if (adjustScalables) {
      List<IColumnPropertyInfo> fields = getIntrinsicType().getTypeInfo().getCachedScalableFields();
      for (IColumnPropertyInfo scalableCol : fields) {
        Number oldValue = (Number) getRawFieldValue(scalableCol);
        Number newValue = ScalableUtil.adjustScalableColumn(this, scalableCol, oldValue, oldEffRange, newEffRange);
        setFieldValue(scalableCol, newValue);
      }
    }

    // For a non-zero window, edges equal to the period bounds are stored as null so they follow
    // the period; with period day 0 to day 100 and a window of day 0 to day 50, the columns get
    // null and day 50. A zero-width window keeps both explicit dates.
    if (!newEff.equals(newExp)) {
      if (newEff.equals(periodRange.getStart())) {
        newEff = null;
      }
      if (newExp.equals(periodRange.getEnd())) {
        newExp = null;
      }
    }
    // Cleared before the writes so later reads of the window recompute from the new column values.
    clearEffectiveCache();
    setFieldValue(EFFECTIVEDATE_DYNPROP.get(getIntrinsicType()), newEff, false, internalChange);
    setFieldValue(EXPIRATIONDATE_DYNPROP.get(getIntrinsicType()), newExp, false, internalChange);
  }

  /**
   * Called after the branch period changed, so the getters already resolve null edges to the new
   * period; null edges are therefore rebuilt from oldPeriodRange to recover the window the bean
   * really had.
   */
  void setPeriodWindow(DateRange oldPeriodRange) {
    DateRange newPeriodRange = getPeriodRange();
    Date oldEff = isAtPeriodStart() ? oldPeriodRange.getStart() : getEffectiveDate();
    Date oldExp = isAtPeriodEnd() ? oldPeriodRange.getEnd() : getExpirationDate();
    DateRange oldEffRange = DateRange.allDatesBetween(oldEff, oldExp);
    // A shrink applies to any window edge the new period cuts off; an expansion applies only to an
    // edge that tracked the period, by a null column, when the period grew past it.
    boolean shrinkStart = newPeriodRange.getStart().after(oldEff);
    boolean shrinkEnd = newPeriodRange.getEnd().before(oldExp);
    boolean expandStart = isAtPeriodStart() && newPeriodRange.getStart().before(oldPeriodRange.getStart());
    boolean expandEnd = isAtPeriodEnd() && newPeriodRange.getEnd().after(oldPeriodRange.getEnd());
    if (shrinkStart || shrinkEnd || expandStart || expandEnd) {     // do nothing for normal case, period range change but no effective range change
      Date newEff = (shrinkStart || expandStart) ?  newPeriodRange.getStart() : oldEff;
      Date newExp = (shrinkEnd || expandEnd) ?  newPeriodRange.getEnd() : oldExp;
      // Clamping can collapse the window: with a window of day 50 to day 60 and a new period of
      // day 0 to day 40, shrinkEnd gives an expiration of day 40 and the effective date of day 50
      // is clamped to day 40, so the window becomes zero width.
      if (newEff.after(newPeriodRange.getEnd())) {
        newEff = newPeriodRange.getEnd();
      }
      if (newExp.before(newPeriodRange.getStart())) {
        newExp = newPeriodRange.getStart();
      }
      setEffectiveWindow(oldEffRange, newEff, newExp, true, true);
      // A window collapsed to zero width is removed if deletable, without cascading, so children
      // are left to their own period adjustment.
      if (newEff.equals(newExp) && deletable()) {
        removeWithoutCascade();
      }
    }
  }

  private void removeWithoutCascade() {
    try {
      _doCascade = false;
      remove();
    }
    finally {
      _doCascade = true;
    }
  }

  /**
   * A null stored expiration means the window ends with the period; this reads the raw column, not
   * the resolved date.
   */
  private boolean isAtPeriodEnd() {
    return getRawFieldValue(getIntrinsicType().getExpirationDateProperty()) == null;
  }

  private boolean isAtPeriodStart() {
    return getRawFieldValue(getIntrinsicType().getEffDateProperty()) == null;
  }

  /**
   * Splits a master into an earlier clone covering effective date to splitDate and this bean
   * covering splitDate to expiration; a split at the effective date returns this unchanged, and a
   * date outside the window throws.
   */
  public EffDated splitUntyped(Date splitDate) {
    if (isSlice()) {
      throw new IllegalArgumentException("Can't split a bean that is in slice mode");
    }
    if (splitDate.equals(getEffectiveDate())) {
      return this;
    }
    if (!isEffective(splitDate)) {
      throw new IllegalArgumentException("Slice date not in range");
    }
    EffDatedBeanProxy preSplitMaster = (EffDatedBeanProxy) cloneUntyped();
    // The clone is shortened with scalable adjustment, while this bean moves its start without it,
    // because its scalables are set below as the remainder.
    preSplitMaster.setExpirationDateInternal(splitDate);
    this.setEffectiveDate(splitDate, false, true);
    List<IColumnPropertyInfo> fields = getIntrinsicType().getTypeInfo().getCachedScalableFields();
    // Each non-null scalable becomes the original minus the clone's prorated share, so the two
    // halves add up to the original; if the clone got 40 of 100, this keeps 60.
    for (IColumnPropertyInfo scalableCol : fields) {
      Number oldValue = (Number) getRawFieldValue(scalableCol);
      if (oldValue != null) {
        Number otherSplitValue = (Number) preSplitMaster.getRawFieldValue(scalableCol);
        Number newValue = ScalableUtil.subtract(oldValue, otherSplitValue);
        setFieldValue(scalableCol, newValue, false, true);
      }
    }
    // move slices that are before the split date to the pre-split master
    for (EffDatedBaseProxy slice : getSlices()) {
      if (slice.getSliceDate().before(splitDate)) {
        preSplitMaster.addSlice(slice, slice.getSliceDate());
      }
    }
    return preSplitMaster;
  }

  public boolean isAutoSplit() {
    return getIntrinsicType().isAutoSplit();
  }

  public EffDated cloneUntyped() {
    return cloneIntoBranch(getBranchUntyped());
  }

  /**
   * The cloned row keeps the fixed ID and based-on ID; for a different target branch, the branch
   * ID column and every link property whose feature type is that branch's type are repointed to
   * its ID, and the bean is created in the target branch's bundle.
   */
  public EffDatedBeanProxy cloneIntoBranch(EffDatedBranch branch) {
    EntityRow row = cloneRow();
    row.setColumnValue(FIXEDID_DYNPROP.get(getIntrinsicType()), getFixedId());
    row.setColumnValue(BASEDONID_DYNPROP.get(getIntrinsicType()), getBasedOnId());
    if (branch != getBranchUntyped()) {
      row.setColumnValue(BRANCHID_DYNPROP.get(getIntrinsicType()), branch.getID());
      for(Iterator<IEntityPropInfoInternal> i = getIntrinsicType().getDMFileProperties(); i.hasNext(); ) {
        IEntityPropertyInfo prop = i.next();
        if (InternalMethods.asIQueryablePropertyInfoInternal(prop).isLink() &&
            InternalMethods.asIEntityPropInfoInternal(prop).asLink().getFeatureType().equals(branch.getIntrinsicType())) {
          row.setColumnValue(prop, branch.getID());
        }
      }
    }
    return (EffDatedBeanProxy) createNewBeanFromData(row, branch.getBundle(), false);
  }

  public Date getEditEffectiveDate() {
    return getBranchUnslicedUntyped().getEditEffectiveDate();
  }

  /**
   * For effective-dated arrays, it collects child versions effective at this bean's current
   * expiration, taken as slices at that date, plus versions that start after it and end no later
   * than the original expiration; earlier versions are left alone.
   */
  protected List<KeyableBean> getChildrenForCascadeDelete(IArrayPropInfoInternal array) {
    if (array.isEffDated()) {
      Date expDate = getExpirationDate();
      Date origExpDate = (Date) getOriginalValue(EXPIRATIONDATE_DYNPROP.get(getIntrinsicType()));
      // A null original expiration means the window originally ran to the period end.
      if (origExpDate == null) {
        origExpDate = getPeriodRange().getEnd();
      }
      List<KeyableBean> beans = new ArrayList<KeyableBean>();
      List<EffDatedVersionList> vls = getVersionList().getArray(array);
      for (EffDatedVersionList vl : vls) {
        List<EffDated> allVersions = vl.getAllVersionsUntyped();
        for (EffDated version : allVersions) {
          if (version.isEffective(expDate)) {
            version = (EffDated) version.getSliceUntyped(expDate);
            beans.add(version);
          }
          else if (version.getEffectiveDate().after(expDate) && (version.getExpirationDate().before(origExpDate) || version.getExpirationDate().equals(origExpDate))) {
            version = (EffDated) version.getSliceUntyped(version.getEffectiveDate());
            beans.add(version);
          }
        }
      }
      return beans;
    }
    else {
      return super.getChildrenForCascadeDelete(array);
    }
  }

  /**
   * Allowed on a master or on a slice at the version's effective date; the value is written as an
   * internal change, and the change type becomes merge only when none was set, so an existing
   * slice or window type survives.
   */
  public void mergeForwardFieldValue(IPropertyInfo property, Object newValue) {
    if (isSlice() && !getSliceDate().equals(getEffectiveDate())) {
      throw new IllegalArgumentException("Cannot merge forward in slice mode that isn't effective date");
    }
    EffDatedChangeType originalChangeType = getChangeType();
    if (property instanceof IEntityPropertyInfo) {
      setFieldValue((IEntityPropertyInfo) property, newValue, false, true);
    }
    else {
      property.getAccessor().setValue(this, newValue);
    }
    if (originalChangeType == null) {
      setChangeType(EffDatedChangeType.TC_MERGE.get());
    }
  }

  protected boolean convertToFastCompareDate(IEntityPropertyInfo property) {
    return property == EFFECTIVEDATE_DYNPROP.get(getIntrinsicType()) ||
           property == EXPIRATIONDATE_DYNPROP.get(getIntrinsicType());
  }

  /**
   * Only external changes that really altered a value update the change type, and only for fields
   * that are not GW-defined or for the two window dates.
   */
  protected boolean setDataFieldValue(IEntityPropertyInfo property, Object newValue, boolean internalChange) {
    boolean valueChanged = super.setDataFieldValue(property, newValue, internalChange);
    if (valueChanged && !internalChange) {
      if (!((IEntityPropInfoInternal) property).isGWDefinedField() ||
          ObjectUtils.equals(property, EFFECTIVEDATE_DYNPROP.get(getIntrinsicType())) ||
          ObjectUtils.equals(property, EXPIRATIONDATE_DYNPROP.get(getIntrinsicType()))) {
        updateChangeTypeAfterChange();
      }
    }
    return valueChanged;
  }

  protected boolean setFieldValuesFromMonetaryAmount(IMonetaryAmountPropertyInfoInternal mapi, Object value) {
    boolean retVal = super.setFieldValuesFromMonetaryAmount(mapi, value);
    if(retVal) {
      updateChangeTypeAfterChange();
    }
    return retVal;
  }

  /**
   * copyRowOnWrite runs before the change type update, so an auto-split at the slice date happens
   * first and the type is recorded on the row that now holds the edit.
   */
  protected void changeEdgeForeignKey(IEdgeLinkPropertyInfo edgeProp, Key newId) {
    super.changeEdgeForeignKey(edgeProp, newId);
    copyRowOnWrite();
    updateChangeTypeAfterChange();
  }

  protected void changeNonDefaultLocaleValue(IAssociativeArrayPropertyInfo localizedProperty, Object value) {
    super.changeNonDefaultLocaleValue(localizedProperty, value);
    copyRowOnWrite();
    updateChangeTypeAfterChange();
  }

  /**
   * Edits through a slice turn a null, merge or slice-merged type into slice but keep a window
   * type; edits on a master always set window.
   */
  private void updateChangeTypeAfterChange() {
    if (isSlice()) {
      if ((getChangeType() == null) || (getChangeType().equals(EffDatedChangeType.TC_MERGE.get())) ||
          (getChangeType().equals(EffDatedChangeType.TC_SLICE_MERGED.get()))) {
        setChangeType(EffDatedChangeType.TC_SLICE.get());
      }
    }
    else {
      setChangeType(EffDatedChangeType.TC_WINDOW.get());
    }
  }

  /**
   * Writing through a slice whose date lies after the version's start splits the master at the
   * slice date first, for auto-split types only, so the edit touches only the later part.
   */
  protected void copyRowOnWrite() {
    if (isSlice() && ! getEffectiveDate().equals(getSliceDate())) {
      if (isAutoSplit()) {
        ((EffDatedBeanProxy) getMaster()).splitUntyped(getSliceDate());
      }
    }
    super.copyRowOnWrite();
  }

  /**
   * A clone gets no fixed ID; a clone of a slice starts at the slice date, runs to the period end
   * through a null expiration, and is typed as a slice.
   */
  protected void resetFieldsOnClone(EntityRow row) {
    super.resetFieldsOnClone(row);
    row.setColumnValue(FIXEDID_DYNPROP.get(row.getType()), null);
    if (isSlice()) {
      row.setColumnValue(EFFECTIVEDATE_DYNPROP.get(row.getType()), getSliceDate());
      row.setColumnValue(EXPIRATIONDATE_DYNPROP.get(row.getType()), null);
      row.setColumnValue(CHANGETYPE_DYNPROP.get(row.getType()), EffDatedChangeType.TC_SLICE.get());
    }
  }

  public boolean visibleToRules() {
    return super.visibleToRules() && isEffective(getEditEffectiveDate());
  }

  /**
   * Removing a slice ends its master at the slice date with type slice, then deletes the master if
   * that left it deletable (zero width), or else only cascades to its children; the master is
   * returned. Removing a master works only when deletable and throws otherwise.
   */
  public KeyableBean overrideBundleRemove(Bundle bundle) {
    if (isSlice()) {
      EffDatedBeanProxy master = (EffDatedBeanProxy) getMaster();
      master = bundle.add(master);
      master.setExpirationDateInternal(getSliceDate());
      master.setChangeType(EffDatedChangeType.TC_SLICE.get());
      if (master.deletable()) {
        bundle.delete(master);
      }
      else {
        master.cascadeDelete();
      }
      return master;
    }
    else if (deletable()) {
      return super.overrideBundleRemove(bundle);
    }
    else {
      throw new IllegalArgumentException("Cannot remove a bean in window mode");
    }
  }

  /**
   * Besides the base cascade, a slice-typed removal also collapses every future version not
   * already marked for deletion to zero width at its effective date, types it slice, removes it
   * and adds it to the result.
   */
  protected List<KeyableBean> cascadeDelete() {
    if (_doCascade) {
      List<KeyableBean> deleted = super.cascadeDelete();
      if (EffDatedChangeType.TC_SLICE.get().equals(getChangeType())) {
        List<EffDated> futureVersions = getFutureVersions();
        for(EffDated o : futureVersions) {
          EffDatedBeanProxy futureVersion = (EffDatedBeanProxy) o;
          if (! InternalMethods.asBundleInternal(getBundle()).isForDelete(futureVersion.getID())) {
            if (! futureVersion.isZeroWidth()) {
              futureVersion.setExpirationDate(futureVersion.getEffectiveDate());
            }
            futureVersion.setChangeType(EffDatedChangeType.TC_SLICE.get());
            futureVersion.remove();
            deleted.add(futureVersion);
          }
        }
      }
      return deleted;
    }
    else {
      return Collections.emptyList();
    }
  }

  /**
   * Only zero-width versions can be deleted: always when added in this branch, never when
   * window-typed, and when slice-typed only if a previous version exists.
   */
  public boolean deletable() {
    if (isZeroWidth()) {
      if (!isBasedOn()) {
        return true;
      }
      else if (EffDatedChangeType.TC_WINDOW.get().equals(getChangeType())) {
        return false;
      }
      else if (EffDatedChangeType.TC_SLICE.get().equals(getChangeType())) {
        List<EffDated> versions = getPreviousVersions();
        if (versions.isEmpty()) {
          return false;
        }
        // As a side effect, the last entry of getPreviousVersions is typed slice when it ends
        // where this version begins and has no change type yet.
        EffDatedBeanProxy prev = (EffDatedBeanProxy) versions.get(versions.size() - 1);
        if (prev.getExpirationDate().equals(getEffectiveDate()) && (prev.getChangeType() == null)) {
          prev.setChangeType(EffDatedChangeType.TC_SLICE.get());
        }
        return true;
      }
      else {
        return false;
      }
    }
    return false;
  }

  /**
   * Effective-dated foreign keys store the fixed ID rather than the row ID, so they keep pointing
   * at the bean across its versions.
   */
  protected Key getIdToSetForChildForeignKeyToContainer(IArrayPropertyInfo array) {
    if (((IArrayPropInfoInternal) array).isEffDated()) {
      return getFixedId();
    }
    else {
      return super.getIdToSetForChildForeignKeyToContainer(array);
    }
  }

  protected Key getIdToSetForForeignKey(ILinkPropertyInfo link) {
    if (((ILinkPropInfoInternal) link).isEffDated()) {
      return getFixedId();
    }
    else {
      return super.getIdToSetForForeignKey(link);
    }
  }

  /**
   * A slice uses its slice date and a zero-width version its expiration; otherwise one second
   * before the expiration is used.
   */
  protected Date getTraversalDate() {
    if (isSlice()) {
      return getSliceDate();
    }
    if (isZeroWidth()) {
      return getExpirationDate();
    }
    else {
      return getTraversalDate(getExpirationDate());
    }
  }

  /**
   * An expiration of 10,000 ms yields 9,000 ms.
   */
  public static Date getTraversalDate(Date date) {
    // one second before the given date
    return new Date((date.getTime() - 1000));
  }

  private DateRange getPeriodRange() {
    return ((EffDatedBranchProxy) getBranchUnslicedUntyped()).getPeriodRange();
  }

  public Set<IPropertyInfo> getChangedFieldsFromBasedOn() {
    return getChangedFields(getBasedOnUntyped());
  }

  /**
   * Compares this bean's values with basedOn's raw values, skipping arrays, one-to-one links,
   * GW-defined fields and the branch link; localized columns also compare each language's property
   * that differs from the base one, read through accessors on both beans.
   */
  public Set<IPropertyInfo> getChangedFields(EffDated basedOn) {
    // Use a TreeSet with a Comparator so that we get a predictable order for the fields
    Set<IPropertyInfo> changedFields = new TreeSet<IPropertyInfo>(new Comparator<IPropertyInfo>() {
      public int compare(IPropertyInfo o1, IPropertyInfo o2) {
        // Sorting by owner type name and then property name gives a stable order even when two
        // properties share a name.
        int cmp = o1.getOwnersType().getRelativeName().compareTo(o2.getOwnersType().getRelativeName());
        if (cmp == 0) {
          cmp = o1.getName().compareTo(o2.getName());
        }
        return cmp;
      }
    });

    for (Iterator<IEntityPropInfoInternal> it = getIntrinsicType().getEntityProperties(); it.hasNext(); ) {
      IEntityPropInfoInternal prop = it.next();
      if (prop.isArray() || (prop.isLink() && prop.asLink().isOneToOneLink()) || prop.isGWDefinedField()) {
        // Skip arrays, one-to-one links and GW-defined fields
        continue;
      }

      if (prop.isLink() && prop.asLink().getFeatureType().equals(getBranchId().getType())) {
        // Skip the link to the branch
        continue;
      }

      Object newValue = getFieldValue(prop, false);
      Object oldValue = InternalMethods.asEffDatedInternal(basedOn).getRawFieldValue(prop);

      if (!ObjectUtils.equals(newValue, oldValue)) {
        changedFields.add(prop);
      }

      if (prop instanceof IColumnPropInfoInternal) {
        IColumnPropInfoInternal column = (IColumnPropInfoInternal) prop;
        if (column.hasLocalization()) {
          for (GWLanguage language : MetadataDependencies.getLocaleFactory().getAllLanguages()) {
            IQueryablePropertyInfo localizedProperty = column.getPropertyForLocale(language);
            if (!localizedProperty.equals(prop)) {
              newValue = localizedProperty.getAccessor().getValue(this);
              oldValue = localizedProperty.getAccessor().getValue(basedOn);

              if (!ObjectUtils.equals(newValue, oldValue)) {
                changedFields.add(localizedProperty);
              }
            }
          }
        }
      }

    }

    return changedFields;
  }

  /**
   * When the expiration is at or after the period end, this returns false without scanning the
   * version list.
   */
  public boolean hasFutureVersions() {
    return getExpirationDate().before(getBranchUnslicedUntyped().getPeriodEnd()) && ! getFutureVersions().isEmpty();
  }

  /**
   * Drops from getAllVersions(false) every version starting on or before this one's effective
   * date, leaving only strictly later versions.
   */
  public List<EffDated> getFutureVersions() {
    List<EffDated> versions = ((EffDatedVersionListImpl) getVersionList()).getAllVersions(false);
    for(Iterator<EffDated> i = versions.iterator(); i.hasNext(); ) {
      EffDated version = i.next();
      if (version.getEffectiveDate().equals(getEffectiveDate()) || version.getEffectiveDate().before(getEffectiveDate())) {
        i.remove();
      }
    }
    return versions;
  }

  public boolean hasPreviousVersions() {
    return getEffectiveDate().after(getBranchUnslicedUntyped().getPeriodStart()) && ! getPreviousVersions().isEmpty();
  }

  /**
   * Keeps only versions starting strictly before this one's effective date; deletable reads the
   * last entry as the nearest predecessor.
   */
  public List<EffDated> getPreviousVersions() {
    List<EffDated> versions = ((EffDatedVersionListImpl) getVersionList()).getAllVersions(false);
    for(Iterator<EffDated> i = versions.iterator(); i.hasNext(); ) {
      EffDated version = i.next();
      if (version.getEffectiveDate().equals(getEffectiveDate()) || version.getEffectiveDate().after(getEffectiveDate())) {
        i.remove();
      }
    }
    return versions;
  }

  /**
   * Sets the change type to slice-merged
   */
  public void markAsMerged() {
    setChangeType(EffDatedChangeType.TC_SLICE_MERGED.get());
  }

  /**
   * Returns true if we are a slice that is ending prematurely, or deleting the entire rest of the period
   * @return true if the slice is ending early, false otherwise
   */
  public boolean isTerminated() {
    // Only a slice change with no future versions can be terminated; its expiration is compared
    // with the end the based-on data implies, and it counts as terminated when it ends strictly
    // earlier.
    if (isSliceChange() && !hasFutureVersions()) {
      Date prevExpDate;
      if (getBranchUntyped().isNewPeriod()) {
        if (((EffDatedBranchProxy)getBranchUntyped()).isNewPeriodWithHistory()) {
          // In a new period with history, the based-on last version's end counts as this period's
          // end when it equals the based-on branch's period end or lies beyond this period end;
          // with period end day 100, a based-on end of day 120 and this expiration day 60, the
          // result is true.
          prevExpDate = ((EffDatedVersionListImpl) getBasedOnUntyped().getVersionList()).getLastVersion(false).getExpirationDate();

          if (prevExpDate.equals(InternalMethods.asEffDatedBranchInternal(getBranchUnslicedUntyped()).getBasedOnUntyped().getPeriodEnd()) ||
              prevExpDate.after(getBranchUnslicedUntyped().getPeriodEnd())) {
            prevExpDate = getBranchUnslicedUntyped().getPeriodEnd();
          }
        }
        else {   // new period with no history nothing to test against
          prevExpDate = getBranchUnslicedUntyped().getPeriodEnd();
        }
      }
      else {
        // In the same period the based-on last version's end is capped at this period end.
        prevExpDate = ((EffDatedVersionListImpl) getBasedOnUntyped().getVersionList()).getLastVersion(false).getExpirationDate();
        if (prevExpDate.after(getBranchUnslicedUntyped().getPeriodEnd())) {
          prevExpDate = getBranchUnslicedUntyped().getPeriodEnd();
        }
      }

      return getExpirationDate().before(prevExpDate);
    }
    else {
      return false;
    }
  }

  /**
   * Returns true if the effective date equals the expiration date, false otherwise
   */
  public boolean isZeroWidth() {
    return getExpirationDate().equals(getEffectiveDate());
  }

  /**
   * Returns true if the change type is slice or slice-merged
   */
  public boolean isSliceChange() {
    return EffDatedChangeType.TC_SLICE.get().equals(getChangeType()) ||
           EffDatedChangeType.TC_SLICE_MERGED.get().equals(getChangeType());
  }

  /**
   * Returns true if this is a window change whose effective and expiration dates are both before those of its basedOn version
   */
  public boolean isSliceAddedBeforeBasedOn() {
    return EffDatedChangeType.TC_WINDOW.get().equals(getChangeType()) &&
           getBasedOnUntyped() != null &&
           getBasedOnUntyped().getEffectiveDate().after(getEffectiveDate()) &&
           getBasedOnUntyped().getExpirationDate().after(getExpirationDate());
  }


  /**
   * returns true if the field was changed from the basedOn branch otherwise false
   * @param field The field to check
   * @return true if the field was changed from the basedOn branch otherwise false
   */
  public boolean isFieldChangedFromBasedOn(String field) {
    // Rejects in order a null name, an unknown property, a non-entity property, and a property
    // that is neither a database column nor a monetary amount, each with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException("Cannot pass a null field to isFieldChangedFromBasedOn");
    }

    IPropertyInfo property = getIntrinsicType().getTypeInfo().getProperty(field);

    if (property == null) {
      throw new IllegalArgumentException("The field " + field + " is not a property on the entity " + getIntrinsicType().getRelativeName());
    }

    if (!(property instanceof IEntityPropInfoInternal)) {
      throw new IllegalArgumentException("The property " + field + " on the entity " + getIntrinsicType().getRelativeName() + " is not an entity property, and isFieldChangedFromBasedOn can only be called with a property that represents a database column on the entity");
    }

    IEntityPropInfoInternal entityProperty = (IEntityPropInfoInternal) property;

    if (!(entityProperty.isColumnInDb()) && !(entityProperty instanceof IMonetaryAmountPropertyInfoInternal)) {
      throw new IllegalArgumentException("The property " + field + " on the entity " + getIntrinsicType().getRelativeName() + " is not a column that's in the database, and isFieldChangedFromBasedOn can only be called with a property that represents a database column on the entity");
    }

    //If there is no basedOnId, then nothing has changed
    if (getBasedOnId() == null) {
      return false;
    }

    //If there is no change type, then nothing has changed
    if (getChangeType() == null) {
      return false;
    }

    EffDated basedOn = getBasedOnUntyped();

    Object basedOnValue = InternalMethods.asEffDatedInternal(basedOn).getRawFieldValue(entityProperty);
    Object currentValue = getFieldValue(entityProperty, false);

    return !ObjectUtils.equals(basedOnValue, currentValue);
  }

  public EffDated getSliceUntyped(Date sliceDate) {
    return (EffDated) super.getSliceUntyped(sliceDate);
  }

  /**
   * Extends the window, then splits at the old expiration so the original span keeps its own row
   * and this bean holds the added tail; splitUntyped rejects slices, so this needs a master.
   */
  public void extendExpirationDate(Date newExp) {
    Date oldExp = getExpirationDate();
    if (newExp.after(oldExp)) {
      // Read before the extension, since extending would change the expiration that isTerminated
      // compares.
      boolean wasRemoved = isTerminated();
      setExpirationDateInternal(newExp);
      EffDatedBeanProxy preSplit = (EffDatedBeanProxy) splitUntyped(oldExp);
      // When a terminated bean is extended back to basedOn's expiration and no field differs from
      // basedOn, both halves lose their change type and read as unchanged; every other extension
      // is typed window.
      if (wasRemoved && getBasedOnUntyped().getExpirationDate().equals(newExp)) {
        if (getChangedFieldsFromBasedOn().isEmpty()) {
          setChangeType(null);
          preSplit.setChangeType(null);
        }
      }
      else
      {
        setChangeType(EffDatedChangeType.TC_WINDOW.get());
      }
    }
  }

  public boolean alwaysReserveID() {
    // A bean still without a fixed ID must have an ID reserved, since initInBundle copies its ID
    // into that column.
    return getDataObject().getColumnValue(FIXEDID_DYNPROP.get(getIntrinsicType())) == null;
  }

  /**
   * A bean counts as temporary when it has no ID, holds a temporary key, or has no create time.
   */
  public boolean isTemporary() {
    return getID() == null || getID().isTemporary() || getCreateTime() == null;
  }

}
