// Stand-in for the scripting language's runtime (not the maker's code): a block literal.
package gw.lang.parser.expressions;

import gw.lang.parser.IParsedElement;
import gw.lang.parser.ISymbol;

import java.util.List;

public interface IBlockExpression extends IParsedElement, gw.lang.parser.IExpression {
  List<ISymbol> getArgs();

  IParsedElement getBody();
}
