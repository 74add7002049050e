/*
 * Finds the staging error rows that share a load error's error ID.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.staging.gen.LoadErrorStub;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.pl.staging.entity.LoadErrorRow;

@SuppressWarnings({"UnnecessaryCapture", "UnnecessaryThis"})
public class LoadErrorImpl extends LoadErrorStub implements LoadErrorInternal {
  
  @Override
  public IQueryBeanResult getLoadErrorRows() {
    Query q = getBaseLoadErrorRowQuery();
    return q.getProcessor();
  }
  
  // Adds a LUWID-not-null condition to a fresh base query and fetches the first row. Returns true
  // only when such a row exists.
  @Override
  public boolean isLUWIDErrorRowPresent() {
    Query rowQuery = getBaseLoadErrorRowQuery();
    rowQuery.getPrimaryTableObject().getRestriction().createAndRestriction().compare(LoadErrorRow.LUWID_PROP.get(), Relop.NE_RELOP,null,true);
    Object firstResult = rowQuery.getProcessor().getFirstResult();
    return firstResult != null ;
  }

  // Builds a new query on each call, matching LoadErrorRow.ErrorID to this error's ErrorID, so a
  // restriction added by one caller never reaches another caller's query.
  private Query getBaseLoadErrorRowQuery() {
    Integer errorID = getErrorID();
    Query q = new QueryImpl(LoadErrorRow.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compare(LoadErrorRow.ERRORID_PROP.get(), Relop.EQ_RELOP, errorID, true);
    return q;
  }
  
}
