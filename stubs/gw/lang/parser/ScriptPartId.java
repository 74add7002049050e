// Stand-in for the scripting language's runtime (not the maker's code): names the part of a type a script belongs to.
package gw.lang.parser;

import gw.lang.reflect.IType;

public class ScriptPartId implements IScriptPartId {
  private final IType _containingType;
  private final String _strPartId;

  public ScriptPartId(IType containingType, String strPartId) {
    _containingType = containingType;
    _strPartId = strPartId;
  }

  public IType getContainingType() {
    return _containingType;
  }

  public String getContainingTypeName() {
    return _containingType == null ? null : _containingType.getName();
  }

  public String getPartId() {
    return _strPartId;
  }

  @Override
  public String toString() {
    return getContainingTypeName() + (_strPartId == null ? "" : ":" + _strPartId);
  }
}
