package com.elnovio.pl.system.database.entitywriter;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.exception.DBLockNotFoundException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;
import com.elnovio.pl.system.transaction.DBLock;
import com.elnovio.pl.system.transaction.DBLocker;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DBLockerImpl implements DBLocker {

  /**
   * When true, the locking select is asked not to wait for a lock held by another transaction.
   */
  private boolean _noWait = false;

  public DBLockerImpl() {
  }

  DBLockerImpl(boolean noWait) {
    _noWait = noWait;
  }

  /**
   * @return true when a read compatable lock is supported.
   */
  public boolean doesSupportReadCompatableLock() {
    // Always true in this implementation.
    return true;
  }

  /**
   * Acquire a read-compatable database lock on the row represented by the input arguments.
   * <p/>
   * The locked row must prevent other transactions from locking the row; it must also prevent other transactions
   * from updating the locked row's values.
   *
   * @param type        The table's type, used to look up the table name.
   * @param dbLock      The value map containing unique column values and optionally a lockable column property
   * @param context     To be added to the row lock as a comment, serves as notes for the code in which the locks originates
   */
  public void acquireReadCompatableLock(IEntityType type, DBLock dbLock, String context) {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.ACQUIRE_LOCK_TAG);

    try {
      ConcurrentLockPreparedStatementHandler statement = new ConcurrentLockPreparedStatementHandler(dbLock, _noWait, context);
      ConcurrentLockResultSetHandler rsHandler = new ConcurrentLockResultSetHandler();

      // Runs the locking select; no matching row means nothing was locked, which is reported as an
      // error below.
      DatabaseDependencies.getDatabase().read(rsHandler, statement);

      if (!rsHandler.foundRow()) {
        throw new DBLockNotFoundException("Unable to find row when trying to acquire UPDATE lock on " + type + ", key = " + dbLock);
      }
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Acquire an exclusive lock on each row identified by the given locks by executing an update statement for it.
   *
   * @param type       The table's type, used to look up the table name.
   * @param dbLocks    The value map containing unique column values and optionally a lockable column property
   * @return locksInAcquiredOrder         The list of DBLock objects for which the exclusive lock was acquired.
   */
  public Collection<DBLock> acquireExclusiveLock(IEntityType type, Collection<DBLock> dbLocks) {
    // An empty input is returned as it is, with no profiler frame and no statements.
    if (dbLocks.size() == 0) {
      return dbLocks;
    }
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.ACQUIRE_LOCK_TAG);

    List<DBLock> locksInAcquiredOrder = new ArrayList<DBLock>();
    try {

      Collection<DBLock> locksToGet = new ArrayList<DBLock>(dbLocks);
      // For a keyable type with a single unique column, acquire the locks in the order of that column's value.

      if (locksToGet.size() > 1 && TableMetadata.getTableMetadata(type).getUniqueColumns().size() == 1 && InternalMethods.asIEntityTypeInternal(type).isKeyable()) {
        // Sorting by the single unique value makes every caller take the locks in the same order,
        // which avoids deadlocks between them. Two locks with the same value keep only the later
        // one.
        Map<Object, DBLock> map = new TreeMap<Object, DBLock>();
        for (DBLock lockToGet : locksToGet) {
          Collection<Object> objects = lockToGet.getValueMap().values();
          // Only the first value in the map is read, which is taken to be the single unique
          // column.
          Object object = objects.iterator().next();
          map.put(object, lockToGet);
        }
        locksToGet = map.values();
      }

      for (DBLock lockToGet : locksToGet) {
        ExclusiveLockPreparedStatementHandler statement = new ExclusiveLockPreparedStatementHandler(type, lockToGet);
        int rowCount = ConnectionHandlerFactory.getActiveConnection().executeUpdate(statement);
        // An update that matches no row means the row is missing; locks already taken in this call
        // stay held, and the exception lists all requested locks.
        if (rowCount == 0) {
          throw new DBLockNotFoundException("Unable to find row when trying to acquire UPDATE lock on " + type + ", key = " + dbLocks);
        }
        // The returned list follows acquisition order, which may differ from the input order.
        locksInAcquiredOrder.add(lockToGet);
      }
      return locksInAcquiredOrder;
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

}
