/*
 * Immutable record of one declared data type parameter's name, required flag and type, read from
 * its definition node so DataTypeImpl can parse, apply and validate supplied values.
 */
package com.elnovio.pl.metadata.datatype2;

import com.elnovio.commons.metadata.datatype2.def.ParameterDefNode;

import gw.lang.reflect.IType;

class DataTypeParameter {
  private final String _name;
  private final boolean _required;
  private final IType _paramType;

  public DataTypeParameter( ParameterDefNode parameterDef ) {
    _name = parameterDef.getName();
    _required = parameterDef.isRequired();
    _paramType = parameterDef.getType();
  }

  public String getName() {
    return _name;
  }

  public IType getType() {
    return _paramType;
  }

  public boolean isRequired() {
    return _required;
  }
}
