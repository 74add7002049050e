// Stand-in for the scripting language's runtime (not the maker's code): names the part of a type a script belongs to.
package gw.lang.parser;

import gw.lang.reflect.IType;

public interface IScriptPartId {
  IType getContainingType();

  String getContainingTypeName();

  String getPartId();
}
