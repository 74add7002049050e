package com.elnovio.pl.system.database.query.impl.predicate;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.impl.predicate.Predicate;
import com.elnovio.pl.system.database.impl.predicate.ProximitySearchPredicate;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;

/**
 * This class is responsible for generating the query SQL for proximity search queries.
 */
public class ProximitySearchPredicateBuilder extends AbstractColumnPredicateBuilder {

  /**
   * The column SQL is rendered here and passed as text, so the database-specific proximity SQL can
   * reference it.
   */
  public SQLDataHolder getSQLText(DBQuerySupport dbSupport, Predicate inPredicate) {
    final ProximitySearchPredicate predicate = (ProximitySearchPredicate) inPredicate;

    // The SQL for this predicate is database specific, so it is delegated to the database support.
    StringBuffer sb = new StringBuffer();
    predicate.getProximitySearchData().getColumn().appendColumnSQL(true, sb);
    return DatabaseDependencies.getDatabase().getDBSupport().getProximitySearchPredicateSQL(predicate.getProximitySearchData(), sb.toString());
  }
}
