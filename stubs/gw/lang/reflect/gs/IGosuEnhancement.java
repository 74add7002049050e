// Stand-in for the scripting language's runtime (not the maker's code): a script enhancement of a type.
package gw.lang.reflect.gs;

import gw.lang.reflect.IType;

public interface IGosuEnhancement extends IGosuClass
{
  IType getEnhancedType();
}
