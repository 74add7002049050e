/*
 * Adds a block count to an object-name ASH wait event; the inherited aggregate sums only database
 * time, so the count stays as constructed.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

/**
 * @exclude
 *
 */
public class SQLIDASHIOObjectNameNumBlocksWaitEvent extends SQLIDASHIOObjectNameWaitEvent {

   private BigDecimal _numBlocks;

   public SQLIDASHIOObjectNameNumBlocksWaitEvent(OracleQuery oracleQuery, ASHWaitEvent event, String sessionState, ASHWaitClass  waitClass,
                                                    String objectName, BigDecimal numBlocks, BigDecimal dbTime) {
      // Arguments are reordered for the superclass, which takes session state before wait class
      // and event.
      super(oracleQuery, sessionState, waitClass, event, dbTime, objectName);
      _numBlocks = numBlocks;
   }

   public BigDecimal getNumBlocks() {
      return  _numBlocks;
   }
}
