// Stand-in for the scripting language's runtime (not the maker's code): a parenthesized part of a where clause.
package gw.lang.parser.expressions;

import gw.lang.parser.IExpression;

public interface IWhereClauseParenthesizedExpression extends IExpression {
  IExpression getExpression();
}
