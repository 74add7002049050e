// Stand-in for the scripting language's runtime (not the maker's code): a value computed once on first use, under a lock.
package gw.util.concurrent;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Computes its value with {@link #init()} on the first {@link #get()}, holding the lock, and keeps it
 * until {@link #clear()}.
 */
public abstract class LockingLazyVar<T> {
  private static final Object NULL = new Object();

  private final Lock _lock;
  private volatile Object _val;

  public LockingLazyVar() {
    this(new ReentrantLock());
  }

  public LockingLazyVar(Lock lock) {
    _lock = lock == null ? new ReentrantLock() : lock;
  }

  @SuppressWarnings("unchecked")
  public T get() {
    Object val = _val;
    if (val == null) {
      _lock.lock();
      try {
        val = _val;
        if (val == null) {
          T made = init();
          val = made == null ? NULL : made;
          _val = val;
        }
      }
      finally {
        _lock.unlock();
      }
    }
    return val == NULL ? null : (T) val;
  }

  protected abstract T init();

  @SuppressWarnings("unchecked")
  public T clear() {
    _lock.lock();
    try {
      Object old = _val;
      _val = null;
      return old == null || old == NULL ? null : (T) old;
    }
    finally {
      _lock.unlock();
    }
  }

  public boolean isLoaded() {
    return _val != null;
  }

  public Lock getLock() {
    return _lock;
  }

  public static <Q> LockingLazyVar<Q> make(final LazyVarInit<Q> init) {
    return new LockingLazyVar<Q>() {
      protected Q init() {
        return init.init();
      }
    };
  }

  public static <Q> LockingLazyVar<Q> make(Lock lock, final LazyVarInit<Q> init) {
    return new LockingLazyVar<Q>(lock) {
      protected Q init() {
        return init.init();
      }
    };
  }

  public interface LazyVarInit<Q> {
    Q init();
  }
}
