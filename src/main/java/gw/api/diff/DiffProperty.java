package gw.api.diff;

import com.google.common.base.Objects;
import com.elnovio.commons.entity.type2.IColumnPropInfoInternal;
import com.elnovio.pl.system.entity.proxy.EffDatedBeanProxy;
import com.elnovio.pl.system.entity.proxy.EffDatedBranchProxy;
import com.elnovio.pl.system.entity.proxy.EffDatedVersionListImpl;
import com.elnovio.pl.system.entity.proxy.ScalableUtil;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateRange;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.lang.PublishInGosu;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.effdate.typekey.EffDatedChangeType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

/**
 * A class that encapsulates the difference between an entity's property value in one branch
 * and another.
 */
@PublishInGosu
public class DiffProperty extends DiffItem {
  private IPropertyInfo _property;
  private KeyableBean _basedOn;

  public DiffProperty(KeyableBean bean, KeyableBean basedOn, IPropertyInfo property) {
    super(bean);
    _property = property;
    _basedOn = basedOn;
  }

  public DiffProperty(KeyableBean bean, IPropertyInfo property) {
    this(bean, null, property);
  }

  public DiffProperty(EffDated bean, IPropertyInfo field) {
    this(bean, bean.getBasedOnUntyped(), field);
  }

  private boolean couldBeSliceEdit(EffDatedBeanProxy bean) {
    return bean.isSliceChange() || bean.isSliceAddedBeforeBasedOn();
  }

  public boolean isSliceEdit() {
    if (!isEffDated()) {
      return false;
    }

    // Only a slice change (or a slice added before its based-on version) that starts exactly at
    // the edit date can be a slice edit; other versions fall through to false.
    if (couldBeSliceEdit((EffDatedBeanProxy) getEffDatedBean()) && getEffDatedBean().getEffectiveDate().equals(getEditEffectiveDate())) {
      if (isScalable()) {
        Number newValue = (Number) getPropertyValue((Bean) getEffDatedBean());


        Number oldValue = (Number) getPropertyValue(getBasedOn());
        // For a scalable column, an unedited split leaves the value prorated over the shorter
        // range. The expected value is the based-on value minus the share adjusted for dates
        // between the based-on start and this slice's start. Only a value differing from that
        // counts as a real edit.
        Number expectedNewValue = ScalableUtil.subtract(oldValue,
                ScalableUtil.adjustScalableColumn(getEffDatedBean(), getPropertyInfo(), oldValue,
                        ((EffDatedBeanProxy) getBasedOn()).getEffectiveRange(),
                        DateRange.allDatesBetween(((EffDatedBeanProxy) getBasedOn()).getEffectiveDate(), getEffDatedBean().getEffectiveDate())));
        // Objects.equal treats two nulls as equal, so a null value on both sides is not an edit.
        return !Objects.equal(newValue, expectedNewValue);
      } else {
        return true;
      }
    }

    return false;
  }

  /**
   * Gets the property info of the field change
   */
  public IPropertyInfo getPropertyInfo() {
    return _property;
  }

  /**
   * Gets the based-on bean of the property change
   */
  public KeyableBean getBasedOn() {
    return _basedOn;
  }

  public boolean canApplyDiffToBranch(EffDatedBranch applyTo) {
    if (!isEffDated()) {
      return false;
    }

    if (isMergeChange()) {
      return false;
    }

    //The version of the bean in the target branch at the effective date
    EffDatedBeanProxy newVersion = (EffDatedBeanProxy) getSliceAtEffectiveDate(applyTo);
    // The bean has no version at the edit date in the target branch, so there is nothing to write
    // to.
    if (newVersion == null) {
      return false;
    }

    //A slice change can always be applied
    if (isSliceEdit()) {
      return true;
    }

    //for future period, there is only 1 version
    if (isFuturePeriod(applyTo)) {
      return true;
    }

    // A new period holds one unsplit version per bean, which applyNonSliceEdit splits to fit the
    // change.
    if (applyTo.isNewPeriod()) {
      return true;
    }

    // A whole-version change applies only when the target version covers exactly the same dates.
    return isEffectiveRangeEqual(newVersion);
  }

  public void applyDiffToBranch(EffDatedBranch applyTo) {
    if (!isEffDated()) {
      throw new IllegalArgumentException("Can't apply merge change");
    }

    if (isMergeChange()) {
      throw new IllegalArgumentException("Can't apply merge change");
    }

    EffDatedBeanProxy newVersion = (EffDatedBeanProxy) getSliceAtEffectiveDate(applyTo);
    if (newVersion != null) {
      // Keep this branching in step with canApplyDiffToBranch; a diff it rejects can throw here.
      if (isSliceEdit()) {
        applySliceEdit(applyTo, newVersion);
      } else {
        applyNonSliceEdit(applyTo, newVersion);
      }
    } else {
      throw new IllegalArgumentException("Can't apply because bean not in branch?");
    }
  }

  public boolean isMergeChange() {
    if (!isEffDated()) {
      return false;
    }

    return EffDatedChangeType.TC_MERGE.get().equals(getEffDatedBean().getChangeType());
  }

