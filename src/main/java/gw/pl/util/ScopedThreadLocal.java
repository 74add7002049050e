package gw.pl.util;

/**
 * A thread local that belongs to a scope. Values of the static scope live as long as the thread.
 */
public class ScopedThreadLocal<T> extends ThreadLocal<T> {

  /**
   * The lifetime a scoped thread local's values belong to.
   */
  public static class Scope {
  }

  /**
   * Used by the no-argument constructor; scopes carry no state and differ only by identity.
   */
  public static final Scope STATIC_SCOPE = new Scope();

  private final Scope _scope;

  public ScopedThreadLocal() {
    this(STATIC_SCOPE);
  }

  public ScopedThreadLocal(Scope scope) {
    _scope = scope;
  }

  /**
   * Drops this thread's value, so the next get starts again from the initial value.
   */
  public void reset() {
    // The next get on this thread calls initialValue again.
    remove();
  }

  public Scope getScope() {
    return _scope;
  }
}
