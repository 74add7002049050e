package com.elnovio.pl.system.database.checker;

import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import java.util.List;

/**
 * Builds the checks that an entity declares through a dbcheckbuilder: consistency checks of the
 * live tables and integrity checks of the staging tables. Implementations need a no-argument
 * constructor, as they are made by reflection.
 */
public interface DBCheckBuilder {
  /**
   * Adds to the given list; the table being built for comes from checks.getTable().
   */
  void buildConsistencyChecks(ConsistencyCheckList checks);

  /**
   * Adds this entity's staging table checks to the given list.
   */
  void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> checks,
                                  LoaderIntegrityCheckContainerContext containerContext);
}
