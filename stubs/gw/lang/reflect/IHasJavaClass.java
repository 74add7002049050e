// Stand-in for the scripting language's runtime (not the maker's code): something backed by a Java class.
package gw.lang.reflect;

public interface IHasJavaClass
{
  Class getBackingClass();
}
