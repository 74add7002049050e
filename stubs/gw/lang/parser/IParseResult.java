// Stand-in for the scripting language's runtime (not the maker's code): the result of parsing an expression or a program.
package gw.lang.parser;

import gw.lang.reflect.gs.IGosuProgram;
import gw.lang.reflect.IType;

public interface IParseResult {
  IGosuProgram getProgram();

  IExpression getExpression();

  boolean isProgram();

  IType getType();
}
