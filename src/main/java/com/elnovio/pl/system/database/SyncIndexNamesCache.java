package com.elnovio.pl.system.database;

import com.elnovio.pl.system.database.datamodel.DatabaseSchema;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.util.concurrent.LockingLazyVar;

/**
 * This class serves to lazily Synchronize the data model's index names
 */
public final class SyncIndexNamesCache {

  private SyncIndexNamesCache() {
  }

  private static final ProfilerTag SYNCH_INDEX_NAMES_TAG = new ProfilerTag("SynchIndexNamesCache");
  /**
   * The Boolean is only a marker: init reads the on-disk schema and renames the data model's
   * indexes once, and later gets return the cached value until cleared.
   */
  private static LockingLazyVar<Boolean> _databaseSchema = new LockingLazyVar<Boolean>() {
    @Override
    protected Boolean init() {
      ProfilerFrame profilerFrame = Profiler.push(SYNCH_INDEX_NAMES_TAG);
      try {
        // The schema must be read from the database before the data model can be matched to it.
        DatabaseSchema dbSchema = DatabaseDependencies.getDatabase().getDBCatalogSupport().buildDatabaseSchema();
        DatabaseDependencies.getDatabase().getDataModel().synchIndexNamesInDataModelToOnDiskNames(dbSchema, false);
        return true;
      }
      finally {
        Profiler.pop(profilerFrame);
      }
    }
  };

  /**
   * Synchronize index names if they haven't already been yet.
   * This can be called whenever index names are needed
   */
  public static void syncIndexNamesIfNotAlreadySynced() {
    _databaseSchema.get();
  }

  /**
   * Clear the cached sync state so that the next call synchronizes again
   */
  public static void clearIndexNames() {
    _databaseSchema.clear();
  }
}
