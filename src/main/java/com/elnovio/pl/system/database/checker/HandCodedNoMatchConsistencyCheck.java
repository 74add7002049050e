/*
 * Adapts a hand-written SQL check to a NoMatchConsistencyCheck: row queries are wrapped into a
 * count unless already a count, the entity type becomes its table, and a null check type defaults
 * to app-specific.
 */
package com.elnovio.pl.system.database.checker;

import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.entity.IEntityType;
import gw.pl.database.typekey.ConsistencyCheckType;

public class HandCodedNoMatchConsistencyCheck extends NoMatchConsistencyCheck
{
  public HandCodedNoMatchConsistencyCheck(final String sqlString, final String desc, final IEntityType eit, final ConsistencyCheckType consistencyCheckType, final boolean countStarQuery, final String queryToIdentifyRows)
  {
    super(countStarQuery ? sqlString : wrapQuery(sqlString),
        desc,
        eit != null? DatabaseDependencies.getDatabase().getDataModel().getDBTable(eit) : null,
        consistencyCheckType != null? consistencyCheckType : ConsistencyCheckType.TC_APPSPECIFICCHECK.get(),
        queryToIdentifyRows);
  }

  private static String wrapQuery(String sql){
    // For example "SELECT id FROM t" becomes "SELECT COUNT(*) FROM (SELECT id FROM t) a".
    return "SELECT COUNT(*) FROM (" + sql + ") a";
  }

  public boolean isGenerated() {
    return false;
  }

}
