/*
 * Groups the cache changes from a commit into inserted, updated and removed arrays, which are
 * built from a ChangedBeans set, given directly or read from a stream. Callers can merge batches,
 * filter any of the three arrays by entity type, and apply every change to a CacheChangeHandler:
 * inserted first, then updated, then removed. Serialization writes each array as a length followed
 * by its changes, with -1 for a null array, and reading follows the same three-array order. The
 * public getters return copies of the arrays, not of the changes in them.
 */
package com.elnovio.pl.system.cache;

import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.cache2.CacheChange;
import com.elnovio.pl.system.transaction.CommitOptions;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CacheChangeBatch implements Externalizable
{
  /**
   * Each bean list becomes an array of changes tagged with its kind; createCacheChanges decides
   * which beans are kept.
   */
  public CacheChangeBatch( ChangedBeans changes, CommitOptions commitOptions )
  {
    _inserted = createCacheChanges( CacheChange.INSERTED, changes.getInsertedBeans(), commitOptions );
    _updated = createCacheChanges( CacheChange.UPDATED, changes.getUpdatedBeans(), commitOptions );
    _removed = createCacheChanges( CacheChange.REMOVED, changes.getRemovedBeans(), commitOptions );
  }

  public CacheChangeBatch( CacheChange[] inserted, CacheChange[] updated, CacheChange[] removed )
  {
    _inserted = inserted;
    _updated = updated;
    _removed = removed;
  }

  public void merge( CacheChangeBatch batch )
  {
    // Each of this batch's arrays is replaced by its combination with the matching array of the
    // other batch.
    _inserted = (CacheChange[]) CollectionUtil.mergeArrays( _inserted, batch._inserted );
    _updated = (CacheChange[]) CollectionUtil.mergeArrays( _updated, batch._updated );
    _removed = (CacheChange[]) CollectionUtil.mergeArrays( _removed, batch._removed );
  }

  /**
   * Leaves all three arrays null until readExternal fills them; the other methods read the arrays'
   * lengths and elements, so they need non-null arrays.
   */
  public CacheChangeBatch()
  {
    //for externalizable
  }

  public CacheChange[] getInserted()
  {
    // clone is a shallow copy: callers can't alter this batch's array, but they share its
    // CacheChange objects.
    return _inserted.clone();
  }

  public CacheChange[] getInsertedOfBeanClass( IEntityType beanClass )
  {
    return filterOnBeanClass( _inserted, beanClass );
  }

  public CacheChange[] getUpdated()
  {
    return _updated.clone();
  }

  public void addUpdated( List updated )
  {
    // Every list element must be a CacheChange, or toArray throws ArrayStoreException.
    _updated = (CacheChange[]) CollectionUtil.mergeArrays( _updated, updated.toArray( CacheChange.EMPTY_ARRAY ) );
  }

  public CacheChange[] getUpdatedOfBeanClass( IEntityType beanClass )
  {
    return filterOnBeanClass( _updated, beanClass );
  }

  public CacheChange[] getRemoved()
  {
    return _removed.clone();
  }

  public CacheChange[] getRemovedOfBeanClass( IEntityType beanClass )
  {
    return filterOnBeanClass( _removed, beanClass );
  }

  public boolean isEmpty()
  {
    // A batch built only from temporary or non-Versionable beans is empty as well.
    return _inserted.length == 0 && _updated.length == 0 && _removed.length == 0;
  }

  public void applyToCache( CacheChangeHandler cache )
  {
    // Each change applies itself to the handler, in the order inserted, updated, removed.
    applyChangesToCache( _inserted, cache );
    applyChangesToCache( _updated, cache );
    applyChangesToCache( _removed, cache );
  }

  public boolean containsChangesFor( IEntityType beanType )
  {
    // Evaluation stops at the first kind with a match, so later filters may not run.
    return getInsertedOfBeanClass( beanType ).length > 0 ||
           getUpdatedOfBeanClass( beanType ).length > 0 ||
           getRemovedOfBeanClass( beanType ).length > 0;
  }

  public CacheChange[] getAllChangesFor( IEntityType beanType )
  {
    List<CacheChange> allChanges = new ArrayList<CacheChange>();
    // Matches come back concatenated in the order inserted, updated, removed.
    allChanges.addAll( Arrays.asList( getInsertedOfBeanClass( beanType ) ) );
    allChanges.addAll( Arrays.asList( getUpdatedOfBeanClass( beanType ) ) );
    allChanges.addAll( Arrays.asList( getRemovedOfBeanClass( beanType ) ) );
    return allChanges.toArray( new CacheChange[allChanges.size()] );
  }

  public boolean equals( Object o )
  {
    if ( this == o )
    {
      return true;
    }
    if ( !( o instanceof CacheChangeBatch ) )
    {
      return false;
    }

    final CacheChangeBatch cacheChangeBatch = (CacheChangeBatch)o;

    // Comparison is positional, so two batches holding the same changes in a different order are
    // not equal.
    if ( !Arrays.equals( _inserted, cacheChangeBatch._inserted ) )
    {
      return false;
    }
    if ( !Arrays.equals( _removed, cacheChangeBatch._removed ) )
    {
      return false;
    }
    if ( !Arrays.equals( _updated, cacheChangeBatch._updated ) )
    {
      return false;
    }

    return true;
  }

  public int hashCode()
  {
    // Each array hashes positionally, matching the ordered comparison in equals; an empty array
    // hashes to 17, so an empty batch gives 37*(37*(37*17+17)+17)+17 = 885020.
    int result = 17;
    result = 37 * result + hashCodeForChanges( _inserted );
    result = 37 * result + hashCodeForChanges( _updated );
    result = 37 * result + hashCodeForChanges( _removed );
    return result;
  }

  public String toString()
  {
    return "inserted = " + Arrays.asList( _inserted ) +
           " updated = " + Arrays.asList( _updated ) +
           " removed = " + Arrays.asList( _removed );
  }

  private CacheChange[] createCacheChanges( CacheChange.Type type, List<KeyableBean> beanList, CommitOptions commitOptions )
  {
    List<CacheChange> changes = new ArrayList<CacheChange>();
    for ( KeyableBean bean : beanList )
    {
      // Beans that are not Versionable and beans whose ID is temporary produce no change.
      if ( bean instanceof Versionable && !bean.getID().isTemporary() )
      {
        CacheChange change;
        // EffDated is tested first so that such beans reach the EffDated constructor rather than
        // the Versionable one.
        if ( bean instanceof EffDated )
        {
          change = new CacheChange( (EffDated) bean, type, commitOptions );
        }
        else
        {
          change = new CacheChange( (Versionable) bean, type, commitOptions );
        }
        changes.add( change );
      }
    }
    return changes.toArray( CacheChange.EMPTY_ARRAY );
  }

  private CacheChange[] filterOnBeanClass( CacheChange[] changes, IEntityType beanClass )
  {
    // The list is created only on the first match; when nothing matches, the shared empty array is
    // returned.
    List<CacheChange> matches = null;
    for ( int i = 0; i < changes.length; i++ )
    {
      CacheChange cacheChange = changes[ i ];
      Key changedId = cacheChange.getVersionKey().getId();
      // A change matches when its ID's type or root type is beanClass, or when beanClass is
      // assignable from its type, so filtering by a root type also picks up changes to its
      // subtypes.
      if ( changedId.getType() == beanClass || changedId.getRootType() == beanClass
           // Last option handles when the changed object is a subtype
           || beanClass.isAssignableFrom( changedId.getType() ) )
      {
        if ( matches == null )
        {
          matches = new ArrayList<CacheChange>();
        }
        matches.add( cacheChange );
      }
    }
    return matches != null ? matches.toArray( CacheChange.EMPTY_ARRAY ) : CacheChange.EMPTY_ARRAY;
  }

  private void applyChangesToCache( CacheChange[] changes, CacheChangeHandler cache )
  {
    for ( CacheChange change : changes )
    {
      change.applyToCache( cache );
    }
  }

  private int hashCodeForChanges( CacheChange[] changes )
  {
    int result = 17;
    for ( int i = 0; i < changes.length; i++ )
    {
      result = 37 * result + changes[ i ].hashCode();
    }
    return result;
  }

  private CacheChange[] _inserted;
  private CacheChange[] _updated;
  private CacheChange[] _removed;

  public void writeExternal( ObjectOutput out ) throws IOException
  {
    // This write order must match the read order in readExternal.
    writeCacheChanges( out, _inserted );
    writeCacheChanges( out, _updated );
    writeCacheChanges( out, _removed );
  }

  public void readExternal( ObjectInput in ) throws IOException, ClassNotFoundException
  {
    // Each read passes the kind that belongs to that array's position in the stream.
    _inserted = readCacheChanges( in, CacheChange.INSERTED );
    _updated = readCacheChanges( in, CacheChange.UPDATED );
    _removed = readCacheChanges( in, CacheChange.REMOVED );
  }

  private void writeCacheChanges( ObjectOutput oos, CacheChange[] changes ) throws IOException
  {
    if ( changes == null )
    {
      // -1 marks a null array so that readCacheChanges can restore null, unlike an empty array,
      // which is written as 0.
      oos.writeInt( -1 );
    }
    else
    {
      oos.writeInt( changes.length );
      for ( CacheChange change : changes )
      {
        change.write( oos );
      }
    }
  }

  private CacheChange[] readCacheChanges( ObjectInput ois, CacheChange.Type type ) throws IOException, ClassNotFoundException
  {
    // Any other negative size makes the array allocation throw NegativeArraySizeException.
    int size = ois.readInt();
    if ( size == -1 )
    {
      return null;
    }
    CacheChange[] changes = new CacheChange[ size ];
    for ( int i = 0; i < changes.length; i++ )
    {
      changes[i] = CacheChange.read( ois, type );
    }
    return changes;
  }
}
