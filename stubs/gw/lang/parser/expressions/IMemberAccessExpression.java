// Stand-in for the scripting language's runtime (not the maker's code): an expression reading a member of a root expression.
package gw.lang.parser.expressions;

import gw.lang.parser.IExpression;
import gw.lang.parser.IExpressionRuntime;
import gw.lang.reflect.IType;

public interface IMemberAccessExpression extends IExpression {
  IExpression getRootExpression();

  IType getRootType();

  String getMemberName();

  IExpressionRuntime getExpressionRuntime();

  void setExpressionRuntime(IExpressionRuntime runtime);
}
