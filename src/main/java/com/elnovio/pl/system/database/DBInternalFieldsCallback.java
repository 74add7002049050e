package com.elnovio.pl.system.database;

import com.elnovio.pl.system.bundle.InternalFieldsCallback;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.persistence.core.Key;

import java.util.Date;

/**
 * An implementation of {@link InternalFieldsCallback}
 * when the IBaseEntity's dependencies are implemented by this package.
 */
public class DBInternalFieldsCallback extends InternalFieldsCallback {
  /**
   * Only stored here. Nothing in this class reads it.
   */
  private boolean _ignoreVersionConflicts;

  public DBInternalFieldsCallback(boolean ignoreVersionConflicts) {
    _ignoreVersionConflicts = ignoreVersionConflicts;
  }

  /**
   * @return The current transaction timestamp.
   */
  @Override
  public Date getTransactionTime() {
    return PLDependencies.getCommonDependencies().getTimestamp();
  }

  /**
   * @return The current user ID (which is null during an upgrade)
   */
  @Override
  public Key getTransactionUserId() {
    // During an upgrade there is no user, so audit fields get a null user ID.
    if (DatabaseDependencies.getDatabase() != null && DatabaseDependencies.getDatabase().isUpgrading()) {
      return null;
    }
    return PLDependencies.getCommonDependencies().getCurrentUserID();
  }
}
