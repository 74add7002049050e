// Stand-in for the scripting language's runtime (not the maker's code): a property declaration.
package gw.lang.parser.statements;

import gw.lang.parser.IDynamicPropertySymbol;
import gw.lang.parser.IStatement;

public interface IPropertyStatement extends IStatement {
  IDynamicPropertySymbol getDps();
}
