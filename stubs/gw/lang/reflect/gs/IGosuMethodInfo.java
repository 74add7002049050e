// Stand-in for the scripting language's runtime (not the maker's code): a method of a script class.
package gw.lang.reflect.gs;

import gw.lang.reflect.IMethodInfo;

public interface IGosuMethodInfo extends IMethodInfo
{
  default boolean isMethodForProperty() { return false; }
}
