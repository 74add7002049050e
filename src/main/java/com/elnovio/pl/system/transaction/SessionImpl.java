/*
 * Implements a session as a bundle plus its own lock manager, changed-bean tally and recent-SQL
 * record, working against the active connection from ConnectionHandlerFactory. commit() fires
 * before-commit events, writes the bundle when it has changes, commits the connection, updates the
 * global cache, then swaps in a new bundle and runs the old bundle's afterCommit callbacks.
 * rollback() rolls the connection back and swaps in a new bundle, so either call leaves the
 * session holding an empty bundle.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.BundleBeanValidatorImpl;
import com.elnovio.pl.system.database.DatabaseBundleWriter;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.entitywriter.DBLockerImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.VersionedKey;
import com.elnovio.pl.system.exception.ConcurrentDataChangeException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.impl.MostRecentSQL;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.pl.persistence.core.entity.Versionable;
import gw.transaction.BundleTransactionCallback;

import java.util.List;

public class SessionImpl implements Session {
  private DBLockManager _lockManager;

  // running state
  private EntityBundleImpl _bundle = null;
  /**
   * Accumulates the results of every flush in this session; commit returns this merged set rather
   * than only the last flush.
   */
  private ChangedBeans _changedBeans = new ChangedBeans();
  /**
   * Taken from the starting bundle's options and kept even after resetBundle swaps bundles.
   */
  private CommitOptions _commitOptions;
  private MostRecentSQL _mostRecentSQL = new MostRecentSQL();

  /**
   * Requires the transaction to carry a bundle; each session builds its own lock manager over a
   * new DBLockerImpl.
   */
  protected SessionImpl(Transaction transaction) {
    if (transaction.getBundle() == null) {
      throw new NullPointerException("Expected non-null bundle");
    }

    setBundle(transaction.getBundle());
    _commitOptions = transaction.getBundle().getCommitOptions();
    _lockManager = new DBLockManager(new DBLockerImpl());
  }

  public void prepareForExternalCall() {
    ConnectionHandler handler = ConnectionHandlerFactory.getActiveConnection();
    handler.closeReadOnlyConnection();
  }

  /**
   * Loads the bean by id through the bundle and compares versions: a key with version 3 against a
   * stored version 4, or a null stored version, raises ConcurrentDataChangeException. A bean that
   * is not Versionable fails the cast and surfaces as IllegalArgumentException.
   */
  public Versionable loadVersionOfBean(VersionedKey key) throws ConcurrentDataChangeException {
    try {
      Versionable bean = (Versionable) _bundle.loadBean(key.getId());
      Integer version = bean.getBeanVersion();
      if (version == null || (version != key.getVersion())) {
        throw new ConcurrentDataChangeException(new VersionedKey[]{key}, new Versionable[]{bean});
      }
      return bean;
    } catch (ClassCastException e) {
      throw new IllegalArgumentException(key + " is not the key of a versionable bean");
    }
  }

  /**
   * Writes the bundle through a new DatabaseBundleWriter and merges the results into the session
   * total; the returned value holds only this flush's changes.
   */
  public ChangedBeans flush() {
    ProfilerFrame localFrame = Profiler.push(ProfilerTag.FLUSH_TAG);
    try {
      // While the database is upgrading, bean change events are switched off; the flag is stored
      // back on the shared options, so it stays on for later flushes.
      _commitOptions.setIgnoreBeanChangeEvents(_commitOptions.ignoreBeanChangeEvents()
          || DatabaseDependencies.getDatabase().isUpgrading());
      DatabaseBundleWriter bw = new DatabaseBundleWriter(_commitOptions, new BundleBeanValidatorImpl(), DatabaseDependencies.getValidationTriggerGraph());
      ChangedBeans results = bw.commitBundle(_bundle);
      _changedBeans.merge(results);
      return results;
    } finally {
      Profiler.pop(localFrame);
    }
  }

  public EntityBundleImpl getBundle() {
    return _bundle;
  }

  public void setBundle(EntityBundleImpl bundle) {
    if (bundle == _bundle) {
      return;
    }

    _bundle = bundle;
  }

  public DBLockManager getLockManager() {
    return _lockManager;
  }

  public boolean hasWriteOccurred() {
    ConnectionHandler handler = ConnectionHandlerFactory.getActiveConnection();
    return handler.isConnectionWrittenTo();
  }

  public final synchronized ChangedBeans commit() throws TransactionException {
    ProfilerFrame transactionFrame = Profiler.push(ProfilerTag.COMMIT_TAG);
    boolean didCommit = false;
    try {
      _mostRecentSQL.cleanUp();

      // first fire events for beans that need it, but are not dirty
      getBundle().fireBeforeCommit();

      // If there are modified beans, then we should do some writes.
      if (getBundle().hasModifiedBeans() || getBundle().hasBeansWithCustomEvents()) {
        // A bundle with no modified beans and no custom events skips the write but still commits
        // the connection below.
        flush();
      }
      try {
        safelyCommitReadOnlyConnection(false);
        PLLoggerCategory.SERVER_DATABASE.debug("Commit");
      } catch (Exception e) {
        throw new TransactionException("Error on committing connection", e);
      }
      // Set only after the connection commit succeeds; afterCommit callbacks receive it, so a
      // failure in the cache update below still reports true.
      didCommit = true;
      applyChangesToGlobalCache(_changedBeans);
      return _changedBeans;
    } catch (Exception ex) {
      // Rethrows runtime and transaction exceptions unchanged and wraps any other checked
      // exception.
      if (ex instanceof RuntimeException) {
        throw (RuntimeException) ex;
      } else if (ex instanceof TransactionException) {
        throw (TransactionException) ex;
      } else {
        throw new TransactionException("Error on committing connection", ex);
      }
    } finally {
      // keep the committed bundle so that its data can be used in the callback.
      EntityBundleImpl originalBundle = getBundle();
      // The bundle is captured before resetBundle replaces it, so callbacks see the committed
      // bundle; the inner finally runs callbacks even if popping the profiler frame or resetting
      // fails.
      try {
        Profiler.pop(transactionFrame);
        resetBundle();
      } finally {
        List<BundleTransactionCallback> callbacks = originalBundle.getBundleTransactionCallbacks();
        // orphan any callbacks so they don't execute more than once
        originalBundle.clearBundleTransactionCallbacks(false);
        // Each callback's exception is logged and swallowed, so one failing callback neither stops
        // later ones nor replaces the commit's outcome.
        for (BundleTransactionCallback callback : callbacks) {
          try {
            callback.afterCommit(originalBundle, didCommit);
          } catch (Exception e) {
            PLLoggerCategory.SERVER_DATABASE.error("Exception swallowed running afterCommit().", e);
          }
        }
      }
    }
  }

  /**
   * If the cache update fails, all caches are flushed instead; the original error is rethrown only
   * when that flush also fails.
   */
  private void applyChangesToGlobalCache(final ChangedBeans changedBeans) throws TransactionException {
    try {
      PLDependencies.getGlobalCache().localTransactionComplete(changedBeans, _commitOptions);
    } catch (Exception ex) {
      // TODO - is this really what we want to do here?
      PLLoggerCategory.SERVER_DATABASE.error("Flushing global cache due to error. Error is", ex);
      try {
        PLDependencies.getGlobalCache().flushCaches();
      } catch (Exception e) {
        if (ex instanceof RuntimeException) {
          throw (RuntimeException) ex;
        } else if (ex instanceof TransactionException) {
          throw (TransactionException) ex;
        } else {
          throw new TransactionException("Error on committing connection", ex);
        }
      }
    }
  }

  /**
   * Rolls back the active connection when one exists; a failed rollback marks the connection for
   * death and is rethrown as TransactionException, and the bundle is replaced and recorded SQL
   * cleaned up in every case.
   */
  public synchronized void rollback() throws TransactionException {
    final ProfilerFrame transactionFrame = Profiler.push(ProfilerTag.ROLLBACK_TAG);
    try {
      try {
        safelyCommitReadOnlyConnection(true);
      } catch (Exception e) {
        ConnectionHandler handler = ConnectionHandlerFactory.getActiveConnection();
        handler.markConnectionForDeath("failed to rollback session", e);
        throw new TransactionException("Error on rolling back connection", e);
      } finally {
        resetBundle(); // do this last, especially after the exception handler
        _mostRecentSQL.cleanUp();
      }
    } finally {
      Profiler.pop(transactionFrame);
    }
  }

  public void cleanUp() {
    _mostRecentSQL.cleanUp();
  }

  public MostRecentSQL getMostRecentSQL() {
    return _mostRecentSQL;
  }

  public void addSQL(SQLDebugWrapper sqlDebugWrapper) {
    _mostRecentSQL.addSQL(sqlDebugWrapper);
  }

  public void clearLastSQL() {
    _mostRecentSQL.clearLastSQL();
  }

  public int getMaxSizeOfMostRecentSQL() {
    return 256;
  }

  /**
   * Does nothing without a connection; on commit it skips connections in auto-commit mode, while a
   * rollback is issued regardless of that mode.
   */
  private void safelyCommitReadOnlyConnection(boolean rollback) throws Exception {
    ConnectionHandler rsconn = ConnectionHandlerFactory.getActiveConnection();
    if (rsconn.hasConnection()) {
      if (rollback) {
        rsconn.rollbackAndResetFlag();
      } else if (!rsconn.isAutoCommit()) {
        rsconn.commitAndRestFlagForTransactionManager();
      }
    }
  }

  private void resetBundle() {
    setBundle(new EntityBundleImpl());
  }

}
