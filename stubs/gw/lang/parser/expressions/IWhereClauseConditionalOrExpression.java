// Stand-in for the scripting language's runtime (not the maker's code): an "or" in a where clause.
package gw.lang.parser.expressions;

import gw.lang.parser.IExpression;

public interface IWhereClauseConditionalOrExpression extends IExpression {
  IExpression getLHS();

  IExpression getRHS();
}
