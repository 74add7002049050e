/*
 * Turns a change of one branch's period range, from an old date range to a new one, into bulk
 * database operations over that branch's effective-dated rows. The constructor picks the
 * operations: when the range only grows, just scalable values are recomputed; otherwise rows
 * outside the new range are deleted or collapsed, scalable values recomputed and boundary dates
 * cleared. Each operation builds its query from getBranchRestriction, so only this branch's rows
 * change, and shouldApplyToDatabase limits the work to the types the supplier reports. For the
 * bundle, loaded beans of the branch are marked with setLazyLoadedRow, and the whole branch is
 * evicted from the cache.
 */
package com.elnovio.pl.system.entity.proxy;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.bundle.BulkDBDeleteOperation;
import com.elnovio.pl.system.bundle.BulkDBWriteOperation;
import com.elnovio.pl.system.bundle.BulkSafeOrderedUpdate;
import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.CacheChangeHandler;
import com.elnovio.pl.system.cache2.CacheChange;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateRange;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IEntityTypeInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class EffDatedPeriodChange extends BulkSafeOrderedUpdate
{
  private Key _branchId;
  private DateRange _oldRange;
  private DateRange _newRange;
  /**
   * Memoized in the constructor, so the supplier runs at most once, on the first
   * shouldApplyToDatabase call.
   */
  private final Supplier<Set<IEntityType>> _typesInBranch;

  public EffDatedPeriodChange(Key branchId, DateRange oldRange, DateRange newRange, Supplier<Set<IEntityType>> effDatedBranchTypesSupplier)
  {
    // The superclass receives every type reached from the branch's entity type.
    super(InternalMethods.asIEntityTypeInternal(branchId.getType()).getTraversedTypes());
    // The fields are set before any operations are created because AdjustEffDates and
    // AdjustExpDates read _newRange in their constructors.
    _branchId = branchId;
    _oldRange = oldRange;
    _newRange = newRange;
    // Example: an old range of days 10 to 20 and a new range of 8 to 25 is expand-only; a new
    // range of 12 to 20 moves the start forward and needs the full set.
    if (isExpandOnly())
    {
      addBulkDBOperation(new AdjustScalableValues());
    }
    else
    {
      addBulkDBOperation(new DeleteNonBasedOnZeroWidthRows());
      // Zero-width rows get effective and expiration dates both equal to the new start, which the
      // dates-not-equal clause of AdjustEffDates then leaves alone.
      addBulkDBOperation(new UpdateZeroWithRows());
      addBulkDBOperation(new AdjustScalableValues());
      addBulkDBOperation(new AdjustEffDates());
      addBulkDBOperation(new AdjustExpDates());
    }
    _typesInBranch = Suppliers.memoize (effDatedBranchTypesSupplier);
  }

  @Override
  public void applyToBundle()
  {
    // Only ids whose bean is already in the bundle are touched; ids without a loaded bean are
    // skipped.
    for( Key id : getBundle().getEffDatedMap().getAllIdsForBranch(_branchId))
    {
      KeyableBean bean = getBundle().getBeanInBundle(id);
      if (bean != null)
      {
        ((AbstractKeyableBeanProxy)bean).setLazyLoadedRow();
      }
    }
  }

  @Override
  public void applyToCache(CacheChangeHandler cache, CacheChangeBatch batch)
  {
    // One eviction covers the whole branch rather than one change per row; it is applied now and
    // also reported to the batch as an update.
    CacheChange bulkChange = CacheChange.evictBranch(_branchId);
    bulkChange.applyToCache(cache);
    batch.addUpdated(Collections.singletonList(bulkChange));
  }

  @Override
  protected boolean shouldApplyToDatabase (IEntityType type)
  {
    // Types not in the branch's type set get no database statements.
    return _typesInBranch.get().contains(type);
  }

  private Restriction getBranchRestriction(IEntityType type, QueryImpl<KeyableBean> query)
  {
    Restriction restriction = query.getPrimaryTableObject().getRestriction();
    // Every operation's query starts from this branch-id match, so rows of other branches are
    // never touched.
    restriction.compareEquals (EffDated.BRANCHID_DYNPROP.get(type), _branchId, true);
    return restriction;
  }

  private boolean isExpandOnly()
  {
    // True when the new start is not after the old start and the new end is not before the old
    // end.
    return !isStartMovedForward()
        && !isEndMovedBack();
  }

  private boolean isStartMovedForward()
  {
    return _oldRange.getStart().compareTo(_newRange.getStart()) < 0;
  }

  private boolean isEndMovedBack()
  {
    return _oldRange.getEnd().compareTo(_newRange.getEnd()) > 0;
  }

  private class DeleteNonBasedOnZeroWidthRows implements BulkDBDeleteOperation
  {
    @Override
    public boolean apply(IEntityType type)
    {
      return true;
    }

    @Override
    public Query getRestriction(IEntityType type)
    {
      QueryImpl<KeyableBean> query = new QueryImpl<KeyableBean>(type);
      Restriction restriction = getBranchRestriction(type, query);
      // Only rows without a based-on id are deleted; rows that have one are collapsed by
      // UpdateZeroWithRows instead.
      restriction.compareEquals (EffDated.BASEDONID_DYNPROP.get(type), null, false);

      // A row qualifies when it expires on or before the new start or takes effect on or after the
      // new end; with a new range of days 12 to 20, a row from day 5 to 12 qualifies and one from
      // 11 to 13 does not.
      Restriction beforeNewStart = restriction.createOrRestriction();
      beforeNewStart.compare (EffDated.EXPIRATIONDATE_DYNPROP.get(type), Relop.LE_RELOP, _newRange.getStart(), true);
      Restriction afterNewEnd = restriction.createOrRestriction();
      afterNewEnd.compare (EffDated.EFFECTIVEDATE_DYNPROP.get(type), Relop.GE_RELOP, _newRange.getEnd(), true);
      return query;
    }
  }

  private class UpdateZeroWithRows implements BulkDBWriteOperation
  {
    @Override
    public boolean apply(IEntityType type)
    {
      return true;
    }

    @Override
    public Map getFieldValues(IEntityType type)
    {
      // Both dates become the new start, giving the row zero width; this holds for rows after the
      // new end too, which move back to the new start.
      Map<IColumnPropertyInfo, Date> values = new HashMap<IColumnPropertyInfo, Date>();
      values.put(EffDated.EFFECTIVEDATE_DYNPROP.get(type), _newRange.getStart());
      values.put(EffDated.EXPIRATIONDATE_DYNPROP.get(type), _newRange.getStart());
      return values;
    }

    @Override
    public Query getRestriction(IEntityType type)
    {
      QueryImpl<KeyableBean> query = new QueryImpl<KeyableBean>(type);
      Restriction restriction = getBranchRestriction(type, query);
      // Mirrors the delete restriction, but for rows that do have a based-on id.
      restriction.compare (EffDated.BASEDONID_DYNPROP.get(type), Relop.NE_RELOP, null, false);

      Restriction beforeNewStart = restriction.createOrRestriction();
      beforeNewStart.compare (EffDated.EXPIRATIONDATE_DYNPROP.get(type), Relop.LE_RELOP, _newRange.getStart(), true);
      Restriction afterNewEnd = restriction.createOrRestriction();
      afterNewEnd.compare (EffDated.EFFECTIVEDATE_DYNPROP.get(type), Relop.GE_RELOP, _newRange.getEnd(), true);
      return query;
    }
  }

  private class AdjustEffDates extends AdjustEffExpDates
  {
    private AdjustEffDates()
    {
      // Effective dates on or before the new start are set to null.
      super (EffDated.EFFECTIVEDATE_DYNPROP, Relop.LE_RELOP, _newRange.getStart(), EffDated.EXPIRATIONDATE_DYNPROP);
    }
  }

  private class AdjustExpDates extends AdjustEffExpDates
  {
    private AdjustExpDates()
    {
      // Expiration dates on or after the new end are set to null.
      super (EffDated.EXPIRATIONDATE_DYNPROP, Relop.GE_RELOP, _newRange.getEnd(), EffDated.EFFECTIVEDATE_DYNPROP);
    }
  }

  private abstract class AdjustEffExpDates implements BulkDBWriteOperation
  {
    private DynamicEntityPropertyInfoReference<IColumnPropertyInfo> _dateProp;
    private DynamicEntityPropertyInfoReference<IColumnPropertyInfo> _otherDateProp;
    private Relop _relop;
    /**
     * Captured when the operation is built, from the range set in the outer constructor.
     */
    private Date _periodDate;

    protected AdjustEffExpDates( DynamicEntityPropertyInfoReference<IColumnPropertyInfo> dateProp,
                                 Relop relop,
                                 Date periodDate,
                                 DynamicEntityPropertyInfoReference<IColumnPropertyInfo> otherDateProp )
    {
      _dateProp = dateProp;
      _relop = relop;
      _periodDate = periodDate;
      _otherDateProp = otherDateProp;
    }

    @Override
    public boolean apply(IEntityType type)
    {
      return true;
    }

    @Override
    public Map getFieldValues(IEntityType type)
    {
      Map<IColumnPropertyInfo, Object> values = new HashMap<IColumnPropertyInfo, Object>();
      // Only the chosen date column is written, and always as null.
      values.put(_dateProp.get(type), null);
      return values;
    }

    @Override
    public Query getRestriction(IEntityType type)
    {
      QueryImpl<KeyableBean> query = new QueryImpl<KeyableBean>(type);
      Restriction restriction = getBranchRestriction(type, query);
      restriction.compare (_dateProp.get(type), _relop, _periodDate, true);

      Restriction otherDateNull = restriction.createOrRestriction();
      // The null check is its own or-branch because an SQL comparison against a null other date is
      // not true, so those rows would otherwise be missed.
      otherDateNull.compareEquals (_otherDateProp.get(type), null, false);
      Restriction datesNotEqual = restriction.createOrRestriction();
      // Rows whose two dates are equal, such as zero-width rows, are not changed.
      datesNotEqual.compareColumns (_dateProp.get(type), Relop.NE_RELOP, _otherDateProp.get(type), query.getPrimaryTableObject());
      return query;
    }
  }

  private class AdjustScalableValues implements BulkDBWriteOperation
  {
    @Override
    public boolean apply(IEntityType type)
    {
      // Types without cached scalable fields are skipped entirely.
      return !((IEntityTypeInfo)type.getTypeInfo()).getCachedScalableFields().isEmpty();
    }

    @Override
    public Map getFieldValues(IEntityType type)
    {
      // The values are computed by ScalableUtil from the new and old ranges.
      return ScalableUtil.getScalableFieldValues(type, _newRange, _oldRange, false, false);
    }

    @Override
    public Query getRestriction(IEntityType type)
    {
      QueryImpl<KeyableBean> query = new QueryImpl<KeyableBean>(type);
      Restriction restriction = getBranchRestriction(type, query);

      // A row qualifies through a null effective date, an effective date before the new start, a
      // null expiration date or an expiration date after the new end.
      Restriction atStart = restriction.createOrRestriction();
      atStart.compareEquals (EffDated.EFFECTIVEDATE_DYNPROP.get(type), null, true);
      Restriction beforeNewStart = restriction.createOrRestriction();
      beforeNewStart.compare (EffDated.EFFECTIVEDATE_DYNPROP.get(type), Relop.LT_RELOP, _newRange.getStart(), true);

      Restriction atEnd = restriction.createOrRestriction();
      atEnd.compareEquals (EffDated.EXPIRATIONDATE_DYNPROP.get(type), null, true);
      Restriction afterNewEnd = restriction.createOrRestriction();
      afterNewEnd.compare (EffDated.EXPIRATIONDATE_DYNPROP.get(type), Relop.GT_RELOP, _newRange.getEnd(), true);

      // Each updated bundle bean of this type or a subtype adds an id-not-equal condition, so the
      // bulk write skips rows the bundle is updating itself; many updated beans mean many
      // conditions.
      Collection<KeyableBean> beansToBeUpdated = getBundle().getUpdatedBeans();
      for (KeyableBean updatedBean : beansToBeUpdated)
      {
        if( type.isAssignableFrom(updatedBean.getIntrinsicType()) )
        {
          restriction.createAndRestriction().compare(EffDated.ID_DYNPROP.get(type), Relop.NE_RELOP, updatedBean.getID(), true);
        }
      }
      return query;
    }
  }
}
