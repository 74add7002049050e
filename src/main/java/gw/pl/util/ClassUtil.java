/*
 * Derives class name parts, package paths and bean getter and setter names from classes and
 * property names by plain string work.
 */
package gw.pl.util;

/**
 * Naming helpers for classes and bean properties.
 */
public final class ClassUtil {

  private ClassUtil() {
  }

  public static String getClassNameNoPackage(Class<?> cls) {
    return getClassNameNoPackage(cls.getName());
  }

  public static String getClassNameNoPackage(String className) {
    int i = className.lastIndexOf('.');
    // Cuts after the last dot, so a nested class keeps its $ part: "java.util.Map$Entry" gives
    // "Map$Entry"; a name without a dot comes back whole.
    return i < 0 ? className : className.substring(i + 1);
  }

  public static String getNameWithFirstLetterCapped(String name) {
    if (name == null || name.length() == 0) {
      return name;
    }
    // Only the first character is uppercased: "fooBar" becomes "FooBar"; null and empty names are
    // returned unchanged.
    return Character.toUpperCase(name.charAt(0)) + name.substring(1);
  }

  /**
   * Returns "pkg/path/filename" for a file beside the given class on the classpath.
   */
  public static String getClasspathResourceLocation(Class<?> relativeTo, String filename) {
    String pkg = getPackage(relativeTo);
    return pkg.length() == 0 ? filename : pkg.replace('.', '/') + '/' + filename;
  }

  public static String getPackage(Class<?> cls) {
    String name = cls.getName();
    int i = name.lastIndexOf('.');
    return i < 0 ? "" : name.substring(0, i);
  }

  /**
   * Boolean properties (when isPrefixForBoolean) read through "is", others through "get".
   */
  public static String getGetterName(String propertyName, Class<?> propertyType, boolean isPrefixForBoolean) {
    // The primitive and the wrapper both count: a Boolean property "active" gives "isActive" only
    // when isPrefixForBoolean is true, otherwise "getActive".
    boolean isBoolean = propertyType == Boolean.class || propertyType == boolean.class;
    return (isBoolean && isPrefixForBoolean ? "is" : "get") + getNameWithFirstLetterCapped(propertyName);
  }

  public static String getSetterName(String propertyName) {
    return "set" + getNameWithFirstLetterCapped(propertyName);
  }
}
