package gw.api.database;

import com.elnovio.pl.system.database.Database;

import gw.lang.PublishInGosu;

/**
 * This interface allows the database to have code executed around the actual execution of the query.
 */
@PublishInGosu
public interface QueryOptimizer {
  /**
   * Only when this returns true should the database run the before and after steps.
   */
  @Deprecated
  boolean shouldExecute();
  @Deprecated
  void executeBeforeQuery(Database database, com.elnovio.pl.system.database.Query query);
  @Deprecated
  void executeAfterQuery(Database database, com.elnovio.pl.system.database.Query query);
}
