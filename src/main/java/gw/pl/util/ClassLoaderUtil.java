package gw.pl.util;

/**
 * Class loader lookups.
 */
public final class ClassLoaderUtil {

  private ClassLoaderUtil() {
  }

  /**
   * The loader that loaded the class, or the system loader for bootstrap classes.
   */
  public static ClassLoader getMyClassLoader(Class<?> cls) {
    ClassLoader loader = cls.getClassLoader();
    // Callers can use the result without a null check.
    return loader != null ? loader : ClassLoader.getSystemClassLoader();
  }
}
