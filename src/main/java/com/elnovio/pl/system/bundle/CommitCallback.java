/*
 * A hook with one method, afterDatabaseWrite, which takes no arguments.
 */
package com.elnovio.pl.system.bundle;

public interface CommitCallback {
  void afterDatabaseWrite();
}
