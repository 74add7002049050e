package gw.pl.util.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the implementations a subsystem depends on, one per interface, set at startup (or by a
 * test) and looked up by the subclass's static accessors.
 */
public abstract class DependenciesBase {
  private final Map<Class<?>, Object> _dependencies = new ConcurrentHashMap<Class<?>, Object>();
  private volatile boolean _initializing;

  /**
   * Every holder registers itself on construction, so getInstance and clearAll reach it without
   * further setup.
   */
  protected DependenciesBase() {
    AllDependenciesState.registerInstance(this);
  }

  /**
   * The cast is unchecked, because setDependency takes any Object for a type. Null when nothing is
   * set.
   */
  @SuppressWarnings("unchecked")
  public <T> T getDependency(Class<T> type) {
    return (T) _dependencies.get(type);
  }

  /**
   * Sets the implementation for the type; null removes it.
   */
  public void setDependency(Class<?> type, Object implementation) {
    // ConcurrentHashMap rejects null values, so null is turned into a removal.
    if (implementation == null) {
      _dependencies.remove(type);
    } else {
      _dependencies.put(type, implementation);
    }
  }

  public void clearDependencies() {
    _dependencies.clear();
  }

  public boolean getInitializing() {
    return _initializing;
  }

  public void setInitializing(boolean initializing) {
    _initializing = initializing;
  }
}