  /**
   * Returns true if this property's effdated bean is an out-of-sequence slice change
   * that has future versions and was not originally slice merged
   */
  public boolean isOOSChange() {
    if (!isSliceEdit()) {
      return false;
    }

    // Reads the change type as first loaded, so a slice-merged type set later in this session does
    // not hide the out-of-sequence change.
    EffDatedChangeType changeType = (EffDatedChangeType) getEffDatedBean().getOriginalValue(EffDated.CHANGETYPE_DYNPROP.get(getEffDatedBean().getIntrinsicType()));
    if (!EffDatedChangeType.TC_SLICE_MERGED.get().equals(changeType)) {
      return ((EffDatedBeanProxy) getEffDatedBean()).hasFutureVersions();
    } else {
      //If the original value is tc_slice_merged, it
      //is no longer an out-of-sequence change.
      return false;
    }
  }

  /**
   * True if this property is both an out-of-sequence change and an out-of-sequence conflict
   * (i.e., the property in some future dated version matches neither the changed value nor the expected basedOn value)
   */
  public boolean isOOSConflict() {
    // Scalable columns are prorated over dates, so plain value comparison with future versions
    // cannot detect a conflict.
    if (isScalable()) {
      return false;
    }

    if (isOOSChange()) {
      EffDatedBeanProxy bean = (EffDatedBeanProxy) getEffDatedBean();
      for (EffDated futureVersion : bean.getFutureVersions()) {
        if (isOOSConflict(futureVersion)) {
          return true;
        }
      }
      return false;
    }

    return false;
  }

  /**
   * True if the out-of-sequence change can be merged and this property is not scalable
   */
  public boolean canMergeOOSChange() {
    return super.canMergeOOSChange() && !isScalable();
  }

  /**
   * Merges the value of this property to *all* future dated versions of a bean
   */
  public void mergeOOSChange() {
    mergeOOSChange(false);
  }

  /**
   * Merges the value of this property to all future dated versions of a bean
   * until *the first* out-of-sequence conflict occurs. If this property is not an out-of-sequence Conflict then
   * the value is propagated to all future dated versions.
   */
  public void mergeOOSChangeToFirstConflict() {
    mergeOOSChange(true);
  }

  /**
   * Returns the future dated versions of a bean which are out-of-sequence conflicts
   */
  public List<EffDated> getOOSConflictingVersions() {
    List<EffDated> futureConflicts = new ArrayList<EffDated>();
    EffDatedBeanProxy bean = (EffDatedBeanProxy) getEffDatedBean();
    for (EffDated futureVersion : bean.getFutureVersions()) {
      if (isOOSConflict(futureVersion)) {
        futureConflicts.add(futureVersion);
      }
    }
    return futureConflicts;
  }

  /**
   * Two diff changes are the same if these fields are the same
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    DiffProperty that = (DiffProperty) o;

    if (!Objects.equal(_basedOn, that._basedOn)) {
      return false;
    }
    // _property must not be null here and in hashCode; _basedOn may be null through the
    // two-argument constructor.
    if (!_property.equals(that._property)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + _property.hashCode();
    result = 31 * result + (_basedOn == null ? 0 : _basedOn.hashCode());
    return result;
  }

  /********************* PRIVATE METHODS FOLLOW ********************/
  private void applySliceEdit(EffDatedBranch applyTo, EffDatedBeanProxy newVersion) {
    if (isFuturePeriod(applyTo)) {
      // A future period keeps one version, so a slice edit is copied only when it reaches the
      // period end or was merged forward to it.
      if (isEffectiveAtEnd() || isOOSChangeMergedToEnd()) {
        setField(newVersion);
      }
    } else {
      setField(newVersion);
    }
  }

  private boolean isOOSChangeMergedToEnd() {
    //True if this slice-merged change has future versions and the last version,
    //effective at the end, is a merge holding the same property value
    if (EffDatedChangeType.TC_SLICE_MERGED.get().equals(getEffDatedBean().getChangeType())) {
      if (((EffDatedBeanProxy) getEffDatedBean()).hasFutureVersions()) {
        // The last version is checked because only a merge effective at the end proves the value
        // already reached the period end.
        EffDated lastVersion = ((EffDatedVersionListImpl) getEffDatedBean().getVersionList()).getLastVersion(false);
        if (isEffectiveAtEnd(lastVersion)) {
          if (EffDatedChangeType.TC_MERGE.get().equals(lastVersion.getChangeType())) {
            Object changedBeanValue = getPropertyValue((Bean) getEffDatedBean());
            Object lastVersionBeanValue = getPropertyValue((Bean) lastVersion);
            if (ObjectUtils.equals(changedBeanValue, lastVersionBeanValue)) {
              return true;
            }
          }
        }
      }

    }
    return false;
  }

