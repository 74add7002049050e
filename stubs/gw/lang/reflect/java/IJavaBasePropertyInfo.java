// Stand-in for the scripting language's runtime (not the maker's code): a property read from a Java class.
package gw.lang.reflect.java;

import gw.lang.reflect.IPropertyInfo;

public interface IJavaBasePropertyInfo extends IPropertyInfo
{
  default String getReturnDescription() { return null; }
}
