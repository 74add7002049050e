// Stand-in for the scripting language's runtime (not the maker's code): a parsed program.
package gw.lang.parser.expressions;

import gw.lang.parser.IDynamicFunctionSymbol;
import gw.lang.parser.IExpression;
import gw.lang.parser.IStatement;
import gw.lang.parser.statements.IClassStatement;

import java.util.Map;

public interface IProgram extends IExpression {
  IStatement getMainStatement();

  Map<String, IDynamicFunctionSymbol> getFunctions();

  IClassStatement getClassStatement();
}
