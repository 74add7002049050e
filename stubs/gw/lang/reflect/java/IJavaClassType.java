// Stand-in for the scripting language's runtime (not the maker's code): a (possibly generic) Java type.
package gw.lang.reflect.java;

public interface IJavaClassType
{
  String getName();

  default String getSimpleName() { return getName(); }
}
