// Stand-in for the scripting language's runtime (not the maker's code): an object whose type is a script type.
package gw.lang.reflect.gs;

import gw.lang.reflect.IType;

public interface IGosuObject
{
  IType getIntrinsicType();
}
