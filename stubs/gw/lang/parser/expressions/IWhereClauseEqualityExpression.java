// Stand-in for the scripting language's runtime (not the maker's code): an equality test in a where clause.
package gw.lang.parser.expressions;

import gw.lang.parser.IExpression;

public interface IWhereClauseEqualityExpression extends IExpression {
  IExpression getLHS();

  IExpression getRHS();

  boolean isEquals();
}
