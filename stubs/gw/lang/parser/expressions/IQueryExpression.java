// Stand-in for the scripting language's runtime (not the maker's code): a query expression over entities.
package gw.lang.parser.expressions;

import gw.lang.parser.IExpression;
import gw.lang.reflect.IType;

public interface IQueryExpression extends IExpression {
  IType getEntityType();

  IQueryPathExpression getInExpression();

  boolean isDistinct();

  void buildPrimaryQuery(IQueryExpressionEvaluator evaluator);

  Object evalRhsExpr(IExpression rhs, Object[] ctxArgs);
}
