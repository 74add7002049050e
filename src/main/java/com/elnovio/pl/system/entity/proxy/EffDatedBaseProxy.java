/*
 * Models an effective-dated bean either as a master that owns the row data or as a slice of that
 * master fixed at one slice date. A slice sends its data row, events, bundle, change handling, row
 * copying and GW-defined field writes to its master, and it shares the master's cache of
 * effective-date checks. The master keeps its slices in a map keyed by slice date and creates them
 * lazily in getSliceUntyped through addSlice. Link, array, one-to-one, edge and localized-value
 * operations on eff-dated properties read version lists at getTraversalDate() and re-slice the
 * results at this bean's slice date, so associated beans stay on the same slice.
 */
package com.elnovio.pl.system.entity.proxy;

import com.google.common.collect.Lists;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;
import com.elnovio.pl.domain.persistence.core.effdate.impl.EffDatedBaseInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateRange;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.EffDatedVersionList;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.effdate.entity.EffDatedBase;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class EffDatedBaseProxy extends AbstractEditableBeanProxy implements EffDatedBaseInternal
{
  /**
   * Set only by addSlice, always as a FastCompareDate; getSliceDate refuses to return it unless
   * this bean is a slice.
   */
  private Date _sliceDate;

  /**
   * The full bean that this is a slice of
   */
  private EffDatedBaseProxy _master;

  /**
   * Only a master fills this map, keyed by each slice's stored slice date; it is created on the
   * first addSlice and set back to null when a move or re-parent leaves it empty, so null and
   * empty mean the same.
   */
  private Map<Date, EffDatedBaseProxy> _slices;
  /**
   * Only a master's cache is used: getEffectiveCache hands a slice its master's map, so every
   * slice reads and fills one shared map.
   */
  private Map<Date, Boolean> _effectiveCache;

  protected EffDatedBaseProxy()
  {
  }

  /**
   * New beans of an eff-dated type are created through this bean's branch rather than the
   * superclass, which ties them to that branch.
   */
  public BeanProxy newLHSPathBeanInstance( IEntityType type )
  {
    if( InternalMethods.asIEntityTypeInternal(type).isEffDated() )
    {
      return (BeanProxy) InternalMethods.asEffDatedBranchInternal(getBranchUntyped()).newBeanInstance( type );
    }

    return super.newLHSPathBeanInstance( type );
  }

  public EntityRow getDataObject()
  {
    // A slice has no row of its own (addSlice sets it to null), so reading the row always goes to
    // the master; the same delegation in the methods below makes all slices see and change one
    // row.
    if( isSlice() )
    {
      return getMaster().getDataObject();
    }
    else
    {
      return super.getDataObject();
    }
  }

  public MinimalEntityRow getMinimalDataObject()
  {
    if( isSlice() )
    {
      return getMaster().getMinimalDataObject();
    }
    else
    {
      return super.getMinimalDataObject();
    }
  }

  public void refreshDataObject( EntityRow row )
  {
    if( isSlice() )
    {
      getMaster().refreshDataObject( row );
    }
    else
    {
      super.refreshDataObject(row);
    }
  }

  /**
   * Changes made through a slice are recorded once, on the master, so the master's change state
   * covers edits from every slice.
   */
  protected void handleChange( ChangeType changeType, boolean possibleStateChange, IEntityPropertyInfo property, Object oldValue )
  {
    if( isSlice() )
    {
      getMaster().handleChange(changeType, possibleStateChange, property, oldValue);
    }
    else
    {
      super.handleChange(changeType, possibleStateChange, property, oldValue);
    }
  }

  /**
   * Events raised on a slice are stored on the master, so hasEvents, getEventsInternal and
   * clearEvents on any slice or the master see the same list.
   */
  public void addEventInternal( String strBeanEventId )
  {
    if( isSlice() )
    {
      getMaster().addEventInternal( strBeanEventId );
    }
    else
    {
      super.addEventInternal( strBeanEventId );
    }
  }

  public void addEventInternal( BeanEvent event )
  {
    if( isSlice() )
    {
      getMaster().addEventInternal(event);
    }
    else
    {
      super.addEventInternal(event);
    }
  }

  public boolean hasEvents()
  {
    if( isSlice() )
    {
      return getMaster().hasEvents();
    }
    else
    {
      return super.hasEvents();
    }
  }

  public BeanEvent[] getEventsInternal()
  {
    if( isSlice() )
    {
      return getMaster().getEventsInternal();
    }
    else
    {
      return super.getEventsInternal();
    }
  }

  public void clearEvents()
  {
    if( isSlice() )
    {
      getMaster().clearEvents();
    }
    else
    {
      super.clearEvents();
    }
  }

  /**
   * A slice always reports and sets its master's bundle, so a slice and its master cannot end up
   * in different bundles.
   */
  public Bundle getBundle()
  {
    if( isSlice() )
    {
      return getMaster().getBundle();
    }
    else
    {
      return super.getBundle();
    }
  }

  public void setBundle( Bundle bundle )
  {
    if( isSlice() )
    {
      getMaster().setBundle(bundle);
    }
    else
    {
      super.setBundle(bundle);
    }
  }

  /**
   * Return true if this is a slice corresponding to a sliced view of the data in the database with respect to the effective date
   */
  public boolean isSlice()
  {
    // A bean is a slice exactly when addSlice has given it a master; a master's own _master stays
    // null.
    return getMaster() != null;
  }

  public Date getSliceDate()
  {
    if( !isSlice() )
    {
      throw new IllegalArgumentException( "Not sliced" );
    }
    
    return _sliceDate;
  }

  protected abstract Date getTraversalDate();

  public KeyableBean reload( Bundle bundle )
  {
    // The superclass reload gives back an unsliced bean, which is re-sliced at the same date only
    // when it is still effective there; otherwise the caller receives the master.
    EffDatedBaseProxy reloadedBean = (EffDatedBaseProxy) super.reload( bundle );

    /*
     * if we are a slice, return the reloaded bean sliced at the same date
     * when it is effective there
     */
    if( isSlice() && reloadedBean.isEffective( getSliceDate() ) )
    {
      reloadedBean = (EffDatedBaseProxy) reloadedBean.getSliceUntyped( getSliceDate() );
    }
    return reloadedBean;
  }

  public KeyableBean overrideBundleAdd( Bundle bundle )
  {
    if( isSlice() )
    {
      // The master is what goes into the bundle; the caller gets back the slice of the bundle's
      // copy at the same date, which getSliceUntyped creates if needed.
      EffDatedBaseProxy master = getMaster();
      master = bundle.add( master );
      return master.getSliceUntyped( getSliceDate() );
    }
    else
    {
      return super.overrideBundleAdd( bundle );
    }
  }

  public boolean addArrayElement( IArrayPropertyInfo array, Bean bean )
  {
    // The write check runs before the superclass changes the array, so a read-only bundle fails
    // before anything is added.
    this.checkIsInWriteableBundle();

    boolean result = super.addArrayElement( array, bean );

    /*
     * when you adding things to an eff-dated array of a sliced bean, then we
     * should split the element so that it starts at this slice date
     */
    if( ((IArrayPropInfoInternal)array).isEffDated() && this.isSlice() )
    {
      EffDatedBeanProxy elem = (EffDatedBeanProxy) bean;

      // Splitting acts on the master, so a sliced element is unwrapped first.
      if( elem.isSlice() )
      {
        elem = (EffDatedBeanProxy) elem.getMaster();
      }
      // For a slice at date D, an element whose effective date is not D and which allows
      // auto-splitting is split at D, so the added version starts at this slice's date. An element
      // already starting at D is left alone.
      if( !elem.getEffectiveDate().equals( getSliceDate() ) && elem.isAutoSplit() )
      {
        elem.splitUntyped( getSliceDate() );
      }
    }

    return result;
  }

  public boolean removeArrayElement( IArrayPropertyInfo array, Bean bean )
  {
    this.checkIsInWriteableBundle();
    // associate the element with this bean's slice before removing it
    KeyableBean elem = (KeyableBean) bean;
    // Turns the element into the bean this object would associate through the array's back-link,
    // which for an eff-dated link on a slice is the element's slice at the same date, so the
    // superclass removes the matching slice.
    elem = addAssociatedBean( elem, InternalMethods.asIArrayPropInfoInternal(array).getAssociatedProperty() );
    return super.removeArrayElement( array, elem );
  }

  /**
   * If we are a slice, return ourself, otherwise return the slice of the bean
   * at EditEffectiveDate if the bean is effective then.
   */
  public KeyableBean beforeReturn()
  {
    // If we are already a slice then return our self
    if( ! isSlice() )
    {
      // A master is sliced at its edit effective date when it is effective there; if it is not
      // effective then, the unsliced master itself is returned.
      if( isEffective(getEditEffectiveDate()) )
      {
        return getSliceUntyped( getEditEffectiveDate() );
      }
      else
      {
        return this;
      }
    }
    else
    {
      return this;
    }
  }

  public List<KeyableBean> beforeRules()
  {
    List<KeyableBean> beans = new ArrayList<KeyableBean>();

    // beforeReturn yields a non-slice only when this is a master that is not effective at its edit
    // effective date.
    EffDatedBaseProxy bean = (EffDatedBaseProxy) this.beforeReturn();

    if( ! bean.isSlice() )
    {
      // In that case the slice dates come from the branch's master, which holds every slice the
      // branch has been cut into.
      EffDatedBranchProxy branch = (EffDatedBranchProxy) this.getBranchUntyped();
      
      if( branch.isSlice() )
      {
        branch = (EffDatedBranchProxy) branch.getMaster();
      }
      Collection<EffDatedBaseProxy> slices = branch.getSlices();

      for( EffDatedBaseProxy slice: slices )
      {
        Date sliceDate = slice.getSliceDate();
        // Only dates at which this bean is effective produce a slice, because getSliceUntyped
        // throws for any other date; with branch slices at dates A and B and this bean effective
        // only at B, the result holds one slice.
        if( isEffective( sliceDate ) )
        {
          beans.add( this.getSliceUntyped( sliceDate ) );
        }
      }
    }
    else
    {
      beans.add( bean );
    }

    return beans;
  }

  public abstract Date getEditEffectiveDate();

  protected abstract Key getBranchId();

  protected abstract EffDatedBranch getBranchUntyped();

  public boolean isEffective( Date sliceDate )
  {
    // Results are cached per date in the master's shared map and stay there until
    // clearEffectiveCache runs, so isEffectiveInternal is evaluated at most once per date between
    // clears.
    Map<Date,Boolean> effectiveCache = getEffectiveCache();

    Boolean effective = effectiveCache.get(sliceDate);
    if ( effective == null )
    {
      effective = isEffectiveInternal(sliceDate);
      effectiveCache.put(sliceDate,effective);
    }
    
    return effective;
  }

  public void rollbackVersion()
  {
    super.rollbackVersion();
    // A rolled-back version may cover a different date range, so cached answers from the old state
    // are dropped.
    clearEffectiveCache();
  }

  protected abstract boolean isEffectiveInternal( Date sliceDate );

  protected void clearEffectiveCache()
  {
    // all slices use the master's effective cache
    getEffectiveCache().clear();
  }

  private Map<Date, Boolean> getEffectiveCache()
  {
    if( isSlice() )
    {
      return getMaster().getEffectiveCache();
    }
    else
    {
      if( _effectiveCache == null )
      {
        _effectiveCache = new HashMap<Date, Boolean>(3);
      }
      return _effectiveCache;
    }
  }

  protected Key getBasedOnId()
  {
    // Reads the raw stored key of the based-on field without loading the bean it points to;
    // getBasedOnUntypedBase reads the same field through getFieldValue instead.
    return (Key) getRawFieldValue(BASEDONID_DYNPROP.get(getIntrinsicType()) );
  }

  protected void setBasedOnId( Key id )
  {
    setFieldValue(BASEDONID_DYNPROP.get(getIntrinsicType()), id);
  }

  protected EffDatedBase getBasedOnUntypedBase()
  {
    return (EffDatedBase) getFieldValue( BASEDONID_DYNPROP.get(getIntrinsicType()) );
  }

  public boolean isBasedOn()
  {
    return getBasedOnId() != null;
  }

  protected void copyRowOnWrite()
  {
    // Copy-on-write acts on the row, which only the master owns, so a slice passes the request up.
    if( isSlice() )
    {
      getMaster().copyRowOnWrite();
    }
    else
    {
      super.copyRowOnWrite();
    }
  }

  public void setFieldValue( IEntityPropertyInfo property, Object value, boolean setFKBean, boolean internalChange )
  {
    // GW-defined fields of a slice are always set on the master bean
    if (isSlice() &&  ((IEntityPropInfoInternal)property).isGWDefinedField())
    {
      getMaster().setFieldValue( property, value, setFKBean, internalChange );
    }
    else
    {
      super.setFieldValue( property, value, setFKBean, internalChange );
    }
  }

  protected KeyableBean addAssociatedBean( KeyableBean bean, ILinkPropertyInfo link )
  {
    /*
     * slices are handled when the link, or the array on the other side of it,
     * is eff-dated, so that the associated bean ends up on the same slice
     */
    boolean isEffLink;
    // Only an eff-dated bean can be affected by slicing; for a null link or any other bean,
    // isEffLink stays false and the superclass handles it.
    if( link != null && (bean instanceof EffDatedBaseProxy) )
    {
      // When this bean's type owns the link, the link's own eff-dated flag decides. Otherwise the
      // link is seen from the array side, and the first associated array's flag decides, with no
      // arrays meaning false.
      if( link.getOwnersType().isAssignableFrom( this.getIntrinsicType() ) )
      {
        isEffLink = ((ILinkPropInfoInternal) link).isEffDated();
      }
      else
      {
        List<? extends IArrayPropertyInfo> arrays = InternalMethods.asILinkPropInfoInternal(link).getAssociatedArrays();
        isEffLink = !arrays.isEmpty() && ((IArrayPropInfoInternal) arrays.get( 0 )).isEffDated();
      }
    }
    else
    {
      isEffLink = false;
    }

    if( isEffLink )
    {
      EffDatedBaseProxy effDated = (EffDatedBaseProxy) bean;
      // Associated eff-dated beans must belong to the same branch, whatever their slicing.
      if( !getBranchId().equals( effDated.getBranchId() ) )
      {
        throw new IllegalArgumentException( "Can't add a bean with a different branch?" );
      }
      // Slicing must match: master with master, or slice with slice at the same date. A master
      // associated with a slice throws, and slices at different dates throw.
      if( !isSlice() )
      {
        if( effDated.isSlice() )
        {
          throw new IllegalArgumentException( "Can't associate a sliced bean with a non-sliced bean" );
        }
        else
        {
          return super.addAssociatedBean( bean, link );
        }
      }
      else
      {
        if( effDated.isSlice() )
        {
          if( !getSliceDate().equals( effDated.getSliceDate() ) )
          {
            throw new IllegalArgumentException( "Can't associate a sliced bean with a bean from a differnt slice date" );
          }
          // else process as if bean were not sliced
          else
          {
            return super.addAssociatedBean( bean, link );
          }
        }
        else
        {
          // A master associated with a slice is handled by the superclass first, and the result is
          // then sliced at this slice's date, so the caller gets a bean on the same slice.
          effDated = (EffDatedBaseProxy) super.addAssociatedBean( effDated, link );
          return effDated.getSliceUntyped( getSliceDate() );
        }

      }
    }
    else
    {
      return super.addAssociatedBean( bean, link );
    }
  }

  protected KeyableBean loadForeignKeyBean( ILinkPropertyInfo link, Key id )
  {
    if (((ILinkPropInfoInternal)link).isEffDated() )
    {
      // The target is found by this bean's branch and the foreign id, resolved at the traversal
      // date, and sliced only when this bean is a slice.
      Date sliceDate = isSlice() ? getSliceDate() : null;
      return loadEffDatedBean(new EffDatedKey(getBranchId(), id), getTraversalDate(), sliceDate);
    }
    else
    {
      KeyableBean bean = super.loadForeignKeyBean( link, id );

      // A non-eff-dated link that leads to this bean's own branch gives that branch's slice at the
      // same date, so a slice sees its branch as a slice too; other beans come back unchanged.
      if( bean instanceof EffDatedBranchProxy )
      {
        EffDatedBranchProxy branch = (EffDatedBranchProxy) bean;
        if( isSlice() && branch.getID().equals( this.getBranchId() ) )
        {
          bean = branch.getSliceUntyped( getSliceDate() );
        }
      }
      return bean;
    }
  }

  /**
   * Load the version of the given key at the given traversal date,
   * and slice it at the given date if necessary
   */
  protected EffDatedBase loadEffDatedBean( EffDatedKey key, Date traversalDate, Date sliceDate )
  {
    // getVersionAsOf may find no version effective at traversalDate, and then null is returned
    // without slicing.
    EffDated effBean = new EffDatedVersionListImpl( this.getBundle(), key ).getVersionAsOf( traversalDate );

    if( effBean != null && sliceDate != null )
    {
      return effBean.getSliceUntyped( sliceDate );
    }
    else
    {
      return effBean;
    }
  }

  public List<KeyableBean> loadArray( IArrayPropertyInfo array )
  {
    if( ((IArrayPropInfoInternal)array).isEffDated() )
    {
      // The versions effective at the traversal date are picked, then replaced in place by their
      // slices at this slice's date when this bean is a slice.
      List<EffDated> beans = getVersionList().getArrayAsOf(array, getTraversalDate());

      if( isSlice() )
      {
        slice(beans, getSliceDate());
      }

      // Cast to a list of KeyableBeans because EffDated beans are definitely KeyableBeans.
      return (List<KeyableBean>)(List<?>)beans;
    }
    else
    {
      return super.loadArray( array );
    }
  }

  public boolean isEmptyArray( IArrayPropertyInfo array )
  {
    throw new UnsupportedOperationException( "isEmptyArray not supported on EffDated" );
  }

  /**
   * Changes the given list in place, position by position, so order and size are kept and only
   * each element is swapped for its slice at sliceDate.
   */
  protected void slice( List<EffDated> beans, Date sliceDate )
  {
    // Replace each result with the corresponding slice.
    for( int i = 0; i < beans.size(); i++ )
    {
      EffDated bean = beans.get( i );
       beans.set( i, (EffDated) bean.getSliceUntyped( sliceDate ) );
    }
  }

  protected EffDatedBaseProxy getMaster()
  {
    return _master;
  }

  protected Collection<EffDatedBaseProxy> getSlices()
  {
    if( _slices != null )
    {
      // A copy of the values is returned, so callers may iterate while slices are added, moved or
      // removed.
      return new ArrayList<EffDatedBaseProxy>( _slices.values() );
    }
    else
    {
      return Collections.emptyList();
    }
  }

  /**
   * Gets or creates a new slice of this. To slice a bean is to make sure that
   * it only contains information for a specific slice date.
   */
  public EffDatedBase getSliceUntyped( Date sliceDate )
  {
    // A null date or a date outside the bean's effective range is rejected before any slice is
    // looked up or created. For the range in the message, an eff-dated bean reports its effective
    // range and a branch its period range.
    if( sliceDate  == null )
    {
      throw new IllegalArgumentException( "Can't use null slice date" );
    }
    if( ! isEffective(sliceDate) )
    {
      DateRange range = this instanceof EffDatedBeanProxy ?
              ((EffDatedBeanProxy)this).getEffectiveRange() :
              ((EffDatedBranchProxy)this).getPeriodRange();
      throw new IllegalArgumentException( "Slice date " + sliceDate + " outside of range [" + range + "] " +
              "for bean of type " + this.getClass().getSimpleName());
    }


    // Slices never own slices, so a request on a slice goes to the master, which may return a
    // different slice at the requested date.
    if( isSlice() )
    {
      return getMaster().getSliceUntyped( sliceDate );
    }
    EffDatedBaseProxy slice = _slices == null ? null : _slices.get( sliceDate );
    if( slice == null )
    {
      // Create a new uninitialized slice along with a lazy data object
      // so it can pull it's fields from the bundle if it's databased yet.
      LazyEntityRow entityRow = new LazyEntityRow( getIntrinsicType(), getID() );
      slice = (EffDatedBaseProxy) newBeanInstanceWithoutBundle( entityRow );
      addSlice( slice, sliceDate );
    }
    return slice;
  }

  protected void changeSlice( Date sliceDate )
  {
    // Nothing happens when this is already a slice at sliceDate.
    if( !isSlice() || !getSliceDate().equals( sliceDate ) )
    {
      EffDatedBaseProxy master;
      if( !isSlice() )
      {
        // Only an unsliced master with no slices can turn itself into a slice.
        if( _slices != null )
          throw new IllegalArgumentException( "Already sliced" );
        // A new master is built on this bean's current row and takes this bean's place in the
        // bundle: this id is evicted first, then the new master is added. This bean then becomes
        // that master's slice at sliceDate.
        master = (EffDatedBaseProxy) newBeanInstanceWithoutBundle( getDataObject() );
        Bundle bundle = getBundle();
        InternalMethods.asBundleInternal(bundle).evict( getID() );
        bundle.add( master );
      }
      else
      {
        // An existing slice stays with its master and is re-keyed under the new date.
        master = getMaster();
      }
      master.addSlice( this, sliceDate );
    }
  }

  /**
   * Makes the the slice that was at the 'oldSliceDate' be moved to being at the 'newSliceDate'
   */
  protected void changeSlice( Date oldSliceDate, Date newSliceDate )
  {
    if( isSlice() )
      throw new IllegalArgumentException( "Can only be called on master" );

    if( _slices != null )
    {
      // When there is no slice at oldSliceDate, nothing changes. Otherwise addSlice removes the
      // old key and stores the same slice object under newSliceDate.
      EffDatedBaseProxy existingSlice = _slices.get( oldSliceDate );
      if( existingSlice != null )
      {
        addSlice( existingSlice, newSliceDate );
      }
    }
  }

  protected void addSlice( EffDatedBaseProxy slice, Date sliceDate )
  {
    if( isSlice() )
    {
      throw new IllegalArgumentException( "Can only add a slice to a master" );
    }
    // A slice moving from another master, or being re-keyed in this one, is first removed under
    // its current date from that master's map.
    EffDatedBaseProxy oldMaster = slice.getMaster();
    if( oldMaster != null )
    {
      oldMaster._slices.remove( slice.getSliceDate() );
      if( oldMaster._slices.isEmpty() )
      {
        oldMaster._slices = null;
      }
    }
    // Clearing the slice's own row forces all row access through the new master.
    slice.setDataObject( null );
    slice._master = this;
    // The date is stored as a FastCompareDate, and that stored value is used as the map key right
    // after.
    slice._sliceDate = new FastCompareDate(sliceDate.getTime());
    if( _slices == null )
      _slices = new HashMap<Date,EffDatedBaseProxy>();
    _slices.put( slice.getSliceDate(), slice );
  }

  public EffDatedVersionList getVersionList()
  {
    // A fresh version list is built on each call, so it is not shared or cached between callers.
    return new EffDatedVersionListImpl( this );
  }

  public EffDatedVersionList getLinkVersionList( ILinkPropertyInfo link )
  {
    // The link's target versions are found by this bean's branch id plus the foreign id stored in
    // the link field.
    return new EffDatedVersionListImpl( getBundle(), new EffDatedKey( getBranchId(), getForeignKeyId( link ) ) );
  }

  public void setLinkVersionList( ILinkPropertyInfo link, EffDatedKey key )
  {
    // Only a key from this bean's branch is accepted, and only its fixed id is written to the link
    // field.
    if( !key.getBranchId().equals( getBranchId() ) )
    {
      throw new IllegalArgumentException( "Can't add a bean from a different branch" );
    }
    setFieldValue( link, key.getFixedId() );
  }

  protected boolean setDataFieldValue( IEntityPropertyInfo property, Object newValue, boolean internalChange )
  {
    // store plain dates as FastCompareDate for properties that require it
    if( newValue instanceof Date && !(newValue instanceof FastCompareDate) && convertToFastCompareDate(property) )
    {
      newValue = new FastCompareDate( ((Date) newValue).getTime() );
    }
    return super.setDataFieldValue( property, newValue, internalChange );
  }

  protected abstract boolean convertToFastCompareDate(IEntityPropertyInfo property);

  protected void changeOneToOne( IOneToOnePropInfoInternal oneToOneProp, Key oldID, Key newID )
  {
    // For an eff-dated one-to-one, the back-link on the target side is kept in step. The old
    // target, loaded at the traversal date and sliced like this bean, has its back-link cleared,
    // and the new target has it pointed at this bean. A null id on either side skips that side.
    if( oneToOneProp.isEffDated() )
    {
      EffDatedBase oldTarget;
      EffDatedBase newTarget;
      Date sliceDate = isSlice() ? getSliceDate() : null;
      Date traversalDate = getTraversalDate();

      if( oldID != null )
      {
        oldTarget = loadEffDatedBean( new EffDatedKey( getBranchId(), oldID ), traversalDate, sliceDate);
        oldTarget.setFieldValue( InternalMethods.asIArrayPropInfoInternal(oneToOneProp.getArrayProperty()).getAssociatedProperty(),
                                 null );
      }
      if( newID != null )
      {
        newTarget = loadEffDatedBean( new EffDatedKey( getBranchId(), newID ), traversalDate, sliceDate);
        newTarget.setFieldValue( InternalMethods.asIArrayPropInfoInternal(oneToOneProp.getArrayProperty()).getAssociatedProperty(),
                                 this );
      }
    }
    else
    {
      super.changeOneToOne( oneToOneProp, oldID, newID );
    }
  }

  protected void changeEdgeForeignKey( IEdgeLinkPropertyInfo edgeProp, Key newId )
  {
    // The edge row lives in the eff-dated array behind the edge link, so that array decides which
    // branch of this method runs.
    IArrayPropInfoInternal array = (IArrayPropInfoInternal) InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeProp).getArrayProperty();
    if( array.isEffDated() )
    {
      List<EffDatedVersionList> arrElt = getVersionList().getArray(array);
      int numElts = arrElt.size();
      EffDated edge = null;

      // The check passes null when the array has at most one element and a message otherwise, so
      // the edge array is expected to hold zero or one version list.
      Assert.check(numElts <= 1 ? null : "Edge table array for " + this + " had length " + numElts);

      if( !arrElt.isEmpty() )
      {
        EffDatedVersionList edgeVersionList = arrElt.get( 0 );
        // The version at the traversal date is used first, sliced at this slice's date when this
        // bean is a slice.
        edge = edgeVersionList.getVersionAsOf(getTraversalDate());
        if (edge == null)
        {
          // fall-back #1: look for the first version after the edit effdate
          List<EffDated> versions = edgeVersionList.getAllVersionsUntyped();
          if (! versions.isEmpty())
          {
            // With no version at the traversal date, the list is scanned in order for the first
            // version effective after the edit effective date E. That version is cloned and given
            // the window from E to that version's start, so with one version starting after E at
            // date F, the new window runs from E to F.
            for (EffDated version : versions)
              if (getEditEffectiveDate().before(version.getEffectiveDate()))
              {
                edge = InternalMethods.asEffDatedInternal(version).cloneUntyped();
                edge.setEffectiveWindow(getEditEffectiveDate(),version.getEffectiveDate());
                break;
              }
            // fall-back #2: clone the last version and reset its effective dates
            if (edge == null)
            {
              // When no version starts after E, the last version in the list is cloned and given
              // the window from E to its branch's period end.
              EffDated lastVersion =  versions.get(versions.size()-1);
              edge = InternalMethods.asEffDatedInternal(lastVersion).cloneUntyped();
              edge.setEffectiveWindow(getEditEffectiveDate(),edge.getBranchUntyped().getPeriodEnd());
            }
          }
        }
        else if( isSlice() )
        {
          edge = (EffDated) edge.getSliceUntyped( getSliceDate() );
        }
      }

      if( edge == null )
      {
        // When the array had no element, a new edge is created through this bean's branch, owned
        // by this bean and added to the array, so the splitting rules of addArrayElement apply.
        edge = (EffDated) newLHSPathBeanInstance( InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeProp).getJoinTableType() );

        // set the owner link explicitly on the new edge
        edge.setFieldValue( InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeProp).getOwnerLinkProperty(), this );
        addArrayElement( array, edge );
      }

      // Whichever edge was found, cloned or created, its foreign link is set to the new id last.
      edge.setFieldValue( InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeProp).getForeignEntityLinkProperty(), newId );
    }
    else
    {
      super.changeEdgeForeignKey( edgeProp, newId );
    }
  }

  protected void changeNonDefaultLocaleValue( IAssociativeArrayPropertyInfo localizedProperty, Object value )
  {
    // The localized values live in an eff-dated child array with one version list per locale, so
    // the array's flag decides which branch runs.
    IArrayPropInfoInternal array = (IArrayPropInfoInternal) localizedProperty.getParentArray();
    if (array.isEffDated())
    {
      List<EffDatedVersionList> localizedBeanVersionLists = getVersionList().getArray(array);
      // find the bean whose locale matches
      EffDatedVersionList beanVersionListForLocale = findBeanVersionListForLocale(localizedBeanVersionLists, localizedProperty);

      EffDated beanValue = null;

      if (beanVersionListForLocale != null) {
        // The search mirrors changeEdgeForeignKey: first the version at the traversal date, then
        // the first version after the edit effective date, then a clone of the last version that
        // runs to the period end.
        beanValue = beanVersionListForLocale.getVersionAsOf(getTraversalDate());

        if (beanValue == null) {
          // fall-back #1: look for the first version after the edit effdate
          List<EffDated> versions = beanVersionListForLocale.getAllVersionsUntyped();
          if (!versions.isEmpty()) {
            for (EffDated version : versions)
              if (getEditEffectiveDate().before(version.getEffectiveDate())) {
                beanValue = InternalMethods.asEffDatedInternal(version).cloneUntyped();
                beanValue.setEffectiveWindow(getEditEffectiveDate(), version.getEffectiveDate());
                break;
              }
            // fall-back #2: clone the last version and reset its effective dates
            if (beanValue == null) {
              EffDated lastVersion = versions.get(versions.size() - 1);
              beanValue = InternalMethods.asEffDatedInternal(lastVersion).cloneUntyped();
              beanValue.setEffectiveWindow(getEditEffectiveDate(), beanValue.getBranchUntyped().getPeriodEnd());
            }
          }
        } else if (isSlice()) {
          beanValue = (EffDated) beanValue.getSliceUntyped(getSliceDate());
        }

      }

      if( beanValue == null ) {
        // No bean for this locale yet, so create a new one
        beanValue = (EffDated) newLHSPathBeanInstance(InternalMethods.asIArrayPropInfoInternal(localizedProperty.getParentArray()).getComponentEntityType());
        setAssociativeLinkValue(localizedProperty, beanValue);
      }

      beanValue.setFieldValue("Value", value);
    }
    else
    {
      super.changeNonDefaultLocaleValue(localizedProperty, value);
    }
  }

  /**
   * At most one version list may match the locale; a second match throws, and no match returns
   * null, so the caller creates a new bean.
   */
  private EffDatedVersionList findBeanVersionListForLocale( List<EffDatedVersionList> localizedBeanVersionLists, IAssociativeArrayPropertyInfo localizedProperty )
  {
    ArrayList<EffDatedVersionList> versionLists = Lists.newArrayList();
    for( EffDatedVersionList localizedBeanVersionList : localizedBeanVersionLists )
    {
      if( matchesLocale( localizedBeanVersionList, localizedProperty ) )
      {
        versionLists.add( localizedBeanVersionList );
      }
    }
    if( versionLists.size() > 1 )
    {
      throw new IllegalStateException( "For localized property " + localizedProperty.getParentArray() +
                                       ", found multiple entries for locale " + localizedProperty.getMatchingValue() );
    }
    return versionLists.isEmpty() ? null : versionLists.get( 0 );
  }

  private boolean matchesLocale( EffDatedVersionList localizedBeanVersionList, IAssociativeArrayPropertyInfo localizedProperty )
  {
    Object versionListLocaleKey = null;
    // Every version in a list must carry the same locale key, or the list is rejected. An empty
    // list yields no key, so equals on the matching value returns false and the list does not
    // match.
    for( EffDated localizedBean : localizedBeanVersionList.getAllVersionsUntyped() )
    {
      Object localeKey = InternalMethods.asEffDatedInternal(localizedBean).getRawFieldValue( localizedProperty.getField() );
      if( versionListLocaleKey == null )
      {
        versionListLocaleKey = localeKey;
      }
      else if( !versionListLocaleKey.equals( localeKey ) )
      {
        throw new IllegalStateException( "Version list " + localizedBeanVersionList.getKey() +
                                         " has multiple locale keys: " + versionListLocaleKey + ", " + localeKey );
      }
    }

    return localizedProperty.getMatchingValue().equals( versionListLocaleKey );
  }

  @Override
  protected void resetFieldsOnClone(EntityRow row)
  {
    super.resetFieldsOnClone( row );
    final IEntityType type = getIntrinsicType();
    // A clone starts without the based-on link, so after cloning isBasedOn returns false until
    // setBasedOnId is called again.
    row.setColumnValue( BASEDONID_DYNPROP.get(type), null );
  }
}
