package gw.pl.util.internal;

/**
 * Looks up dependencies of a holder class by interface.
 */
public final class DependenciesUtil {

  private DependenciesUtil() {
  }

  /**
   * Null when the holder class made no instance or has nothing set for the type.
   */
  public static <T> T getDependency(Class<? extends DependenciesBase> holderClass, Class<T> type) {
    DependenciesBase holder = AllDependenciesState.getInstance(holderClass);
    return holder == null ? null : holder.getDependency(type);
  }
}
