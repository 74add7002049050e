package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.transaction.BootstrapTransaction;
import com.elnovio.pl.system.transaction.CommitOptions;

import gw.api.database.upgrade.SchemaTransformationException;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;

import java.util.Collection;

/**
 * Utility methods that reduce the boilerplate in upgrade operations, such as
 * running their work inside transactions and executing SQL.
 */
public class UpgradeOperationUtil {

  /**
   * Set to TRUE only while this class runs a block in a transaction it opened, and cleared
   * afterwards, so a nested call on the same thread can tell its own outer transaction from one
   * opened elsewhere.
   */
  private static final ThreadLocal<Boolean> IN_KNOWN_TRANSACTION = new ThreadLocal<Boolean>();

  private UpgradeOperationUtil() {

  }

  /**
   * Executes the given block of code on behalf of the named upgrade operation
   * inside an exception-handling transaction.
   *
   * @param block     The block of code.
   * @param opTag     The profiler tag for the operation.
   * @param upgradeOp The name of the operation, also added to the profiler.
   * @throws SchemaTransformationException if the client wants the upgrade to fail.
   * @throws UpgradeException              if anything goes wrong.
   */
  public static void executeInTransaction(GWRunnable block, ProfilerTag opTag, String upgradeOp) {
    // Delegates with isIndependent false, so calling this inside a transaction not opened by this
    // class throws IllegalStateException.
    executeInTransaction(block, opTag, upgradeOp, false);
  }

  /**
   * Counts the blocks run through executeInTransaction. It is static, not thread-local, and never
   * reset here.
   */
  static int stepCount = 0;

  /**
     * Executes the given block of code on behalf of the named upgrade operation
     * inside an exception-handling transaction.
     *
     * @param block         The block of code.
     * @param opTag         The profiler tag for the operation.
     * @param upgradeOp     The name of the operation, also added to the profiler.
     * @param isIndependent Whether the block may run in an already open transaction
     *                      that was not started by this class.
     * @throws SchemaTransformationException if the client wants the upgrade to fail.
     * @throws UpgradeException              if anything goes wrong.
     */
    public static void executeInTransaction(GWRunnable block, ProfilerTag opTag, String upgradeOp, boolean isIndependent) {
      // Wraps the block so each run sits in its own profiler frame tagged with opTag. The frame is
      // popped even when the block throws.
      GWRunnable wrappedBlock = new GWRunnable() {
        @Override
        public void run() throws Exception {
          ProfilerFrame frame = Profiler.push(opTag);
          try {
            // A null operation name leaves the frame without that property and does not fail.
            if (upgradeOp != null) {
              frame.setPropertyValue(UpgradeProfilerConstants.OPERATION_NAME, upgradeOp);
            }
          stepCount++;

            block.run();
          } finally {
            Profiler.pop(frame);
          }
        }
      };

      // Once a session is open, no new transaction is started. The block either joins the open one
      // or is refused.
      if (ServerDependencies.getTransactionManager().isSessionOpen()) {
        // Joining is allowed only when this thread's outer call opened the transaction, or when
        // the caller declared the block independent of who opened it.
        if (IN_KNOWN_TRANSACTION.get() == Boolean.TRUE || isIndependent) {
          // A transaction is already open: do the work directly in it instead
          // of creating a nested transaction.
          try {
            wrappedBlock.run();
          }
          catch (Exception e)
          {
            // A SchemaTransformationException anywhere in the cause chain is rethrown as itself,
            // so a requested upgrade failure is not hidden inside an UpgradeException.
            Throwable cause = ExceptionUtil.findExceptionCause(e, SchemaTransformationException.class);
            if (cause instanceof SchemaTransformationException)
              throw (SchemaTransformationException)cause;

            throw new UpgradeException(e);
          }
        } else {
          // A block that is not independent may not run inside a transaction this class did not
          // open.
          throw new IllegalStateException("Cannot perform operation in an existing transaction");
        }
      } else {
        try {
          // Must be set before execute so that nested executeInTransaction calls made by the block
          // take the joining path instead of throwing.
          IN_KNOWN_TRANSACTION.set(Boolean.TRUE);
          ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(wrappedBlock, createCommitBundle()));
        } catch (TransactionException e) {
          // An UpgradeException raised inside the transaction is unwrapped so callers see it
          // directly, not wrapped twice.
          if (e.getCause() instanceof UpgradeException) {
            throw (UpgradeException) e.getCause();
          } else {
            throw new UpgradeException(e);
          }
        } finally {
          // Cleared in finally so a failed transaction does not leave the flag set for later,
          // unrelated calls on a pooled thread.
          IN_KNOWN_TRANSACTION.set(null);
        }
      }
    }

    /**
     * Executes the given SQL strings.
     *
     * @param sql The SQL strings to execute.
     */
    public static void executeSQL(String... sql) {
      // A null array runs nothing. Statements run in order, and the first one that throws stops
      // the rest.
      if (sql != null) {
        for (String s: sql) {
          executeSQL(s);
        }
      }
    }

    /**
     * Executes the collection of SQL strings.
     *
     * @param sqls A collection of SQL statements
     */
    public static void executeSQL(Collection<String> sqls) {
      // A null collection runs nothing. Statements run in iteration order.
      if (sqls != null) {
        for (String s : sqls) {
          executeSQL(s);
        }
      }
    }

    /**
     * Executes the SQL.  Unlike the other methods in this class, this one
     * does not profile the operation nor does it catch exceptions and rethrow
     * them.  If this method is called as part of an upgrade operation, it
     * probably makes more sense to call one of the <i>executeInTransaction</i>
     * method and add this statement to its block.
     *
     * @param sql The SQL statement to execute.
     * @return The number of rows affected by the statement.
     */
    public static int executeSQL(String sql) {
      return DatabaseDependencies.getDatabase().update(sql);
    }

    /**
     * A new bundle is built for every transaction so that commit options are never shared. Bean
     * change events and pre-update rules are skipped during the upgrade, but version conflicts are
     * still detected and a writable connection is used.
     */
    private static EntityBundleImpl createCommitBundle() {
      EntityBundleImpl bundle = new EntityBundleImpl();
      CommitOptions options = new CommitOptions();
      options.setIgnoreBeanChangeEvents(true);
      options.setIgnorePreUpdateRules(true);
      options.setIgnoreVersionConflicts(false);
      options.setUseReadOnlyConnection(false);
      bundle.setCommitOptions( options );
      return bundle;
    }

    /**
     * The operation name goes onto the caller's current profiler frame, not a new one, and opTag
     * is passed to the transaction manager. A TransactionException is always wrapped, without the
     * unwrapping that executeInTransaction does.
     */
    public static void executeInJoinedThread( GWRunnable block, ProfilerTag opTag, String upgradeOp) {
      if (upgradeOp != null) {
        Profiler.peek().setPropertyValue(UpgradeProfilerConstants.OPERATION_NAME, upgradeOp);
      }
      try {
        ServerDependencies.getTransactionManager().executeInJoinedThread(
            new BootstrapTransaction(block, createCommitBundle()), opTag);
      } catch (TransactionException e) {
        throw new UpgradeException(e);
      }
    }

  }
