// Stand-in for the scripting language's runtime (not the maker's code): an "exists" subquery in a where clause.
package gw.lang.parser.expressions;

import gw.lang.parser.IExpression;

public interface IWhereClauseExistsExpression extends IQueryExpression {
}
