// Stand-in for the scripting language's runtime (not the maker's code): a read-write lock whose read holds can be let go and taken back around a write.
package gw.util;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Reentrant read-write lock; {@link #releaseReadLocks()} lets go of all read holds of the current
 * thread (so it can write) and {@link #reacquireReadLocks()} takes them back.
 */
public class PromotableReadWriteLock {
  private final ReentrantReadWriteLock _lock = new ReentrantReadWriteLock();
  private final ThreadLocal<Integer> _released = new ThreadLocal<Integer>();

  public void lockRead() {
    _lock.readLock().lock();
  }

  public void unlockRead() {
    _lock.readLock().unlock();
  }

  public void lockWrite() {
    _lock.writeLock().lock();
  }

  public void unlockWrite() {
    _lock.writeLock().unlock();
  }

  public void releaseReadLocks() {
    int holds = _lock.getReadHoldCount();
    for (int i = 0; i < holds; i++) {
      _lock.readLock().unlock();
    }
    _released.set(holds);
  }

  public void reacquireReadLocks() {
    Integer holds = _released.get();
    _released.remove();
    for (int i = 0; holds != null && i < holds; i++) {
      _lock.readLock().lock();
    }
  }

  public boolean isWriteLockedByCurrentThread() {
    return _lock.isWriteLockedByCurrentThread();
  }
}
