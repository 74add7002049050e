/*
 * Restriction view whose underlying database restriction is the OR restriction created from the
 * inherited one. It refuses every join form.
 */
package com.elnovio.pl.system.database.query2.impl;

import com.elnovio.pl.system.database.impl.DBRestriction;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.Query;
import gw.api.database.Table;
import gw.entity.IEntityPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bean;

class OrRestriction<T extends Bean> extends RestrictionImpl<T> {

  OrRestriction(Query<T> origQuery, TableImpl<T> origTable, DBRestriction dbRestriction) {
    super(origQuery, origTable, dbRestriction);
  }

  protected DBRestriction getDbRestriction() {
    // The result of createOrRestriction is cast back to DBRestriction.
    return (DBRestriction) (super.getDbRestriction().createOrRestriction());
  }

  public Table<T> join(ILinkPropertyInfo column) {
    // Each join variant throws IllegalStateException with the same localized message, so an OR
    // restriction can never gain a joined table.
    throw new IllegalStateException(PLDisplayKeys.Java_Database_Query_CannotJoinOrs.localize());
  }

  public Table<T> joinAgain(ILinkPropertyInfo column) {
    throw new IllegalStateException(PLDisplayKeys.Java_Database_Query_CannotJoinOrs.localize());
  }

  public Table<T> join(IEntityPropertyInfo columnInThisTable, IEntityPropertyInfo columnInOtherTable) {
    throw new IllegalStateException(PLDisplayKeys.Java_Database_Query_CannotJoinOrs.localize());
  }

  public Table<T> outerJoin(ILinkPropertyInfo column) {
    throw new IllegalStateException(PLDisplayKeys.Java_Database_Query_CannotJoinOrs.localize());
  }
}
