// Stand-in for the scripting language's runtime (not the maker's code): names a script that belongs to no type.
package gw.lang.parser;

import gw.lang.reflect.IType;

public class TypelessScriptPartId implements IScriptPartId {
  private final String _strPartId;

  public TypelessScriptPartId(String strPartId) {
    _strPartId = strPartId;
  }

  public IType getContainingType() {
    return null;
  }

  public String getContainingTypeName() {
    return null;
  }

  public String getPartId() {
    return _strPartId;
  }

  @Override
  public String toString() {
    return _strPartId;
  }
}
