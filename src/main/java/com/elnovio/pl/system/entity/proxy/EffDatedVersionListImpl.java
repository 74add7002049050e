/*
 * Groups every effective-dated version that shares one EffDatedKey in a bundle, and gives
 * operations over that group. Versions are gathered from the bundle's eff-dated map and, for
 * non-temporary keys, from the backing entity source. They are then filtered for removal, zero
 * width and overlap, unsliced, and sorted with EFFECTIVE_DATE_COMPARATOR. Lookups, merge, removal,
 * gap and overlap checks, and diff item building all start from that sorted list. Static helpers
 * do the same gathering in one batch for several version lists that must share a bundle. Stateful
 * overlap predicates are created fresh for each pass.
 */
package com.elnovio.pl.system.entity.proxy;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.elnovio.commons.collections.GWIterables;
import com.elnovio.commons.collections.GreedyMaps;
import com.elnovio.commons.collections.functors.PeekingFunction;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.VersionListITypeNameBuilder;
import com.elnovio.pl.domain.persistence.core.effdate.impl.EffDatedInternal;
import com.elnovio.pl.system.bundle.ArrayDeltaKey;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.entity.EffDatedKeyUtil;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateRange;

import gw.api.diff.DiffAdd;
import gw.api.diff.DiffItem;
import gw.api.diff.DiffProperty;
import gw.api.diff.DiffRemove;
import gw.api.diff.DiffWindow;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuObject;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.EffDatedVersionList;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBase;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.effdate.typekey.EffDatedChangeType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EffDatedVersionListImpl implements EffDatedVersionList, IGosuObject {
  /**
   * Orders by effective range start, then range end, then the key's fixed ID. Each call loads both
   * lists' unfiltered versions again; CachedComparator avoids this by reading precomputed lists.
   * Both arguments must be EffDatedVersionListImpl, or the cast throws ClassCastException, and a
   * list with no versions throws from get(0).
   */
  public static Comparator<EffDatedVersionList> VERSION_LIST_COMPARATOR = new Comparator<EffDatedVersionList>() {
    @Override
    public int compare(EffDatedVersionList vl1, EffDatedVersionList vl2) {
      DateRange range1 = ((EffDatedVersionListImpl) vl1).getEffectiveRange(((EffDatedVersionListImpl) vl1).getAllVersions(false));
      DateRange range2 = ((EffDatedVersionListImpl) vl2).getEffectiveRange(((EffDatedVersionListImpl) vl2).getAllVersions(false));
      int compare = range1.getStart().compareTo(range2.getStart());
      if (compare == 0) {
        compare = range1.getEnd().compareTo(range2.getEnd());
        if (compare == 0) {
          compare = vl1.getKey().getFixedId().compareTo(vl2.getKey().getFixedId());
        }
      }
      return compare;
    }
  };

  /**
   * Set only by the bundle-and-key constructor; when null, getKey reads the key from _base on each
   * call.
   */
  private EffDatedKey _key;
  private EntityBundleImpl _bundle;
  /**
   * Set only by the protected constructor; it then supplies both key and bundle, so these follow
   * the base bean.
   */
  private EffDatedBase _base;
  /**
   * Cached lazily by getIntrinsicType; only the name is cached, and the type is looked up again on
   * each call.
   */
  private String _versionListTypeName;

  private static final Function<EffDated, EffDatedVersionList> TO_VERSION_LIST = new Function<EffDated, EffDatedVersionList>() {
    @Override
    public EffDatedVersionList apply(EffDated bean) {
      return bean.getVersionList();
    }
  };

  private static final Predicate<EffDatedVersionList> IS_BRANCH = new Predicate<EffDatedVersionList>() {
    @Override
    public boolean apply(EffDatedVersionList VL) {
      return EffDatedKeyUtil.isBranch(VL.getKey());
    }
  };

  /**
   * Compares bundles by reference, so two lists count as being in different bundles unless they
   * hold the very same bundle object; used with GWIterables.any to reject mixed-bundle batches.
   */
  private static final PeekingFunction<EffDatedVersionList, Boolean> IS_IN_DIFFERENT_BUNDLES
    = new PeekingFunction<EffDatedVersionList, Boolean>() {
    @Override
    public Boolean apply(EffDatedVersionList VL1, EffDatedVersionList VL2) {
      return ((EffDatedVersionListImpl) VL1).getBundle() != ((EffDatedVersionListImpl) VL2).getBundle();
    }
  };

  /**
   * A non-temporary key is treated as possibly having rows in the backing source, so only these
   * lists are queried there.
   */
  private static final Predicate<EffDatedVersionList> IS_IN_DB = new Predicate<EffDatedVersionList>() {
    @Override
    public boolean apply(EffDatedVersionList VL) {
      return !EffDatedKeyUtil.isTemporary(VL.getKey());
    }
  };

  /**
   * Checks the delete mark in the bean's own bundle by bean ID, not in the version list's bundle.
   */
  private static final Predicate<EffDated> IS_NOT_REMOVED = new Predicate<EffDated>() {
    @Override
    public boolean apply(EffDated bean) {
      return !InternalMethods.asBundleInternal(bean.getBundle()).isForDelete(bean.getID());
    }
  };

  private static final Function<EffDated, EffDated> TO_UNSLICED = new Function<EffDated, EffDated>() {
    @Override
    public EffDated apply(EffDated bean) {
      return bean.getUnslicedUntyped();
    }
  };

  private static final Function<EffDatedVersionList, EffDatedKey> TO_EFFDATED_KEY = new Function<EffDatedVersionList, EffDatedKey>() {
    @Override
    public EffDatedKey apply(EffDatedVersionList VL) {
      return VL.getKey();
    }
  };

  private static final Function<EffDatedVersionList, ArrayDeltaKey> TO_ARRAY_DELTA_KEY = new Function<EffDatedVersionList, ArrayDeltaKey>() {
    @Override
    public ArrayDeltaKey apply(EffDatedVersionList VL) {
      return ArrayDeltaKey.createKey(VL.getKey());
    }
  };

  /**
   * The cast means any Bundle that is not an EntityBundleImpl fails here with ClassCastException.
   */
  public EffDatedVersionListImpl(Bundle bundle, EffDatedKey key) {
    _bundle = (EntityBundleImpl) bundle;
    _key = key;
    _base = null;
  }

  protected EffDatedVersionListImpl(EffDatedBase base) {
    _base = base;
    _bundle = null;
    _key = null;
  }

  @Override
  public EffDatedKey getKey() {
    return _key != null ? _key : _base.getEffDatedKey();
  }

  @Override
  public List<EffDated> getAllVersionsUntyped() {
    return getAllVersions(true);
  }

  /**
   * Returns the one unsliced non-zero-width version effective on effDate, or null when none is.
   * Two effective versions that the overlap detector flags make isNonOverlapping throw before the
   * size check is reached.
   */
  @Override
  public EffDated getVersionAsOf(Date effDate) {
    List<EffDated> beans = getAllVersionsUntyped();
    beans = effectiveUnsliced(beans, effDate);
    if (beans.size() > 1) {
      throw new IllegalArgumentException("Only expected a single bean");
    }
    if (beans.size() == 1) {
      return getFirstVersion(beans);
    } else {
      return null;
    }
  }

  @Override
  public List<EffDatedVersionList> getArray(IArrayPropertyInfo array) {
    return getArray(array, true);
  }

  /**
   * Loads the array elements whose container key is this list's key, then keeps those effective on
   * effDate and unslices them. An overlap reported by the detector throws an exception that names
   * effDate.
   */
  @Override
  public List<EffDated> getArrayAsOf(IArrayPropertyInfo array, Date effDate) {
    List<EffDated> beans = (List<EffDated>) (List) getBundle().loadArray(array, ArrayDeltaKey.createKey(getKey()));
    beans = effectiveUnsliced(beans, effDate);
    return beans;
  }

  /**
   * Takes the first non-zero-width version, slices it at its own effective date and removes that
   * slice. With no such version, get(0) throws IndexOutOfBoundsException.
   */
  @Override
  public void remove() {
    EffDated firstSource = getFirstVersion(true);
    if (!((EffDatedBeanProxy) firstSource).isZeroWidth()) {
      firstSource = (EffDated) firstSource.getSliceUntyped(firstSource.getEffectiveDate());
      firstSource.remove();
    }
  }

  @Override
  public void merge(EffDatedVersionList sourceVL) {
    List<EffDated> versions = getAllVersions(true);
    List<EffDated> sourceVersions = ((EffDatedVersionListImpl) sourceVL).getAllVersions(true);

    // Throws when this list's first version starts later than the source's first version.
    if (getFirstVersion(versions).getEffectiveDate().after(getFirstVersion(sourceVersions).getEffectiveDate())) {
      throw new IllegalArgumentException("When merging the target must come after the source in effective time");
    }

    EffDated lastSource = getLastVersion(sourceVersions);
    EffDated lastTarget = getLastVersion(versions);
    // The gap test must run before the extension below, because extending changes lastTarget's
    // expiration date. Example: target's last version is Jan–Apr and the source's last is Jun–Sep.
    // Jun is after Apr, so there is a gap; the version is extended to Sep and then starts at Jun,
    // giving Jun–Sep.
    boolean gap = lastSource.getEffectiveDate().after(lastTarget.getExpirationDate());
    ((EffDatedBeanProxy) lastTarget).extendExpirationDate(lastSource.getExpirationDate());

    if (gap) {
      lastTarget.setEffectiveDate(lastSource.getEffectiveDate());
    }

    // Copies field values only after the windows are adjusted, so getVersionAsOf finds a target
    // for each source effective date; the source is removed last.
    setValues(sourceVL);

    sourceVL.remove();
  }

  @Override
  public boolean isBasedOn() {
    // Reads the first version without filtering out zero width; isTerminated reads the last in the
    // same way.
    return ((EffDatedBeanProxy) getFirstVersion(false)).isBasedOn();
  }

  public boolean isTerminated() {
    return ((EffDatedBeanProxy) getLastVersion(false)).isTerminated();
  }

  @Override
  public void addToArray(IArrayPropertyInfo array, EffDated elem) {
    // Only unsliced beans from this list's branch are accepted; the element is joined by setting
    // the array's associated link property to this list's fixed ID.
    Preconditions.checkArgument(!elem.isSlice(), "Can't add a sliced bean to an array");
    Preconditions.checkArgument(getKey().getBranchId().equals(InternalMethods.asEffDatedInternal(elem).getBranchId()), "Can't add a bean from a different branch");
    ILinkPropertyInfo fkToContainer = InternalMethods.asIEntityPropInfoInternal(InternalMethods.asIArrayPropInfoInternal(array).getAssociatedProperty()).asLink();
    getBundle().add(elem).setFieldValue(fkToContainer, getKey().getFixedId());
  }

  @Override
  public boolean hasGaps() {
    // True when some pair of versions has the earlier one expiring before the later one starts.
    // Example: Jan–Mar then Apr–Jun, and Mar is before Apr.
    return GWIterables.any(getAllVersionsUntyped(), new PeekingFunction<EffDated, Boolean>() {
      @Override
      public Boolean apply(EffDated lhs, EffDated rhs) {
        return lhs.getExpirationDate().before(rhs.getEffectiveDate());
      }
    });
  }

  @Override
  public boolean hasOverlaps() {
    // True when some pair has the earlier one expiring after the later one starts. Example:
    // Jan–May then Apr–Jun, and May is after Apr.
    return GWIterables.any(getAllVersionsUntyped(), new PeekingFunction<EffDated, Boolean>() {
      @Override
      public Boolean apply(EffDated lhs, EffDated rhs) {
        return lhs.getExpirationDate().after(rhs.getEffectiveDate());
      }
    });
  }

  public List<EffDatedVersionList> getArray(IArrayPropertyInfo array, boolean filterZeroWidth) {
    return getArrays(ImmutableList.of(this), array, filterZeroWidth);
  }

  public static List<EffDatedVersionList> getArrays(List<EffDatedVersionList> VLs, IArrayPropertyInfo array, boolean filterZeroWidth) {
    Preconditions.checkArgument(((IArrayPropInfoInternal) array).isEffDated(), array + " is not effective dated");
    // All lists must share one bundle, and the list must not be empty, or iterator().next() throws
    // NoSuchElementException.
    Preconditions.checkArgument(!GWIterables.any(VLs, isInDifferentBundles()), "Too hard to try picking up all versions of version lists in disparate bundles");
    EntityBundleImpl bundle = ((EffDatedVersionListImpl) VLs.iterator().next()).getBundle();
    // One loadArrays call fetches elements for every container key at once.
    List<EffDated> beans = (List<EffDated>) (List) bundle.loadArrays(array, Sets.newHashSet(Iterables.transform(VLs, TO_ARRAY_DELTA_KEY)));
    Iterable<EffDated> qualifiedBeans = Iterables.filter(beans, Predicates.and(hasRequiredRange(filterZeroWidth), isNonOverlapping(null)));
    // Several versions of one element map to equal version lists (equality is by key), so the
    // HashSet keeps each list once; the order of the result is not defined.
    return Lists.newArrayList(Sets.newHashSet(Iterables.transform(qualifiedBeans, TO_VERSION_LIST)));
  }

  public List<EffDated> getAllVersions(boolean filterZeroWidth) {
    return getAllVersions(filterZeroWidth, getKey(), getBundle());
  }

  public EffDatedBranch getBranch() {
    return (EffDatedBranch) getBundle().loadBean(getKey().getBranchId());
  }

  public DateRange getEffectiveRange() {
    List<EffDated> versions = getAllVersions(false);
    // Spans from the first version's start to the last version's expiration, and includes
    // zero-width versions and any gaps in between.
    return DateRange.allDatesBetween(getFirstVersion(versions).getEffectiveDate(), getLastVersion(versions).getExpirationDate());
  }

  private DateRange getEffectiveRange(List<EffDated> versions) {
    return DateRange.allDatesBetween(getFirstVersion(versions).getEffectiveDate(), getLastVersion(versions).getExpirationDate());
  }

  public EffDated getFirstVersion(boolean filterZeroWidth) {
    return getFirstVersion(getAllVersions(filterZeroWidth));
  }

  /**
   * Throws IndexOutOfBoundsException on an empty list, as does getLastVersion.
   */
  private static EffDated getFirstVersion(List<EffDated> versions) {
    return versions.get(0);
  }

  public EffDated getLastVersion(boolean filterZeroWidth) {
    return getLastVersion(getAllVersions(filterZeroWidth));
  }

  private static EffDated getLastVersion(List<EffDated> versions) {
    return versions.get(versions.size() - 1);
  }

  public List<DiffItem> getDiffItems() {
    List<DiffItem> diffItems = new ArrayList<DiffItem>();
    List<EffDated> versions = getAllVersions(false);

    // No versions, edge tables and localization tables all give an empty result.
    if (versions.isEmpty()) {
      return diffItems;
    }

    if (((IEntityTypeInternal) getKey().getFixedId().getType()).isEdgeTableType()) {
      return diffItems; // don't consider edge tables for diff items
    }

    if (((IEntityTypeInternal) getKey().getFixedId().getType()).isLocalizationTableType()) {
      return diffItems; // don't consider localization tables for diff items
    }

    // An added list yields only a DiffAdd of its first version.
    if (!isBasedOn()) {
      diffItems.add(new DiffAdd(getFirstVersion(versions)));
      return diffItems; // we are added, the other slices don't matter for diff purposes
    }

    // Termination adds a DiffRemove, but property and window checks still follow.
    if (isTerminated()) {
      diffItems.add(new DiffRemove(getLastVersion(versions)));
    }

    boolean hasWindowChange = false;
    for (EffDated version : versions) {
      // Field diffs come only from versions that carry a change type and have non-zero width;
      // zero-width versions are in this unfiltered list but are skipped here.
      if (version.getChangeType() != null && !((EffDatedBeanProxy) version).isZeroWidth()) { // slice has changed in this period
        for (IPropertyInfo changedField : ((EffDatedBeanProxy) version).getChangedFieldsFromBasedOn()) {
          diffItems.add(new DiffProperty(version, changedField));
        }
      }

      // A window change type only marks that a check is needed; the DiffWindow is added only if
      // the gaps or range really differ.
      if (Objects.equal(version.getChangeType(), EffDatedChangeType.TC_WINDOW.get())) {
        hasWindowChange = true;
      }
    }

    if (hasWindowChange) {
      Iterable<DateRange> gaps;
      DateRange range;

      // A new period without history has no based-on list, so the baseline is no gaps and the
      // branch's period range.
      if (getBranch().isNewPeriod() && !((EffDatedBranchProxy) getBranch()).isNewPeriodWithHistory()) {
        // a new period without history: no gaps and just the period window for a range
        gaps = new ArrayList<DateRange>();
        range = ((EffDatedBranchProxy) getBranch()).getPeriodRange();

      } else {
        // compare against the gaps and range of the based-on version list
        EffDatedVersionListImpl basedOnVL = (EffDatedVersionListImpl) getFirstVersion(versions).getBasedOnUntyped().getVersionList();
        gaps = basedOnVL.getGaps();
        range = basedOnVL.getEffectiveRange();
      }

      hasWindowChange = isWindowChange(gaps, range);

      if (hasWindowChange) {
        diffItems.add(new DiffWindow(getFirstVersion(versions)));
      }
    }
    return diffItems;
  }

  private void setValues(EffDatedVersionList sourceVL) {
    // Each source version is sliced at its own effective date and paired with this list's version
    // at that date; dates with no target version are skipped.
    for (EffDated sourceBean : sourceVL.getAllVersionsUntyped()) {
      Date effDate = sourceBean.getEffectiveDate();
      sourceBean = (EffDatedBeanProxy) sourceBean.getSliceUntyped(effDate);
      EffDated targetBean = getVersionAsOf(effDate);
      if (targetBean != null) {
        targetBean = (EffDated) targetBean.getSliceUntyped(effDate);
        Set<IPropertyInfo> changedFields = ((EffDatedBeanProxy) targetBean).getChangedFields(sourceBean);
        for (IPropertyInfo prop : changedFields) {
          // Entity properties copy the raw stored value; other properties go through the property
          // accessor.
          if (prop instanceof IEntityPropertyInfo) {
            targetBean.setFieldValue((IEntityPropertyInfo) prop, InternalMethods.asEffDatedInternal(sourceBean).getRawFieldValue((IEntityPropertyInfo) prop));
          } else {
            prop.getAccessor().setValue(targetBean, prop.getAccessor().getValue(sourceBean));
          }
        }
      }
    }
  }

  private boolean isWindowChange(Iterable<DateRange> basedOnGaps, DateRange basedOnRange) {
    // The range check runs only when the gaps match.
    return isGapsChanged(basedOnGaps) || isEffectiveRangeChanged(basedOnRange);
  }

  private boolean isEffectiveRangeChanged(DateRange basedOnRange) {
    DateRange periodRange = ((EffDatedBranchProxy) getBranch()).getPeriodRange();
    DateRange range = getEffectiveRange();

    // Terminated lists skip the end check; getDiffItems already adds a DiffRemove for them. An end
    // change is excused only when the list ends at the period end and that end moved earlier than
    // the based-on end. Example: based-on end is Dec 1, the period end moves to Oct 1, and this
    // list ends Oct 1, so nothing is reported.
    if (!isTerminated() && !range.getEnd().equals(basedOnRange.getEnd())) {
      boolean atPeriodEnd = range.getEnd().equals(periodRange.getEnd());
      boolean periodEndMovedBack = periodRange.getEnd().before(basedOnRange.getEnd());
      if (!atPeriodEnd || !periodEndMovedBack) {
        // if the range end has changed and not due to period end moved back
        return true;
      }
    }

    // Mirrors the end rule: a new start is excused only when it equals the period start and the
    // period start moved later than the based-on start.
    if (!range.getStart().equals(basedOnRange.getStart())) {
      boolean atPeriodStart = range.getStart().equals(periodRange.getStart());
      boolean periodStartMovedForward = periodRange.getStart().after(basedOnRange.getStart());
      if (!atPeriodStart || !periodStartMovedForward) {
        // if the range start has changed and not due to period start moved forward
        return true;
      }
    }

    return false;
  }

  private boolean isGapsChanged(Iterable<DateRange> basedOnGaps) {
    // Walks both gap sequences in step and reports a change on the first unequal pair or when one
    // sequence is longer. Example: gaps [Mar–Apr] against [Mar–Apr, Jul–Aug] returns true from the
    // final hasNext.
    Iterator<DateRange> basedOnGapIterator = basedOnGaps.iterator();
    for (DateRange gap : getGaps()) {
      if (!basedOnGapIterator.hasNext()) {
        return true;
      }
      DateRange basedOnGap = basedOnGapIterator.next();
      if (!gap.equals(basedOnGap)) {
        return true;
      }
    }
    return basedOnGapIterator.hasNext();
  }

  private Iterable<DateRange> getGaps() {
    // Versions are read once when this is called, and the gaps are produced lazily. Each pair with
    // a hole yields one range from the earlier expiration to the later effective date, and pairs
    // without one yield nothing.
    return Iterables.concat(GWIterables.transform(getAllVersionsUntyped(), new PeekingFunction<EffDated, Iterable<DateRange>>() {
      @Override
      public Iterable<DateRange> apply(EffDated lhs, EffDated rhs) {
        return lhs.getExpirationDate().before(rhs.getEffectiveDate()) ?
               Collections.singleton(DateRange.allDatesBetween(lhs.getExpirationDate(), rhs.getEffectiveDate())) :
               Collections.<DateRange>emptyList();
      }
    }));
  }

  private List<EffDated> effectiveUnsliced(List<EffDated> beans, Date effDate) {
    // Builds a fresh IsNonOverlapping for each call, because it keeps detector state; reusing one
    // across lists would flag versions from an earlier pass.
    return Lists.newArrayList(Iterables.transform(
      Iterables.filter(beans, Predicates.and(isEffectiveOn(effDate), isNonOverlapping(effDate))), toUnsliced()));
  }

  public EntityBundleImpl getBundle() {
    // With the base constructor, the bundle is read from the base on each call; a
    // non-EntityBundleImpl bundle throws ClassCastException.
    return _bundle != null ? _bundle : (EntityBundleImpl) _base.getBundle();
  }

  @Override
  public boolean equals(Object o) {
    // Equality is by class and key only, so lists for the same key in different bundles are equal;
    // hashCode uses the same key.
    return this == o ||
      o != null &&
        getClass() == o.getClass() &&
        getKey().equals(((EffDatedVersionListImpl) o).getKey());
  }

  @Override
  public int hashCode() {
    return getKey().hashCode();
  }

  @Override
  public IType getIntrinsicType() {
    if (_versionListTypeName == null) {
      _versionListTypeName = VersionListITypeNameBuilder.getVersionListName(getKey().getFixedId().getType());
    }
    return TypeSystem.getByFullName(_versionListTypeName);
  }

  private static List<EffDated> getAllVersions(boolean filterZeroWidth, EffDatedKey key, EntityBundleImpl bundle) {
    // Branch keys are rejected outright.
    if (EffDatedKeyUtil.isBranch(key)) {
      throw new IllegalArgumentException("Can't get all versions of a branch");
    }

    // A set merges bundle IDs and backing-source IDs, so a bean present in both is loaded once;
    // temporary keys skip the backing source.
    Set<Key> ids = new HashSet<Key>();
    Set<Key> bundleIds = bundle.getEffDatedMap().getIds(key);
    ids.addAll(bundleIds);
    if (!EffDatedKeyUtil.isTemporary(key)) {
      ids.addAll(bundle.getBackingEntitySource().loadEffDatedIds(key));
    }
    // The filters run lazily while the result list is built below, so the single overlap detector
    // sees every kept bean exactly once.
    Iterable<EffDated> qualifiedBeans = Iterables.filter(
      bundle.loadBeans(ids),
      Predicates.and(isNotRemoved(), hasRequiredRange(filterZeroWidth), isNonOverlapping(null)));

    List<EffDated> result = Lists.newArrayList(Iterables.transform(qualifiedBeans, toUnsliced()));
    Collections.sort(result, EffDatedInternal.EFFECTIVE_DATE_COMPARATOR);
    return result;
  }


  /**
   * Batch form of getAllVersions. It uses one backing-source query for all persisted lists, merges
   * those IDs with each list's bundle IDs, filters and unslices per list, then sorts each list.
   * The collection must be non-empty, hold no branches and share one bundle.
   */
  public static Map<EffDatedVersionList, List<EffDated>> allVersions(boolean filterZeroWidth, IEntityType type, Collection<EffDatedVersionList> VLs) {
    Preconditions.checkArgument(!Iterables.any(VLs, isBranch()), "Can't get all versions of a branch");
    Preconditions.checkArgument(!GWIterables.any(VLs, isInDifferentBundles()), "Too hard to try picking up all versions of version lists in disparate bundles");
    EntityBundleImpl bundle = ((EffDatedVersionListImpl) VLs.iterator().next()).getBundle();
    Map<EffDatedVersionList, List<EffDated>> result = Maps.newHashMap();

    Map<EffDatedVersionList, Set<Key>> versionsInBundle = versionsInBundle(VLs);
    Iterable<EffDatedVersionList> VLsInDB = Iterables.filter(VLs, isInDB());
    Map<EffDatedVersionList, Set<Key>> versionsInDB = loadEffDatedIdsForVLs(VLsInDB, type, bundle);
    Map<EffDatedVersionList, Set<Key>> versions = GreedyMaps.mergedMappedSets(versionsInBundle, versionsInDB);

    for (EffDatedVersionList VL : VLs) {
      // Each list gets its own new IsNonOverlapping, so overlaps are detected only within a list.
      Iterable<EffDated> qualifiedBeans = Iterables.filter(
        bundle.loadBeans(versions.get(VL)),
        Predicates.and(isNotRemoved(), hasRequiredRange(filterZeroWidth), isNonOverlapping(null)));
      result.put(VL, Lists.newArrayList(Iterables.transform(qualifiedBeans, toUnsliced())));
    }
    for (List<EffDated> beans : result.values()) {
      Collections.sort(beans, EffDatedInternal.EFFECTIVE_DATE_COMPARATOR);
    }
    return result;
  }

  private static Map<EffDatedVersionList, Set<Key>> loadEffDatedIdsForVLs(Iterable<EffDatedVersionList> VLs, IEntityType type, EntityBundleImpl bundle) {
    Map<EffDatedVersionList, Set<Key>> result = Maps.newHashMap();
    // Maps.uniqueIndex throws IllegalArgumentException if two lists share a key; it maps each
    // returned key back to its version list.
    Map<EffDatedKey, EffDatedVersionList> VLsByEffDatedKey = Maps.uniqueIndex(VLs, TO_EFFDATED_KEY);
    for (Map.Entry<EffDatedKey, Set<Key>> entry : bundle.getBackingEntitySource().loadEffDatedIds(VLsByEffDatedKey.keySet()).entrySet()) {
      result.put(VLsByEffDatedKey.get(entry.getKey()), entry.getValue());
    }
    return result;
  }

  public static Predicate<EffDatedVersionList> isInDB() {
    return IS_IN_DB;
  }

  public static PeekingFunction<EffDatedVersionList, Boolean> isInDifferentBundles() {
    return IS_IN_DIFFERENT_BUNDLES;
  }

  public static Function<EffDated, EffDated> toUnsliced() {
    return TO_UNSLICED;
  }

  /**
   * A new instance is made on each call because it holds overlap state; effDate only changes the
   * exception message, and null selects the message that names the overlapping window.
   */
  public static Predicate<EffDated> isNonOverlapping(Date effDate) {
    return new IsNonOverlapping(effDate);
  }

  /**
   * Passing false accepts every bean; passing true rejects zero-width beans.
   */
  public static Predicate<EffDated> hasRequiredRange(final boolean rejectZeroWidth) {
    return new Predicate<EffDated>() {
      @Override
      public boolean apply(EffDated bean) {
        return !rejectZeroWidth || !((EffDatedBeanProxy) bean).isZeroWidth();
      }
    };
  }

  public static Predicate<EffDated> isNotRemoved() {
    return IS_NOT_REMOVED;
  }

  public static Predicate<EffDatedVersionList> isBranch() {
    return IS_BRANCH;
  }

  private static Predicate<EffDated> isEffectiveOn(Date effDate) {
    return new IsEffectiveOn(effDate);
  }

  private static Map<EffDatedVersionList, Set<Key>> versionsInBundle(Collection<EffDatedVersionList> VLs) {
    Map<EffDatedVersionList, Set<Key>> idsByVL = Maps.newHashMap();
    for (EffDatedVersionList VL : VLs) {
      // Every input list gets an entry, even when its set is empty, so versions.get in allVersions
      // finds each list.
      idsByVL.put(VL, ((EffDatedVersionListImpl) VL).getBundle().getEffDatedMap().getIds(VL.getKey()));
    }
    return idsByVL;
  }

  /**
   * Never filters anything out: apply always returns true, and overlaps are signalled only by
   * IllegalArgumentException from checkForOverlap.
   */
  private static class IsNonOverlapping implements Predicate<EffDated> {

    private final OverlapDetector _overlapDetector = new OverlapDetector(true);
    private final Date _effDate;

    public IsNonOverlapping(Date effDate) {
      _effDate = effDate;
    }

    @Override
    public boolean apply(EffDated bean) {
      checkForOverlap(_overlapDetector, bean);
      return true;
    }

    private void checkForOverlap(OverlapDetector overlapDetector, EffDated bean) {
      // The detector keeps the beans it has seen, so a non-null result means this bean overlaps
      // one already passed through this predicate.
      DateRange overlap = overlapDetector.getOverlap(bean);
      if (overlap != null) {
        if (_effDate != null) {
          throw new IllegalArgumentException("More than one " + bean.getIntrinsicType().getRelativeName() + " with FixedID:" + bean.getFixedId().getValue() + " found for effective date " + _effDate);
        } else {
          throw new IllegalArgumentException(bean.getIntrinsicType().getRelativeName() + " with FixedID:" + bean.getFixedId().getValue() + " and window " + ((EffDatedBeanProxy) bean).getEffectiveRange() + " overlaps with " + overlap);
        }
      }
    }

  }

  /**
   * Gives the same ordering as VERSION_LIST_COMPARATOR, but reads versions from a supplied map
   * such as the one allVersions returns. A list missing from the map gives a null version list and
   * a NullPointerException.
   */
  public final static class CachedComparator implements Comparator<EffDatedVersionList> {
    private final Map<EffDatedVersionList, List<EffDated>> _cache;

    public CachedComparator(Map<EffDatedVersionList, List<EffDated>> cache) {
      _cache = cache;
    }

    @Override
    public int compare(EffDatedVersionList vl1, EffDatedVersionList vl2) {
      DateRange range1 = ((EffDatedVersionListImpl) vl1).getEffectiveRange(_cache.get(vl1));
      DateRange range2 = ((EffDatedVersionListImpl) vl2).getEffectiveRange(_cache.get(vl2));
      int compare = range1.getStart().compareTo(range2.getStart());
      if (compare == 0) {
        compare = range1.getEnd().compareTo(range2.getEnd());
        if (compare == 0) {
          compare = vl1.getKey().getFixedId().compareTo(vl2.getKey().getFixedId());
        }
      }
      return compare;
    }
  }

  /**
   * Delegates the date test to the bean's own isEffective.
   */
  private static class IsEffectiveOn implements Predicate<EffDated> {
    private final Date _effDate;

    public IsEffectiveOn(Date effDate) {
      _effDate = effDate;
    }

    @Override
    public boolean apply(EffDated bean) {
      return bean.isEffective(_effDate);
    }
  }

}
