/*
 * Holds one ASH wait event sample for a query, with its session state, wait class and database
 * time. The aggregate method merges several samples by summing their database time.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

/**
 * @exclude
 *
 */
public class SQLIDASHWaitEvent {

   protected OracleQuery  _oracleQuery;
   protected ASHWaitEvent _event;
   protected String       _sessionState;
   protected ASHWaitClass _waitClass;
   protected BigDecimal   _dbTime;

   public SQLIDASHWaitEvent(OracleQuery oracleQuery, String sessionState, ASHWaitClass waitClass, ASHWaitEvent event, BigDecimal dbTime) {
      _dbTime = dbTime;
      _oracleQuery = oracleQuery;
      _sessionState = sessionState;
      _waitClass = waitClass;
      _event = event;
   }

   public OracleQuery getOracleQuery() {
      return _oracleQuery;
   }

   public ASHWaitEvent getEvent() {
      return _event;
   }

   public String getSessionState() {
      return _sessionState;
   }

   public ASHWaitClass getWaitClass() {
      return _waitClass;
   }

   public BigDecimal getDbTime() {
      return _dbTime;
   }

   public void aggregate(SQLIDASHWaitEvent other) {
      BigDecimal otherDBTime = other.getDbTime();
      // Null counts as no time: a null own value takes the other's, and a null other value leaves
      // this one unchanged. With 2 and 3 the result is 5. No field other than database time is
      // merged.
      if (_dbTime == null) {
         _dbTime = otherDBTime;
      } else if (otherDBTime != null) {
         _dbTime = _dbTime.add(otherDBTime);
      }
   }

}
