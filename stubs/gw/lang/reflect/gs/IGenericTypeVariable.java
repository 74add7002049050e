// Stand-in for the scripting language's runtime (not the maker's code): a type variable of a generic type.
package gw.lang.reflect.gs;

import gw.lang.reflect.IType;

public interface IGenericTypeVariable
{
  String getName();

  default IType getBoundingType() { return null; }
}
