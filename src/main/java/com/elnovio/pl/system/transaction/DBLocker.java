/*
 * Declares the database locking contract: whether a read-compatible lock is supported, acquiring
 * one with a where clause, and acquiring exclusive locks over a collection of locks.
 */
package com.elnovio.pl.system.transaction;

import gw.entity.IEntityType;

import java.util.Collection;

public interface DBLocker {
  public boolean doesSupportReadCompatableLock();

  public void acquireReadCompatableLock(IEntityType type, DBLock readLock,
      String whereClause);

  public Collection<DBLock> acquireExclusiveLock(IEntityType type,
      Collection<DBLock> unlockedKeys);
}
