// Stand-in for the scripting language's runtime (not the maker's code): a property read from a Java bean getter and setter.
package gw.lang.reflect.java;

public interface IJavaPropertyInfo extends IJavaBasePropertyInfo
{
  IJavaPropertyDescriptor getPropertyDescriptor();
}
