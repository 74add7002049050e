// Stand-in for the scripting language's runtime (not the maker's code): a statement calling a method.
package gw.lang.parser.statements;

import gw.lang.parser.IStatement;
import gw.lang.parser.expressions.IBeanMethodCallExpression;

public interface IBeanMethodCallStatement extends IStatement {
  IBeanMethodCallExpression getBeanMethodCall();
}
