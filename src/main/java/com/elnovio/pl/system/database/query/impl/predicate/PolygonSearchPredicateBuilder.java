package com.elnovio.pl.system.database.query.impl.predicate;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.impl.predicate.PolygonSearchPredicate;
import com.elnovio.pl.system.database.impl.predicate.Predicate;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;

public class PolygonSearchPredicateBuilder extends AbstractColumnPredicateBuilder {

  /**
   * The SQL is built entirely by the database support from the polygon data, and the predicate's
   * column is not rendered here.
   */
  public SQLDataHolder getSQLText(DBQuerySupport dbSupport, Predicate inPredicate) {
    final PolygonSearchPredicate predicate = (PolygonSearchPredicate) inPredicate;

    // The SQL for this predicate is database specific, so it is delegated to the database support.
    return DatabaseDependencies.getDatabase().getDBSupport().getPolygonSearchPredicateSQL(predicate.getPolygonSearchData());
  }

}
