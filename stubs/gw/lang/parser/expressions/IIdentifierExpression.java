// Stand-in for the scripting language's runtime (not the maker's code): an expression naming a symbol.
package gw.lang.parser.expressions;

import gw.lang.parser.IExpression;
import gw.lang.parser.ISymbol;

public interface IIdentifierExpression extends IExpression {
  ISymbol getSymbol();
}
