/*
 * Wraps polygon search data as a column predicate, taking the column from that data and always
 * marking the value as a prepared parameter.
 */
package com.elnovio.pl.system.database.impl.predicate;

import com.elnovio.pl.system.database.spatial.PolygonSearchData;

public class PolygonSearchPredicate extends AbstractColumnPredicate {

  private final PolygonSearchData _polygonSearchData;

  public PolygonSearchPredicate(PolygonSearchData polygonSearchData) {
    super(polygonSearchData.getColumn(), true);
    _polygonSearchData = polygonSearchData;
  }

  public PolygonSearchData getPolygonSearchData() {
    return _polygonSearchData;
  }
}
