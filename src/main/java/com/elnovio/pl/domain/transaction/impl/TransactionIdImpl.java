/*
 * Deletes TransactionId rows created before a cutoff and returns how many went. deleteOld builds a
 * creation-time query, hands it to a DeleteBuilder, and runs that step inside a
 * SystemServiceTransaction through the server's transaction manager.
 */
package com.elnovio.pl.domain.transaction.impl;

import com.elnovio.pl.domain.transaction.gen.TransactionIdStub;
import com.elnovio.pl.domain.transaction.gen.TransactionIdStubI;
import com.elnovio.pl.system.database.query.DeleteBuilder;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.transaction.entity.TransactionId;
import gw.pl.util.GWRunnable;

import java.util.Date;

import org.apache.commons.lang3.mutable.MutableInt;

public class TransactionIdImpl extends TransactionIdStub implements TransactionIdInternal {
  public static int deleteOld(final Date priorToTime) {
    // The anonymous runnable cannot assign a local variable, so the delete count is passed out
    // through this holder and read after execute returns.
    final MutableInt rtn = new MutableInt(0);
    try {
      ServerDependencies.getTransactionManager().execute(
          new SystemServiceTransaction(
              new GWRunnable() {
                public void run() throws Exception {
                  Query query = Queries.createQuery(TransactionId.TYPE.get());
                  // The comparison is strictly less than, so a row created exactly at priorToTime
                  // is kept.
                  query.compare(TransactionIdStubI.CREATIONTIME_PROP.get(), Relop.LessThan, priorToTime);
                  DeleteBuilder db = new DeleteBuilder(query);
                  rtn.setValue(db.execute());
                }
              }));
    } catch (TransactionException e) {
      // The checked TransactionException is rethrown unchecked with the cutoff in its message, so
      // callers need no throws clause.
      throw new RuntimeException("Failed to delete prior to " + priorToTime, e);
    }
    return rtn.intValue();
  }
}
