// Stand-in for the scripting language's runtime (not the maker's code): a symbol reduced to its name and type, the base of symbols.
package gw.lang.parser;

import gw.lang.reflect.IType;

public class DefaultReducedSymbol implements IReducedSymbol {
  private final String _name;
  private IType _type;
  private boolean _static;

  public DefaultReducedSymbol(ISymbol symbol) {
    this(symbol.getName(), symbol.getType());
    _static = symbol.isStatic();
  }

  public DefaultReducedSymbol(String name, IType type) {
    _name = name;
    _type = type;
  }

  public DefaultReducedSymbol(String name, IType type, boolean isStatic) {
    this(name, type);
    _static = isStatic;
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

  public boolean isStatic() {
    return _static;
  }

  @Override
  public String toString() {
    return _name;
  }
}
