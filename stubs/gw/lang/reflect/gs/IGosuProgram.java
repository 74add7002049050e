// Stand-in for the scripting language's runtime (not the maker's code): a compiled script program.
package gw.lang.reflect.gs;

import gw.lang.parser.IExpression;
import gw.lang.parser.IParsedElement;
import gw.lang.parser.IStatement;
import gw.lang.parser.statements.IClassStatement;
import gw.lang.reflect.IType;

public interface IGosuProgram extends IGosuClass
{
  Object evaluate( IExternalSymbolMap externalSymbols );

  Object evaluateRoot( IExternalSymbolMap externalSymbols );

  IClassStatement getClassStatement();

  IParsedElement getEnclosingEvalExpression();

  IExpression getExpression();

  IStatement getStatement();

  IType getReturnType();
}
