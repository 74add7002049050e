/*
 * Collects the upgrade steps of every database object in the data model into the upgrader context,
 * in a fixed order: function recreation, linguistic search, sequences, tables, staging tables,
 * typelist tables with drops for deleted typelists, shadow table drops, and finally the final
 * upgrade SQL. Each object hands back its own upgrade support, which adds its steps to the shared
 * context. The whole pass runs inside a profiler frame, and registerActionListeners wires
 * listeners for four of the support classes.
 */
package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.pl.system.database.DBLinguisticSearchSupport;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBFinalUpgradeSQL;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.List;

public class DataModelUpgradeSupport {
  public static void registerActionListeners() {
    DBStagingTableUpgradeSupport.registerActionListener();
    IndexUpgradeSupport.registerActionListener();
    StatisticsUpgradeSupport.registerActionListener();
    AbstractDBTableUpgradeSupport.registerActionListener();
  }

  private DataModelUpgradeSupport() {
  }

  public static void addUpgradeSteps( UpgraderContext upgraderContext ) {
    // The frame is popped in the finally block, so it is closed even when a step generator throws.
    ProfilerFrame profilerFrame = Profiler.push( new ProfilerTag( "GeneratingUpgradeSteps" ) );

    try {
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.info( "Generating upgrade steps." );
      DatabaseDependencies.getDatabase().getDBCatalogSupport().addRecreateFunctionsSteps( upgraderContext );
      DBLinguisticSearchSupport.getInstance().addLinguisticSearchUpgradeSteps( upgraderContext );

      addSteps( upgraderContext, getDataModel().getDBSequences() );

      DBTable[] dbTables = DatabaseDependencies.getDatabase().getDataModel().getDBTables();
      addSteps( upgraderContext, dbTables );

      List<DBStagingTable> stagingTables = DatabaseDependencies.getDatabase().getDataModel().getDBStagingTables();
      // Staging tables come as a List and are handled in their own loop rather than through the
      // varargs addSteps.
      for( DBStagingTable upgradeable: stagingTables ) {
        DBStagingTableUpgradeSupport upgradeSupport = upgradeable.getUpgradeSupport();
        upgradeSupport.addUpgradeSteps( upgraderContext );
      }

      // Do any type list upgrade
      DBTypeListTable[] typeListTables = DatabaseDependencies.getDatabase().getDataModel().getDBTypeListTables(); 
      // The typelist table steps read the orphan map, so it is cleared only after they have been
      // generated.
      addSteps( upgraderContext, typeListTables );
      DBTypeListTableUpgradeSupport.findAndDropTablesForDeletedTypelists();
      DBTypeListTableUpgradeSupport.clearOrphanedMap();

      // drop shadow tables for deleted entities
      ShadowTableUpgradeSupport.findAndDropTablesForDeletedShadowTables();

      // The final upgrade SQL is queued last in generation order.
      addSteps( upgraderContext, new DBFinalUpgradeSQL() );
    }
    finally {
      Profiler.pop( profilerFrame );
    }
  }

  /**
   * Varargs lets a single object or a whole array be passed; each element's upgrade support adds
   * its steps to the same context.
   */
  private static void addSteps( UpgraderContext upgraderContext, IUpgradeableDatabaseObject... upgradeables ) {
    for( IUpgradeableDatabaseObject upgradeable: upgradeables ) {
      IUpgradeSupport upgradeSupport = upgradeable.getUpgradeSupport();
      upgradeSupport.addUpgradeSteps( upgraderContext );
    }
  }

  private static DataModel getDataModel() {
    return getDatabase().getDataModel();
  }

  private static Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  protected static String getTableName( IEntityType eit ) {
    return TableMetadata.getTableName( eit );
  }

  protected static String getColumnName( IEntityPropertyInfo epi ) {
    return TableMetadata.getColumnName( epi );
  }

}
