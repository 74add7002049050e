// Stand-in for the scripting language's runtime (not the maker's code): a type variable of a Java class or method.
package gw.lang.reflect.java;

public interface IJavaClassTypeVariable extends IJavaClassType
{
  default IJavaClassType[] getBounds() { return new IJavaClassType[0]; }
}
