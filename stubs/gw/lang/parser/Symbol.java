// Stand-in for the scripting language's runtime (not the maker's code): a named, typed value of a symbol table.
package gw.lang.parser;

import gw.lang.reflect.IType;

public class Symbol implements ISymbol {
  private final String _name;
  private IType _type;
  private Object _value;
  private ISymbolTable _dynamicSymbolTable;

  public Symbol(CharSequence name, IType type, Object value) {
    _name = name == null ? null : name.toString();
    _type = type;
    _value = value;
  }

  public String getName() {
    return _name;
  }

  public String getDisplayName() {
    return _name;
  }

  public IType getType() {
    return _type;
  }

  public void setType(IType type) {
    _type = type;
  }

  public Object getValue() {
    return _value;
  }

  public void setValue(Object value) {
    _value = value;
  }

  public void setDynamicSymbolTable(ISymbolTable symbolTable) {
    _dynamicSymbolTable = symbolTable;
  }

  public ISymbolTable getDynamicSymbolTable() {
    return _dynamicSymbolTable;
  }

  @Override
  public String toString() {
    return _name + " = " + _value;
  }
}
