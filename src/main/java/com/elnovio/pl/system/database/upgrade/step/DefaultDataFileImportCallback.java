/*
 * Hook that is told when the empty-database default data import has completed.
 */
package com.elnovio.pl.system.database.upgrade.step;

public interface DefaultDataFileImportCallback {
  void defaultDataImported();
}
