// Stand-in for the scripting language's runtime (not the maker's code): a comparison in a where clause.
package gw.lang.parser.expressions;

import gw.lang.parser.IExpression;

public interface IWhereClauseRelationalExpression extends IExpression {
  IExpression getLHS();

  IExpression getRHS();

  String getOperator();
}
