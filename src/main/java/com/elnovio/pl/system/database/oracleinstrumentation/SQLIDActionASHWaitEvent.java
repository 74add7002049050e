/*
 * Ties an ASH wait event for a query to the action it ran under.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

/**
 * @exclude
 *
 */
public class SQLIDActionASHWaitEvent extends SQLIDASHWaitEvent {

   private OracleAction _action;

   public SQLIDActionASHWaitEvent(OracleQuery oracleQuery, OracleAction action, ASHWaitEvent event, String sessionState, ASHWaitClass waitClass,
                                  BigDecimal dbTime) {
      // Reorders the arguments for the superclass, which takes session state and wait class before
      // event.
      super(oracleQuery, sessionState, waitClass, event, dbTime);
      _action = action;
   }

   public OracleAction getAction() {
      return _action;
   }
}
