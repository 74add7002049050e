// Stand-in for the scripting language's runtime (not the maker's code): an expression calling a method on a root expression.
package gw.lang.parser.expressions;

import gw.lang.parser.IExpression;
import gw.lang.reflect.IFunctionType;
import gw.lang.reflect.IMethodInfo;

public interface IBeanMethodCallExpression extends IMemberAccessExpression {
  IExpression[] getArgs();

  IFunctionType getFunctionType();

  IMethodInfo getMethodDescriptor();
}
