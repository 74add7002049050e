package com.elnovio.pl.system.internal;

/**
 * Hands the non-public operations of a class to the classes of other packages that are its friends. The class
 * registers an implementation of the access interface with init() from its static initializer; access() loads the
 * class first, so the implementation is there on first use.
 *
 * @param <T> the access interface
 */
public class FriendAccessor<T> {
  private final Class<?> _friendClass;
  /**
   * Volatile so access() can read it without taking the lock init() holds.
   */
  private volatile T _access;

  public FriendAccessor(Class<?> friendClass) {
    _friendClass = friendClass;
  }

  /**
   * Registers the access implementation; only the first call counts.
   */
  public synchronized void init(T access) {
    // A second registration is refused, so the implementation cannot be replaced once handed out.
    if (_access != null) {
      throw new IllegalStateException("Friend access to " + _friendClass.getName() + " is already initialized");
    }
    _access = access;
  }

  /**
   * @return the access implementation registered by the friend class
   */
  public T access() {
    T access = _access;
    if (access == null) {
      try {
        // Initializing the class runs its static initializer, which is to call init(); the friend
        // class's own loader keeps it the same class.
        Class.forName(_friendClass.getName(), true, _friendClass.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
      access = _access;
      // The class is loaded but registered nothing, or is still initializing on this thread.
      if (access == null) {
        throw new IllegalStateException(_friendClass.getName() + " did not initialize its friend access");
      }
    }
    return access;
  }
}
