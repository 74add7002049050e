// Stand-in for the scripting language's runtime (not the maker's code): a method call in a generated method.
package gw.lang.ir.builder.expression;

import gw.lang.ir.builder.IRBuilderMethods;
import gw.lang.ir.builder.IRExpressionBuilder;

import java.lang.reflect.Method;
import java.util.List;

/**
 * A call on a root expression (or a static call when the root is null). A method given by name is
 * looked up on the root's type by name and number of arguments.
 */
public class IRMethodCallExpressionBuilder extends IRBuilderMethods.CallBase {
  public IRMethodCallExpressionBuilder(IRExpressionBuilder root, String name, Method method, List<IRExpressionBuilder> args) {
    super(root, name, method, args);
  }
}
