/*
 * Restriction view whose underlying database restriction is the AND restriction created from the
 * inherited one.
 */
package com.elnovio.pl.system.database.query2.impl;

import com.elnovio.pl.system.database.impl.DBRestriction;

import gw.api.database.Query;
import gw.pl.persistence.core.Bean;

class AndRestriction<T extends Bean> extends RestrictionImpl<T> {

  AndRestriction(Query<T> origQuery, TableImpl<T> origTable, DBRestriction dbRestriction) {
    super(origQuery, origTable, dbRestriction);
  }

  protected DBRestriction getDbRestriction() {
    // The result of createAndRestriction is cast back to DBRestriction.
    return (DBRestriction) (super.getDbRestriction().createAndRestriction());
  }
}
