// Stand-in for the scripting language's runtime (not the maker's code): a declaration of a local variable.
package gw.lang.parser.expressions;

import gw.lang.parser.IParsedElement;

public interface ILocalVarDeclaration extends IParsedElement {
  CharSequence getLocalVarName();

  ITypeLiteralExpression getTypeLiteral();
}
