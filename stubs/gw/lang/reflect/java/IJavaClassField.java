// Stand-in for the scripting language's runtime (not the maker's code): a field of a Java class.
package gw.lang.reflect.java;

public interface IJavaClassField
{
  String getName();

  IJavaClassInfo getType();

  IJavaClassInfo getEnclosingClass();

  Object get( Object ctx ) throws IllegalAccessException;

  int getModifiers();
}
