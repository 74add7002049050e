// Stand-in for the scripting language's runtime (not the maker's code): a negation in a where clause.
package gw.lang.parser.expressions;

import gw.lang.parser.IExpression;

public interface IWhereClauseUnaryExpression extends IExpression {
  IExpression getExpression();
}
