/*
 * Base class for builders that compare a column: it writes the predicate's column as the left-hand
 * SQL operand and gives subclasses the database's dialect support.
 */
package com.elnovio.pl.system.database.query.impl.predicate;

import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.impl.predicate.AbstractColumnPredicate;

public abstract class AbstractColumnPredicateBuilder extends PredicateSQLBuilder {
  public void appendLHSSQLText(AbstractColumnPredicate predicate, StringBuffer sb) {
    predicate.getColumn().appendColumnSQL(true, sb);
  }

  DBSupport getDbSupport() {
    return DatabaseDependencies.getDatabase().getDBSupport();
  }

}
