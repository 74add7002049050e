// Stand-in for the scripting language's runtime (not the maker's code): a value computed on first use without a shared lock.
package gw.util.concurrent;

/**
 * Computes its value with {@link #init()} on the first {@link #get()}; the object itself guards the
 * computation, so it runs once.
 */
public abstract class LocklessLazyVar<T> {
  private static final Object NULL = new Object();

  private volatile Object _val;

  @SuppressWarnings("unchecked")
  public T get() {
    Object val = _val;
    if (val == null) {
      synchronized (this) {
        val = _val;
        if (val == null) {
          T made = init();
          val = made == null ? NULL : made;
          _val = val;
        }
      }
    }
    return val == NULL ? null : (T) val;
  }

  protected abstract T init();

  @SuppressWarnings("unchecked")
  public synchronized T clear() {
    Object old = _val;
    _val = null;
    return old == null || old == NULL ? null : (T) old;
  }

  public boolean isLoaded() {
    return _val != null;
  }

  public static <Q> LocklessLazyVar<Q> make(final LockingLazyVar.LazyVarInit<Q> init) {
    return new LocklessLazyVar<Q>() {
      protected Q init() {
        return init.init();
      }
    };
  }
}
