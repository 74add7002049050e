/*
 * Wraps proximity search data as a column predicate; the column comes from the data itself, and
 * the value is always treated as a prepared parameter.
 */
package com.elnovio.pl.system.database.impl.predicate;

import com.elnovio.pl.system.database.spatial.ProximitySearchData;

public class ProximitySearchPredicate extends AbstractColumnPredicate {

  private final ProximitySearchData _proximitySearchData;

  public ProximitySearchPredicate(ProximitySearchData proximitySearchData) {
    super(proximitySearchData.getColumn(), true);
    _proximitySearchData = proximitySearchData;
  }

  public ProximitySearchData getProximitySearchData() {
    return _proximitySearchData;
  }
}
