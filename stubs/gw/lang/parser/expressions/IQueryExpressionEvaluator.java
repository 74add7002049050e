// Stand-in for the scripting language's runtime (not the maker's code): builds and runs the query of a query expression.
package gw.lang.parser.expressions;

import gw.lang.reflect.IType;

public interface IQueryExpressionEvaluator {
  void initAndBuildQuery();

  Object evaluate();

  Object evaluate(Object[] ctxArgs);

  IType getResultType();

  IQueryExpression getQueryExpression();

  void addConditionalOrExpression(IWhereClauseConditionalOrExpression expression);

  void addParenthesizedExpression(IWhereClauseParenthesizedExpression expression);

  void addConditionalAndExpression(IWhereClauseConditionalAndExpression expression);

  void addEqualityExpression(IWhereClauseEqualityExpression expression);

  void addRelationalExpression(IWhereClauseRelationalExpression expression);

  void addUnaryExpression(IWhereClauseUnaryExpression expression);

  void addExistsExpression(IWhereClauseExistsExpression expression);

  void addQueryPathExpression(IQueryPathExpression expression);
}
