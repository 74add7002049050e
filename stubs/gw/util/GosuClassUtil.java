// Stand-in for the scripting language's runtime (not the maker's code): splits qualified type names.
package gw.util;

public class GosuClassUtil {
  private GosuClassUtil() {
  }

  public static String getNameNoPackage(String name) {
    if (name == null) return null;
    int generic = name.indexOf('<');
    String base = generic < 0 ? name : name.substring(0, generic);
    int dot = base.lastIndexOf('.');
    return dot < 0 ? name : name.substring(dot + 1);
  }

  public static String getPackage(String name) {
    if (name == null) return null;
    int generic = name.indexOf('<');
    String base = generic < 0 ? name : name.substring(0, generic);
    int dot = base.lastIndexOf('.');
    return dot < 0 ? "" : base.substring(0, dot);
  }

  public static String getShortClassName(Class cls) {
    return getNameNoPackage(cls.getName().replace('$', '.'));
  }
}
