/*
 * Defines one database session around a bundle: loading versioned beans, exposing its lock manager
 * and write status, keeping recent SQL up to a maximum size, and ending with commit or rollback.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.bundle.ChangedBeans;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.entity.VersionedKey;
import com.elnovio.pl.system.exception.ConcurrentDataChangeException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.impl.MostRecentSQL;

import gw.pl.persistence.core.entity.Versionable;

/**
 * A single database session. This is really just a wrapper around an underlying database transaction.
 */
public interface Session {
  /**
   * Throws ConcurrentDataChangeException when the stored bean's version no longer matches the
   * version carried in the key.
   */
  Versionable loadVersionOfBean(@SuppressWarnings("TypeMayBeWeakened") VersionedKey key) throws ConcurrentDataChangeException;

  EntityBundleImpl getBundle();

  void setBundle(@SuppressWarnings("TypeMayBeWeakened") EntityBundleImpl bundle);

  void prepareForExternalCall();

  DBLockManager getLockManager();

  boolean hasWriteOccurred();

  void cleanUp();

  MostRecentSQL getMostRecentSQL();

  void addSQL(@SuppressWarnings("TypeMayBeWeakened") SQLDebugWrapper sqlDebugWrapper);

  int getMaxSizeOfMostRecentSQL();

  void clearLastSQL();

  /**
   * Returns the beans changed during the session.
   */
  ChangedBeans commit() throws TransactionException;

  void rollback() throws TransactionException;
}
