/*
 * Adds Oracle statistics-preference steps to a schema upgrade, but only when
 * UseOracleStatsPreferencesExperimental is true. addUpgradeSteps resets the cached set of locked
 * tables and adds a step that clears all preferences. It then removes the older delete, update and
 * skip statistics steps, adds one SetPreferencesStep per datamodel table and per staging table,
 * and, when configured, adds a full gather step. When each step runs is decided by its
 * ExecOrderKey. The per-table statement choice in getStatementsToSetPreferencesOnTable is also
 * used by the UI helper's reapply.
 */
package com.elnovio.pl.system.database.dbstatistics.oracle;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.schema.ExecOrderKey;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.database.upgrade.step.UpgradeStep;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.system.PLConfigParameters;
import gw.util.concurrent.LocklessLazyVar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class OracleTableStatsPreferencesUpgrader
{
   /**
    * Read from the database on the first get, which is the first SetPreferencesStep to execute,
    * and then reused by every other step.
    */
   private static final LocklessLazyVar<Set<String>> tablesWithLockedStatistics = new LocklessLazyVar<Set<String>>() {

      @Override
      protected Set<String> init()
      {
         return getPreferencesManager().getTablesWithLockedStatistics().keySet();
      }

   };

   public static void addUpgradeSteps(UpgraderContext upgraderContext)
   {
      if (PLConfigParameters.UseOracleStatsPreferencesExperimental.getValue()) {
         // Clearing makes the next get read the locked tables again instead of reusing a set from
         // an earlier call.
         tablesWithLockedStatistics.clear();
         clearOldPreferences(upgraderContext);
         removeOldSteps(upgraderContext);
         setNewPreferences(upgraderContext);
         maybeGatherStatistics(upgraderContext);
      }
   }

   private static void maybeGatherStatistics(UpgraderContext upgraderContext)
   {
      // The gather step is added only when the upgrader is configured to update statistics; the
      // warning is logged when the step is added, not when it runs.
      if (DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().isUpdateStatistics()) {
         PLLoggerCategory.SERVER_DATABASE.info(PLDisplayKeys.Java_Database_DBStats_UseOracleStatsPreferencesExperimentalWarning.localize());
         upgraderContext.addStep(new UpgradeStep(ExecOrderKey.RUN_GATHER_STATS, "Gather full statistics when configured to do so") {
            @Override
            public String getTableName()
            {
               return null;
            }

            @Override
            public String getColumnName()
            {
               return null;
            }

            @Override
            public String getDescription()
            {
               return "Gather full statistics";
            }

            @Override
            public void execute()
            {
               UpgradeOperationUtil.executeSQL(getPreferencesManager().getStatementsToGatherFullStats());
            }
         });
      }
   }

   /**
    * Drops steps already registered under the older statistics keys, so statistics are handled by
    * the steps added here.
    */
   private static void removeOldSteps(UpgraderContext upgraderContext)
   {
      upgraderContext.removeSteps(ExecOrderKey.DELETE_DATABASE_STATISTICS);
      upgraderContext.removeSteps(ExecOrderKey.UPDATE_DATABASE_STATISTICS);
      upgraderContext.removeSteps(ExecOrderKey.SKIP_DATABASE_STATISTICS);
   }

   private static void clearOldPreferences(UpgraderContext upgraderContext)
   {
      upgraderContext.addStep(new ClearPreferencesStep());
   }

   public static void setNewPreferences(UpgraderContext upgraderContext)
   {
      // Adds one step per table, plus one for its staging table when there is one, so each staging
      // table gets its own preferences.
      for (AbstractDBTable table : DatabaseDependencies.getDatabase().getDataModel().getAbstractDBTables()) {
         upgraderContext.addStep(new SetPreferencesStep(table.getName()));

         final DBStagingTable stagingTable = table.getStagingTable();
         if (stagingTable != null) {
            upgraderContext.addStep(new SetPreferencesStep(stagingTable.getName()));
         }
      }
   }
   
   private static OracleTableStatsPreferencesManager getPreferencesManager()
   {
      return OracleTableStatsPreferencesManager.getInstance();
   }

   private static final class SetPreferencesStep extends UpgradeStep
   {
      private final String _tableName;

      private SetPreferencesStep(String tableName)
      {
         super(ExecOrderKey.SET_TABLE_STATS_PREFERENCES, "Set table stats preferences when " + PLConfigParameters.UseOracleStatsPreferencesExperimental.getName() + "=\"true\"");
         _tableName = tableName;
      }

      @Override
      public String getTableName()
      {
         return _tableName;
      }

      @Override
      public String getColumnName()
      {
         return null;
      }

      @Override
      public String getDescription()
      {
         return "Set table stats preferences for table \"" + _tableName + '"';
      }

      @Override
      public void execute()
      {
         // A locked table is unlocked first. For the delete and keep actions, the statements from
         // getStatementsToSetPreferencesOnTable lock it again.
         final Set<String> locked = getTablesWithLockedStatistics();
         if (locked.contains(_tableName)) {
            UpgradeOperationUtil.executeSQL(getPreferencesManager().getStatementsToUnLockStatisticsOnTable(_tableName));
         }
         UpgradeOperationUtil.executeSQL(getStatementsToSetPreferencesOnTable(_tableName));
      }
   }

   private static Set<String> getTablesWithLockedStatistics()
   {
      return tablesWithLockedStatistics.get();
   }

   static List<String> getStatementsToSetPreferencesOnTable(String tableName)
   {
      // The configuration is read on every call, and tableConfig is used without a null check, so
      // every name passed in needs an entry.
      final OracleDatabaseStatisticsConfig databaseConfig = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getOracleStatisticsConfig();
      final OracleTableStatisticsConfig tableConfig = databaseConfig.getTableConfig(tableName);
      final List<String> sqls = new ArrayList<String>();
      // delete leads to deleting the statistics and then locking them; keep only locks the current
      // statistics; update sets the configured table preferences.
      switch (tableConfig.getActionConfigType()) {
         case delete:
            sqls.addAll(getPreferencesManager().getStatementsToDeleteStatisticsOnTable(tableName));
            // falls through: deleted statistics are locked as well
         case keep:
            sqls.addAll(getPreferencesManager().getStatementsToLockStatisticsOnTable(tableName));
            break;
         case update:
            sqls.addAll(getPreferencesManager().getStatementsToSetTablePreferences(databaseConfig, tableConfig));
            break;
         default:
            // Reached only for an action value not handled above.
            throw new IllegalStateException("Unknown action type: " + tableConfig.getActionConfigType());
      }
      return sqls;
   }

   /**
    * Runs once for the whole database rather than per table, so getTableName returns null.
    */
   private static final class ClearPreferencesStep extends UpgradeStep
   {
      private ClearPreferencesStep()
      {
         super(ExecOrderKey.CLEAR_TABLE_STATS_PREFERENCES, "Clear all table stats preferences on Oracle");
      }

      @Override
      public String getTableName()
      {
         return null;
      }

      @Override
      public String getColumnName()
      {
         return null;
      }

      @Override
      public String getDescription()
      {
         return "Clear stats preferences for all tables";
      }

      @Override
      public void execute()
      {
         UpgradeOperationUtil.executeSQL(getPreferencesManager().getStatementsToUnsetAllTablePreferences());
      }
   }
}
