/*
 * Deletes message history rows whose sendtime is null or earlier than the given cutoff, using a
 * single SQL DELETE. If a transaction session is already open it runs in that session; otherwise
 * it runs in a new system service transaction.
 */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.pl.util.GWRunnable;

import java.util.Date;

public class MessageCleaner {
  public void removeCompletedMessages(final Date before) throws TransactionException {
    if(ServerDependencies.getTransactionManager().isSessionOpen()) {
      doRemoveCompletedMessages(before);
    } else {
      GWRunnable operation = new GWRunnable() {
        public void run() throws Exception {
          doRemoveCompletedMessages(before);
        }
      };
      ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(operation));
    }
  }

  private void doRemoveCompletedMessages(Date before) {
    StringBuilder sql = new StringBuilder();
    sql.append("DELETE FROM ").append(getMessageTable()).append(" where sendtime IS NULL or sendtime < ");
    // The cutoff is rendered as a datetime SQL literal of the persistent datetime type, and the
    // comparison is strict, so rows sent exactly at the cutoff are kept.
    sql.append(PLDataTypes.datetime().asPersistentDataType().toSqlLiteral(before));
    DatabaseDependencies.getDatabase().update(sql.toString());
  }
  
  private static String getMessageTable(){
    // The physical table name is looked up from the schema constants rather than hard-coded into
    // the SQL.
    return SchemaConstants.getConstants().getTableName("messagehistory");
  }
}
