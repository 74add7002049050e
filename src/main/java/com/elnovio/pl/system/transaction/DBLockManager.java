/*
 * Tracks the locks taken through one DBLocker and passes only new ones on. Each acquire builds
 * DBLock objects, skips any already in _locks by value-map equality, asks the locker, then records
 * them. Repeated requests for the same row therefore reach the locker once. Nothing here removes
 * entries, so the set only grows.
 */
package com.elnovio.pl.system.transaction;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DBLockManager
{
  private Set<DBLock> _locks = new HashSet<DBLock>();
  private DBLocker _locker;

  public DBLockManager( DBLocker locker )
  {
    _locker = locker;
  }

  public void acquireConcurrentReadLock( Bean bean, String context )
  {
    DBLock lock = new DBLock( bean );

    if ( !_locks.contains( lock ) )
    {
      _locker.acquireReadCompatableLock( bean.getIntrinsicType(), lock, context );
      // Recorded only after the locker returns, so if it throws the lock is not recorded and a
      // later call tries again.
      _locks.add( lock );
    }
  }

  public void acquireConcurrentReadLock( Key key, String context )
  {
    DBLock lock = new DBLock( key );

    if ( !_locks.contains( lock ) )
    {
      _locker.acquireReadCompatableLock( key.getType(), lock, context );
      _locks.add( lock );
    }
  }

  public void acquireConcurrentReadLock( IEntityType eit, Map<IEntityPropertyInfo, Object> valueMap, String context )
  {
    DBLock lock = new DBLock( eit, valueMap );

    if ( !_locks.contains( lock ) )
    {
      _locker.acquireReadCompatableLock( eit, lock, context );
      _locks.add( lock );
    }
  }

  public void acquireExclusiveLock( Collection<? extends Bean> beans )
  {
    //check to make sure that this lock is not already in the list of acquired locks
    Collection<DBLock> localLocks = makeDBLockObjectsAndRemoveCurrentLocks( beans );

    if ( localLocks.size() > 0 )
    {
      // The type comes from whichever lock the set's iterator yields first, so a batch of beans of
      // one entity type is expected.
      _locker.acquireExclusiveLock( localLocks.iterator().next().getType(), localLocks );
      _locks.addAll( localLocks );
    }
  }

  private Collection<DBLock> makeDBLockObjectsAndRemoveCurrentLocks( Collection<? extends Bean> beans )
  {
    Collection<DBLock> localLocks = new HashSet<DBLock>();
    for ( Bean bean : beans )
    {
      localLocks.add( new DBLock( bean ) );
    }

    // subtract returns a new collection of the locks not already held; duplicate beans have
    // already collapsed in the HashSet above.
    localLocks = CollectionUtils.subtract( localLocks, _locks );

    return localLocks;
  }

  /**
   * Returns the live set, not a copy.
   */
  public Set<DBLock> getLocks()
  {
    return _locks;
  }
}
