/*
 * Backs an internal page that compares Oracle table statistics preferences from three sources:
 * defaults generated from the datamodel, values from the database statistics XML configuration,
 * and the preferences actually read from the database. Each source is built lazily once into a map
 * keyed by upper-cased table name, and _tableOverviews joins the three maps into one sorted
 * overview per datamodel table. The filters select overviews by how their parameter views compare.
 * The action methods collect SQL statements from the preferences manager and run them through
 * execute in one system transaction. Loading the actual preferences also sets _actualCaptureTime,
 * so that field is null until then.
 */
package com.elnovio.pl.system.database.dbstatistics.oracle;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Maps;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.config.database.DatabasestatisticsXMLNode;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.util.CoreFilters;
import gw.pl.util.GWRunnable;
import gw.util.CaseInsensitiveSet;
import gw.util.concurrent.LocklessLazyVar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OracleTableStatsPreferencesUIHelper implements OracleTableOverviewsProvider
{

   @Override
  public Date getActualCaptureTime()
   {
      // Stays null until _actualTablePreferences is first initialised, for example through
      // getTableOverviews or getTablePreferences.
      return _actualCaptureTime;
   }

   @Override
  public Collection<OracleTableOverview> getTableOverviews()
   {
      return _tableOverviews.get();
   }

   public OracleTableStatsView getDatamodelPreferences(String tableName)
   {
      // The maps are keyed by upper-cased names from convertToMapIndexedByTableName, and the
      // lookup is case-sensitive, so a name given in lower case returns null.
      return _datamodel.get().get(tableName);
   }

   public OracleTableStatsView getConfiguredPreferences(String tableName)
   {
      return _configuredValues.get().get(tableName);
   }

   public OracleTableStatsView getTablePreferences(String tableName)
   {
      return _actualTablePreferences.get().get(tableName);
   }

   @Override
  public String getOtherPreferences(String tableName)
   {
      // The table must have an entry in the actual-preferences map, or getTablePreferences returns
      // null before getOtherParameters is called.
      return getTablePreferences(tableName).getOtherParameters();
   }

   private static Map<String, OracleTableStatsView> convertToMapIndexedByTableName(Collection<OracleTableStatsView> statsViews)
   {
      // uniqueIndex throws IllegalArgumentException on duplicate keys, so two views whose names
      // differ only in case make the whole map build fail.
      return Maps.uniqueIndex(statsViews, new Function<OracleTableStatsView, String>() {
        @Override
        public String apply(OracleTableStatsView view)
         {
            return view.getTableName().toUpperCase();
         }
      });
   }

   private static void maybeAddView(Map<String, Boolean> tablesWithLockedStatistics,
                                final Set<String> processedTableNames,
                                Collection<OracleTableStatsView> views,
                                AbstractTable table)
   {
      final String tableName = table.getName();
      // processedTableNames is case-insensitive, so a datamodel name that matches a database row
      // in a different case gets no second, placeholder view.
      if (!processedTableNames.contains(tableName)) {
         final Boolean hasStatistics = tablesWithLockedStatistics.get(tableName);
         // A key in the lock map means locked, and a TRUE value means it has statistics. For
         // example, {"T": false} gives a locked table without statistics.
         views.add(new OracleTableStatsNoPreferencesView(tableName,
               hasStatistics != null, hasStatistics == Boolean.TRUE));
      }
   }

   public String generateChangedConfig()
   {
      // Builds an XML node from the actual preferences and the datamodel defaults, then renders
      // that node as HTML for display.
      final OracleTableStatsChangedConfigGenerator changedConfigGenerator = new OracleTableStatsChangedConfigGenerator(_actualTablePreferences.get(), _datamodel.get());
      final DatabasestatisticsXMLNode dbXMLNode = changedConfigGenerator.generateChangedConfig();
      final DatabaseStatisticsXMLNodePrettyPrinter prettyPrinter = new DatabaseStatisticsXMLNodePrettyPrinter(dbXMLNode);
      return prettyPrinter.printHtml();
   }
   
   /**
    * Only toString is overridden, which supplies the localized label for the filter choice; the
    * matching itself is inherited from CoreFilters.AllFilter.
    */
   private static final BeanBasedQueryFilter ALL_FILTER = new CoreFilters.AllFilter()
   {
      @Override
    public String toString()
      {
         return PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Filter_All.localize();
      }
   };

   @SuppressWarnings({"MethodReturnAlwaysConstant"})
   private static final BeanBasedQueryFilter CHANGED_FILTER = new BeanBasedQueryFilter()
   {
      @Override
    public boolean applyFilter(Object input)
      {
         // Rejects any input that is not an overview. For an overview it ORs the flag over every
         // parameter view, so one differing parameter is enough to match, and there is no early
         // exit.
         boolean result = false;
         if (input instanceof OracleTableOverview) {
            final OracleTableOverview overview = (OracleTableOverview) input;
            for (OracleTableStatsParameterView paramView : overview.getAllParameterViews()) {
               result |= paramView.isActualDifferent();
            }
         }
         return result;
      }

      @Override
    public String toString()
      {
         return PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Filter_Changed.localize();
      }
   };

   @SuppressWarnings({"MethodReturnAlwaysConstant"})
   private static final BeanBasedQueryFilter DIFFERENT_FROM_CONFIGURATION = new BeanBasedQueryFilter()
   {
      @Override
    public boolean applyFilter(Object input)
      {
         boolean result = false;
         if (input instanceof OracleTableOverview) {
            final OracleTableOverview overview = (OracleTableOverview) input;
            for (OracleTableStatsParameterView paramView : overview.getAllParameterViews()) {
               // Matches an overview if at least one parameter's actual value differs from the
               // configured value.
               result |= !paramView.isActualSameAsConfigured();
            }
         }
         return result;
      }

      @Override
    public String toString()
      {
         return PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Filter_DifferentFromConfiguration.localize();
      }
   };

   @SuppressWarnings({"MethodReturnAlwaysConstant"})
   private static final BeanBasedQueryFilter DIFFERENT_FROM_DATAMODEL = new BeanBasedQueryFilter()
   {
      @Override
    public boolean applyFilter(Object input)
      {
         boolean result = false;
         if (input instanceof OracleTableOverview) {
            final OracleTableOverview overview = (OracleTableOverview) input;
            for (OracleTableStatsParameterView paramView : overview.getAllParameterViews()) {
               // Matches an overview if at least one parameter's actual value differs from the
               // datamodel default.
               result |= !paramView.isActualSameAsDatamodel();
            }
         }
         return result;
      }

      @Override
    public String toString()
      {
         return PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Filter_DifferentFromDatamodel.localize();
      }
   };

   public BeanBasedQueryFilter[] getFilters()
   {
      return FILTERS;
   }

   /**
    * getFilters returns this array itself, in this order, with the all-filter first.
    */
   private static final BeanBasedQueryFilter[] FILTERS = new BeanBasedQueryFilter[]{
         ALL_FILTER,
         CHANGED_FILTER,
         DIFFERENT_FROM_CONFIGURATION,
         DIFFERENT_FROM_DATAMODEL
   };

   public void download() throws IOException
   {
      // The report is generated by print() before its bytes and length are streamed to the client
      // as a zip attachment.
      final OracleTableStatsPreferencesPagePrinter printer = new OracleTableStatsPreferencesPagePrinter(this);
      printer.print();
      WebFileUtil.copyStreamToClient("application/x-zip-compressed", "OracleStatsPreferences.zip", printer.getReport(), printer.getReportByteLength());
   }

   public void reapply()
   {
      // The statements are only collected here; nothing reaches the database until execute runs
      // them together at the end.
      PLLoggerCategory.SERVER_DATABASE.info(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Reapply_UILog.localize(getCurrentUser()));

      // Reapply the statistics preferences to all the tables using the currently configured values.
      final List<String> sqls = new ArrayList<String>();

      // Unset all table preferences
      sqls.addAll(getPreferencesManager().getStatementsToUnsetAllTablePreferences());

      // Unlock all tables that have locks on their statistics
      for (String table : getPreferencesManager().getTablesWithLockedStatistics().keySet()) {
         // Unsetting and unlocking are queued first, so each table starts with no preferences and
         // no lock before its own delete, lock or preference statements are added.
         sqls.addAll(getPreferencesManager().getStatementsToUnLockStatisticsOnTable(table));
      }

      // Now reapply table preferences
      for (AbstractDBTable table : DatabaseDependencies.getDatabase().getDataModel().getAbstractDBTables()) {
         // Uses the same per-table statement choice as the upgrader, based on the upgrader's
         // Oracle statistics configuration, for each table and its staging table.
         sqls.addAll(OracleTableStatsPreferencesUpgrader.getStatementsToSetPreferencesOnTable(table.getName()));

         final DBStagingTable stagingTable = table.getStagingTable();
         if (stagingTable != null) {
            sqls.addAll(OracleTableStatsPreferencesUpgrader.getStatementsToSetPreferencesOnTable(stagingTable.getName()));
         }
      }
      execute(sqls);
   }

   public void deleteAllStatistics()
   {
      // The dev-mode check is an assert, so it is enforced only when JVM assertions are enabled.
      assert PLDependencies.getServerMode().isDev();
      PLLoggerCategory.SERVER_DATABASE.info(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Delete_UILog.localize(getCurrentUser()));
      execute(getPreferencesManager().getStatementsToDeleteAllStats());
   }

   public void gatherIncrementalStatisticsNow()
   {
      assert PLDependencies.getServerMode().isDev();
      PLLoggerCategory.SERVER_DATABASE.info(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Gather_UILog.localize(getCurrentUser()));
      execute(getPreferencesManager().getStatementsToGatherIncrementalStats());
   }

   public void gatherFullStatisticsNow()
   {
      assert PLDependencies.getServerMode().isDev();
      PLLoggerCategory.SERVER_DATABASE.info(PLDisplayKeys.Web_InternalTools_InfoPages_DatabaseStatisticsInfo_OracleStatsPreferences_Gather_UILog.localize(getCurrentUser()));
      execute(getPreferencesManager().getStatementsToGatherFullStats());
   }

   private String getCurrentUser()
   {
      return PLDependencies.getCommonDependencies().getCurrentUser().getDisplayName();
   }

   private OracleTableStatsPreferencesManager getPreferencesManager()
   {
      return OracleTableStatsPreferencesManager.getInstance();
   }

   /**
    * Runs every statement in list order inside one SystemServiceTransaction. A
    * TransactionException is rethrown unchecked, and an empty list runs an empty transaction.
    */
   private static void execute(final List<String> sqls)
   {
      try {
         ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(new GWRunnable()
         {
            @Override
           public void run() throws Exception
            {
               for (String sql : sqls) {
                  DatabaseDependencies.getDatabase().update(sql);
               }
            }
         }));
      }
      catch (TransactionException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Holds the defaults generated from the Elnovio datamodel, independent of any user
    * configuration.
    */
   private final LocklessLazyVar<Map<String, OracleTableStatsView>> _datamodel = new LocklessLazyVar<Map<String, OracleTableStatsView>>() {

      @Override
      protected Map<String, OracleTableStatsView> init()
      {
         // Collections2.transform is a lazy view, but uniqueIndex iterates it once, so each config
         // view is built a single time.
         final OracleStatisticsConfigGenerator generator = new OracleStatisticsConfigGenerator();
         final OracleDatabaseStatisticsConfig databaseConfig = generator.generateElnovioDatamodelConfig();
         return convertToMapIndexedByTableName(Collections2.transform(databaseConfig.getTableConfigurations(), new Function<OracleTableStatisticsConfig, OracleTableStatsView>() {
          @Override
        public OracleTableStatsConfigView apply(OracleTableStatisticsConfig tableConfig)
            {
               return new OracleTableStatsConfigView(databaseConfig, tableConfig);
            }
         }));
      }

   };

   private final LocklessLazyVar<Map<String, OracleTableStatsView>> _configuredValues = new LocklessLazyVar<Map<String, OracleTableStatsView>>() {

      @Override
      protected Map<String, OracleTableStatsView> init()
      {
         final OracleStatisticsConfigGenerator generator = new OracleStatisticsConfigGenerator();
         // Configured values come from the databasestatistics node of the database configuration,
         // not from the upgrader configuration.
         final DatabasestatisticsXMLNode databasestatistics = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode().getDatabasestatistics();
         final OracleDatabaseStatisticsConfig databaseConfig = generator.generateConfigFromXML(databasestatistics);
         return convertToMapIndexedByTableName(Collections2.transform(databaseConfig.getTableConfigurations(), new Function<OracleTableStatisticsConfig, OracleTableStatsView>() {
          @Override
        public OracleTableStatsConfigView apply(OracleTableStatisticsConfig tableConfig)
            {
               return new OracleTableStatsConfigView(databaseConfig, tableConfig);
            }
         }));
      }

   };

   // Time at which the actual table preferences were last read from the database
   private Date _actualCaptureTime;
   private final LocklessLazyVar<Map<String, OracleTableStatsView>> _actualTablePreferences = new LocklessLazyVar<Map<String, OracleTableStatsView>>() {

      @Override
      protected Map<String, OracleTableStatsView> init()
      {
         final Map<String, Boolean> tablesWithLockedStatistics = getPreferencesManager().getTablesWithLockedStatistics();
         final Collection<OracleTableStatsPreferences> tablePreferences = getPreferencesManager().readTablePreferences();
         // The capture time is taken after both reads from the database have returned.
         _actualCaptureTime = PLDependencies.getSystemClock().getDateTime();
         final Set<String> processedTableNames = new CaseInsensitiveSet();

         // Copying into an ArrayList forces the transform to run now, which fills
         // processedTableNames before maybeAddView checks it and gives a list that can take more
         // elements.
         final Collection<OracleTableStatsView> views = new ArrayList<OracleTableStatsView>(Collections2.transform(tablePreferences, new Function<OracleTableStatsPreferences, OracleTableStatsView>() {
          @Override
        public OracleTableStatsPreferencesView apply(OracleTableStatsPreferences preferences)
            {
               final String tableName = preferences.getTableName();
               processedTableNames.add(tableName);
               final Boolean hasStatistics = tablesWithLockedStatistics.get(tableName);
               return new OracleTableStatsPreferencesView(preferences, hasStatistics != null, hasStatistics == Boolean.TRUE);
            }
         }));
         
         // Datamodel tables and staging tables without a row in the database still get a view that
         // carries only the lock flags.
         for (AbstractDBTable table : DatabaseDependencies.getDatabase().getDataModel().getAbstractDBTables()) {
            maybeAddView(tablesWithLockedStatistics, processedTableNames, views, table);

            final DBStagingTable stagingTable = table.getStagingTable();
            if (stagingTable != null) {
               maybeAddView(tablesWithLockedStatistics, processedTableNames, views, stagingTable);
            }
         }
         return OracleTableStatsPreferencesUIHelper.convertToMapIndexedByTableName(views);
      }

   };

   private final LocklessLazyVar<List<OracleTableOverview>> _tableOverviews = new LocklessLazyVar<List<OracleTableOverview>>() {
      @Override
      protected List<OracleTableOverview> init()
      {
         // Only datamodel table names are iterated, so tables known only to the database or the
         // configuration are not shown. A missing entry is passed as null, and the sort uses
         // OracleTableOverview's natural order.
         final List<OracleTableOverview> overviews = new ArrayList<OracleTableOverview>(_datamodel.get().size());
         for (String tableName : _datamodel.get().keySet()) {
            overviews.add(new OracleTableOverview(_actualTablePreferences.get().get(tableName), _configuredValues.get().get(tableName), _datamodel.get().get(tableName)));
         }
         Collections.sort(overviews);
         return overviews;
      }
   };

}
