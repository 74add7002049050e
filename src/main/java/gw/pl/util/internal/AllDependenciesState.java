package gw.pl.util.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Knows every dependency holder class and its instance, so all of them can be cleared at once.
 */
public final class AllDependenciesState {
  private static final List<Class<? extends DependenciesBase>> CLASSES = new ArrayList<Class<? extends DependenciesBase>>();
  private static final Map<Class<?>, DependenciesBase> INSTANCES = new ConcurrentHashMap<Class<?>, DependenciesBase>();

  private AllDependenciesState() {
  }

  /**
   * A class registered twice appears once, at the place of its first registration.
   */
  public static synchronized void registryDependenciesClass(Class<? extends DependenciesBase> cls) {
    if (!CLASSES.contains(cls)) {
      CLASSES.add(cls);
    }
  }

  /**
   * Keyed by concrete class, so a second instance of the same class replaces the first here.
   */
  static void registerInstance(DependenciesBase instance) {
    INSTANCES.put(instance.getClass(), instance);
  }

  public static synchronized List<Class<? extends DependenciesBase>> getDependenciesClasses() {
    return new ArrayList<Class<? extends DependenciesBase>>(CLASSES);
  }

  /**
   * The instance of the holder class, loading the class (which makes its instance) if needed.
   */
  public static DependenciesBase getInstance(Class<? extends DependenciesBase> cls) {
    DependenciesBase instance = INSTANCES.get(cls);
    if (instance == null) {
      try {
        // Initializing the class runs its static initializers. The lookup below finds an instance
        // only if they constructed one, and otherwise null is returned.
        Class.forName(cls.getName(), true, cls.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
      instance = INSTANCES.get(cls);
    }
    return instance;
  }

  /**
   * Only clears each holder's dependencies. Holders and registered classes stay.
   */
  public static void clearAll() {
    for (DependenciesBase instance : INSTANCES.values()) {
      instance.clearDependencies();
    }
  }
}
