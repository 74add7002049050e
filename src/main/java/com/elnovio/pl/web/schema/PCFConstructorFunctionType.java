/*
 * Function type for PCF constructors whose return type is a LocationRefType. It keeps the given
 * parameter types in _types, and getParameterTypes hands out a fresh array each call. copyFields
 * carries _types over from a source of the same class.
 */
package com.elnovio.pl.web.schema;

import gw.lang.parser.TypeVarToTypeMap;
import gw.lang.reflect.FunctionType;
import gw.lang.reflect.IType;
import gw.xml.parser2.LocationRefType;

public class PCFConstructorFunctionType extends FunctionType {
  IType[] _types;

  public PCFConstructorFunctionType(String strFunctionName, LocationRefType type, IType[] paramTypes) {
    super(strFunctionName, type, getConcreteTypes(paramTypes));
    _types = paramTypes;
  }

  protected PCFConstructorFunctionType(FunctionType source, TypeVarToTypeMap actualParamByVarName, boolean bKeepTypeVars) {
    super(source, actualParamByVarName, bKeepTypeVars);
  }

  @Override
  protected void copyFields(FunctionType source) {
    super.copyFields(source);
    // The source must be a PCFConstructorFunctionType, or the cast throws ClassCastException.
    _types = ((PCFConstructorFunctionType) source)._types;
  }

  public FunctionType parameterize(FunctionType source, TypeVarToTypeMap actualParamByVarName, boolean bKeepTypeVars) {
    return new PCFConstructorFunctionType(source, actualParamByVarName, bKeepTypeVars);
  }

  public IType[] getParameterTypes() {
    return getConcreteTypes(_types);
  }

  /**
   * Copies element by element, so writing into the returned array leaves _types unchanged.
   */
  private static IType[] getConcreteTypes(IType[] types) {
    IType[] concreteTypes = new IType[types.length];
    for (int i = 0; i < types.length; i++) {
      IType typeReference = types[i];
      concreteTypes[i] = typeReference;
    }

    return concreteTypes;
  }
}
