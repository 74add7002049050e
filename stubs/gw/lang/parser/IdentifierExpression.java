// Stand-in for the scripting language's runtime (not the maker's code): an expression naming a symbol, evaluated by reading it.
package gw.lang.parser;

import gw.lang.parser.expressions.IIdentifierExpression;
import gw.lang.reflect.IType;

public class IdentifierExpression extends ParsedElementBase implements IIdentifierExpression {
  private ISymbol _symbol;

  public ISymbol getSymbol() {
    return _symbol;
  }

  public void setSymbol(ISymbol symbol) {
    _symbol = symbol;
  }

  public IType getType() {
    return _symbol == null ? null : _symbol.getType();
  }

  public Object evaluate() {
    return _symbol == null ? null : _symbol.getValue();
  }
}
