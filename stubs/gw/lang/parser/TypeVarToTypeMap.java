// Stand-in for the scripting language's runtime (not the maker's code): maps type variables to the types they stand for.
package gw.lang.parser;

import gw.lang.reflect.IType;

import java.util.HashMap;

public class TypeVarToTypeMap extends HashMap<IType, IType> {
  public static final TypeVarToTypeMap EMPTY_MAP = new TypeVarToTypeMap();

  public TypeVarToTypeMap() {
  }
}