  private void applyNonSliceEdit(EffDatedBranch applyTo, EffDatedBeanProxy newVersion) {
    // Work on the unsliced version so that splits and field writes change the stored version, not
    // a slice view.
    newVersion = (EffDatedBeanProxy) newVersion.getUnslicedUntyped();

    if (isFuturePeriod(applyTo)) {
      if (isEffectiveAtEnd()) {
        setField(newVersion);
      }
    } else if (applyTo.isNewPeriod()) {
      // new period.  The bean must span the whole period; split it at the
      // effective date of the change
      if (!isEffectiveRangeEqualPeriodRange(newVersion)) {
        throw new IllegalArgumentException("Can't apply because bean already split?");
      } else {
        // Split at the change's start, then again at its end if needed, so only the middle piece
        // gets the value. Example: period Jan to Dec, change Apr to Sep; split at Apr, then at
        // Sep, set Apr to Sep.
        newVersion.splitUntyped(getEffDatedBean().getEffectiveDate());
        // check to see if we need to split again at the expiration date
        if (!getEffDatedBean().getExpirationDate().equals(newVersion.getExpirationDate())) {
          // This split uses the changed bean's expiration date and keeps the earlier piece.
          newVersion = (EffDatedBeanProxy) newVersion.splitUntyped(getEffDatedBean().getExpirationDate());
        }

        setField(newVersion);
      }
    } else if (isEffectiveRangeEqual(newVersion)) {
      //normal property update
      setField(newVersion);
    } else {
      throw new IllegalArgumentException("Can't apply because effective dates don't match?");
    }
  }

  /**
   * Set the property of the bean version that should be updated
   * based on the field change of the bean being applied.
   */
  private void setField(KeyableBean newVersion) {
    IPropertyInfo property = getPropertyInfo();
    // The value comes from this diff's bean, not from its based-on version.
    Object newValue = getPropertyValue((Bean) getBean());

    // entity property
    if (property instanceof IEntityPropertyInfo) {
      newVersion.setFieldValue((IEntityPropertyInfo) property, newValue);
    } else {
      property.getAccessor().setValue(newVersion, newValue);
    }
  }

  private boolean isOOSConflict(EffDated futureVersion) {
    EffDatedBeanProxy bean = (EffDatedBeanProxy) getEffDatedBean();
    Object futureValue = getPropertyValue(futureVersion);
    Object changedBeanValue = getPropertyValue((Bean) bean);
    Object basedOnValue = getPropertyValue((Bean) bean.getBasedOnUntyped());

    // When the future version starts where the based-on version starts, it conflicts only if it
    // still holds the based-on value.
    if (futureVersion.getEffectiveDate().equals(((EffDated) getBasedOn()).getEffectiveDate())) {
      //the future version and basedOn are the same effective dates
      return !ObjectUtils.equals(changedBeanValue, futureValue) && ObjectUtils.equals(basedOnValue, futureValue);
    } else {
      // Otherwise it conflicts only if it matches neither the changed value nor the based-on
      // value, so it holds an edit of its own.
      return !ObjectUtils.equals(changedBeanValue, futureValue) &&
      !ObjectUtils.equals(basedOnValue, futureValue);
    }
  }

  private void mergeOOSChange(boolean toFirstConflict) {
    if (!canMergeOOSChange()) {
      throw new IllegalArgumentException("Can only merge OOS change");
    }
    // If the bean has no conflicting version, merge to all future versions even when asked to stop
    // at the first conflict.
    toFirstConflict = toFirstConflict && isOOSConflict();

    EffDatedBeanProxy bean = (EffDatedBeanProxy) getEffDatedBean();
    for (EffDated futureVersion : bean.getFutureVersions()) {
      // Versions from the first conflict onward keep their own values.
      if (toFirstConflict && isOOSConflict(futureVersion)) {
        break;
      }

      //merge the changed value forward into the future version
      ((EffDatedBeanProxy) futureVersion).mergeForwardFieldValue(getPropertyInfo(), getPropertyValue((Bean) bean));
    }

    //Now that the bean has been merged, mark the bean as out-of-sequence merged
    bean.markAsMerged();
  }

  private static boolean isEffectiveRangeEqualPeriodRange(EffDated bean) {
    return ((EffDatedBeanProxy) bean).getEffectiveRange().equals(((EffDatedBranchProxy) bean.getBranchUntyped()).getPeriodRange());
  }

  private boolean isEffectiveRangeEqual(EffDated bean) {
    return ((EffDatedBeanProxy) getEffDatedBean()).getEffectiveRange().equals(((EffDatedBeanProxy) bean).getEffectiveRange());
  }

  private boolean isScalable() {
    return getPropertyInfo() instanceof IColumnPropertyInfo && ((IColumnPropInfoInternal) getPropertyInfo()).isScalable();
  }

  private Object getPropertyValue(Bean bean) {
    IPropertyInfo property = getPropertyInfo();
    Object value;

    // entity property
    if (property instanceof IEntityPropertyInfo) {
      // Entity properties are read raw, without getter logic, so comparisons see stored values.
      value = InternalMethods.asBeanInternal(bean).getRawFieldValue((IEntityPropertyInfo) property);
    } else {
      value = property.getAccessor().getValue(bean);
    }

    return value;
  }
}
