package gw.api.database;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;

/**
 * Defines an expression used in a query restriction (the <code>Restriction</code> interface)
 * or in a subquery.  An expression contains one or more restrictions. Use the <code>execute()</code>
 * method to perform the expression.
 * @param <T> The table type
 */
@PublishInGosu
public interface BooleanExpression<T extends Bean> {
  /**
   * Adds the given restriction to this expression.  Generally called by
   * an anonymous block defined within the scope of a elnovio database query.
   * @param restriction The restriction to add
   */
  void execute(Restriction<T> restriction);

}
