/*
 * Static helpers for cluster transport code that route clock reads, delete-query building, system
 * transactions and sequence allocation through the platform's dependency lookups. The class holds
 * no state, and each call looks up its dependency when it runs.
 */
package gw.plugin.cluster;

import com.elnovio.pl.system.database.query.DeleteBuilder;
import com.elnovio.pl.system.database.sequence.SequenceGenerator;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;
import com.elnovio.pl.system.transaction.TransactionManager;

import gw.api.database.IDeleteBuilder;
import gw.api.database.Query;
import gw.pl.database.entity.Sequence;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.GWRunnable;
import gw.transaction.Transaction;

public class TransportUtils {

  // Get the current time in milliseconds from the system clock.

  public static long currentTime() {
    // Reads the platform system clock, not System.currentTimeMillis, so any clock registered in
    // PLDependencies applies here too.
    return PLDependencies.getSystemClock().currentTimeMillis();
  }

  // Create a delete builder.

  public static IDeleteBuilder newDeleteBuilder(Query<?> query) {
      return new DeleteBuilder(query);
  }

  // Execute in a system transaction.

  public static void executeInSystemTransaction(final Transaction.BlockRunnable runnable) throws Exception {
    TransactionManager transactionManager = ServerDependencies.getTransactionManager();
    // The caller's block is wrapped in a GWRunnable and handed to the transaction manager as a
    // SystemServiceTransaction.
    transactionManager.execute(new SystemServiceTransaction(new GWRunnable() {

      @Override
      public void run() throws Exception {
        // The bundle is fetched when run() executes, inside the transaction, so the block gets the
        // bundle of that transaction's session.
        runnable.run(ServerDependencies.getTransactionManager().getSession().getBundle());
      }
    }));
  }

  // Secure the next sequence.

  public static long nextSequence(long range, String name, final NextSequenceHandler handler) {
    // Adapts the local handler to the generator's own handler type and forwards each sequence and
    // bundle unchanged; range and name go straight to the generator.
    return PLDependencies.getSequenceGenerator().next(range, name, new SequenceGenerator.NextSequenceHandler() {
      @Override
      public void handle(Sequence sequence, Bundle bundle) {
        handler.handle(sequence, bundle);
      }
    });
  }

  /**
   * Mirrors SequenceGenerator.NextSequenceHandler for transport code; nextSequence is where the
   * two are bridged.
   */
  public interface NextSequenceHandler {
    void handle(Sequence sequence, Bundle bundle);
  }
}
