// Stand-in for the scripting language's runtime (not the maker's code): an "and" in a where clause.
package gw.lang.parser.expressions;

import gw.lang.parser.IExpression;

public interface IWhereClauseConditionalAndExpression extends IExpression {
  IExpression getLHS();

  IExpression getRHS();
}
