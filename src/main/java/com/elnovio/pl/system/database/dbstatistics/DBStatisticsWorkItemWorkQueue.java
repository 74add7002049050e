/*
 * Runs a database-statistics batch as a work queue with one work item per table. Pre-processing
 * reads the run parameters, clears cached per-run state, checks that the database supports
 * statistics through JDBC, syncs index names and commits a DatabaseUpdateStats row with no end
 * time. Each work item then runs that table's table, index and histogram statements, each in its
 * own transaction. It records a TableUpdateStats row, and one statement row per statement, linked
 * to the open run. Post-processing, with or without work, sets the run's end time, which is also
 * what marks the run as no longer running.
 */
package com.elnovio.pl.system.database.dbstatistics;

import com.google.common.base.Function;
import com.google.common.base.Predicates;
import com.google.common.collect.Maps;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.properties2.MetadataProperties;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.workitemset.WorkItemSetWorkQueue;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.BatchProcessException;
import com.elnovio.pl.system.exception.ParameterTypeException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;
import com.elnovio.pl.system.workqueue.WorkItemCreator;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.system.PLConfigParameters;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.checker.entity.DBStatisticsWorkItem;
import gw.pl.database.entity.DatabaseUpdateStats;
import gw.pl.database.entity.TableUpdateStats;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.upgrader.entity.TableUpdateStatsStatement;
import gw.pl.upgrader.typekey.TableUpdateStatsType;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;
import gw.util.concurrent.LockingLazyVar;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

final public class DBStatisticsWorkItemWorkQueue extends WorkItemSetWorkQueue<String, DBStatisticsWorkItem>
{

  /**
   * Built once from the on-disk catalog and shared by every instance of this queue; unlike the
   * per-instance lazy values below, it is never cleared between runs.
   */
  private static final LockingLazyVar<DatabaseSchema> _schema = new LockingLazyVar<DatabaseSchema>() {
    @Override
    protected DatabaseSchema init() {
      return getDatabase().getDBCatalogSupport().buildDatabaseSchema();
    }
  };

  /**
   * Set by setArgs at the start of each run and read both by the wrapper map's init and by
   * createDatabaseUpdateStats, so it must be set before either is used.
   */
  private UpdateStatsRunParms _runParms;

  /**
   * Statement wrappers keyed by table name, built on first use from the current run parameters;
   * the keys become the work-item targets and each item looks its wrapper up here. Guava's
   * uniqueIndex throws if two wrappers share a table name.
   */
  private final LockingLazyVar<Map<String, DBStatisticsTableWrapper>> _wrappers =
      new LockingLazyVar<Map<String, DBStatisticsTableWrapper>>() {
        @Override
        protected Map<String, DBStatisticsTableWrapper> init() {
          List<DBStatisticsTableWrapper> wrappers = getDatabase().getDBStatisticsSupport().getUpdateDatabaseStatisticsStatements(true, false, !PLConfigParameters.DiscardQueryPlansDuringStatsUpdateBatch.getValue(), _runParms.isIncremental());
          return Collections.unmodifiableMap(Maps.uniqueIndex(wrappers, new Function<DBStatisticsTableWrapper, String>() {
            @Override
            public String apply(@Nullable final DBStatisticsTableWrapper input) {
              assert input != null;
              return input.getTable().getName();
            }
          }));
        }
      };

  /**
   * Key of the single DatabaseUpdateStats row whose end time is null, found by query on first use.
   * Zero or several such rows raise IllegalStateException, so a row left open by an earlier run
   * makes this lookup fail.
   */
  private final LockingLazyVar<Key> _runningDBUpdateStatsKey =
      new LockingLazyVar<Key>() {
        @Override
        protected Key init() {
          Iterator<Key> keyIterator = getRunningDatabaseUpdateStatsResult().keyIterator();
          if (!keyIterator.hasNext()) {
            throw new IllegalStateException("No running DatabaseUpdateStats found");
          } else {
            final Key key = keyIterator.next();
            if (keyIterator.hasNext()) {
              throw new IllegalStateException("More than one running DatabaseUpdateStats found");
            } else {
              return key;
            }
          }
        }
      };


  public DBStatisticsWorkItemWorkQueue()
  {
    super( BatchProcessType.TC_DBSTATS.get(), DBStatisticsWorkItem.TYPE.get());
  }

  @Override
  protected void doPreProcessing( final ProcessHistory processHistory, final Object... args )
  {
    // Parameters must be in place before anything reads the wrapper map. Clearing both lazy values
    // makes a reused queue instance rebuild them for this run instead of keeping the previous
    // run's tables and key.
    setArgs(args);
    _wrappers.clear();
    _runningDBUpdateStatsKey.clear();
    if (!getDatabase().getDBStatisticsSupport().supportsUpdateStatisticsThruJDBC()) {
      throw new IllegalStateException(PLDisplayKeys.Java_Database_Statistics_DoesNotSupportStatistics.localize(DBType.getCurrentType().toString()));
    }

    // Force index name synchronization so we can find the statistics on the indexes
    DatabaseDependencies.getDatabase().getDataModel().synchIndexNamesInDataModelToOnDiskNames(_schema.get(), true);

    // Commits the open run row that _runningDBUpdateStatsKey later finds; every TableUpdateStats
    // written by a work item links to it.
    createDatabaseUpdateStats();

  }

  /**
   * Records the run's start, description, table-selection SQL and schema versions in its own
   * bundle. The threshold is stored whether or not the run is incremental; only in an incremental
   * run does it shape the recorded SQL.
   */
  private void createDatabaseUpdateStats()
  {
    Bundle bundle = new EntityBundleImpl();
    DatabaseUpdateStats dbUpdateStats = DatabaseUpdateStats.TYPE.newInstance(bundle);
    dbUpdateStats.setStartTime(now());
    dbUpdateStats.setDescription(_runParms.getDescription());

    boolean incremental = _runParms.isIncremental();
    DBStatisticsSupport statisticsSupport = getDatabase().getDBStatisticsSupport();
    int threshold = statisticsSupport.getDBStatisticsConfig().getIncrementalUpdateThresholdPercent();

    dbUpdateStats.setUpdateStatisticsSQL(incremental ?
        statisticsSupport.getIncrementalUpdateStatisticsTableInfoSQL(threshold) :
        statisticsSupport.getUpdateStatisticsTableInfoSQL());

    dbUpdateStats.setIncremental(incremental);
    dbUpdateStats.setIncrementalThresholdPercent(threshold);

    MetadataProperties mdProps = MetadataDependencies.getMetadataProperties();
    dbUpdateStats.setMajorSchemaVersion(mdProps.getApplicationMajorVersion());
    dbUpdateStats.setMinorSchemaVersion(mdProps.getApplicationMinorVersion());
    dbUpdateStats.setPlatformMajorSchemaVersion(mdProps.getPlatformMajorVersion());
    dbUpdateStats.setPlatformMinorSchemaVersion(mdProps.getPlatformMinorVersion());
    dbUpdateStats.setExtensionsSchemaVersion(mdProps.getExtensionsVersion());
    bundle.commit();
  }

  /**
   * Accepts null, which gives default parameters, or an array holding exactly one
   * UpdateStatsRunParms. An empty array, as from a call with no varargs, has length 0 and is
   * rejected like a wrong type.
   */
  private void setArgs( final Object[] args ) {
    UpdateStatsRunParms runParms;
    if (args == null) {
      // A null arg is allowed - default run parameters are used
      runParms = new UpdateStatsRunParms();
    }
    else if (args.length != 1 || !(args[0] instanceof UpdateStatsRunParms)) {
      throw new ParameterTypeException(
          "DBStatisticsBatchProcess accepts at most one argument and, if provided," +
              " must be of type " + UpdateStatsRunParms.class.getSimpleName(),
          new BatchProcessException(getQueueType()));
    }
    else {
      runParms = (UpdateStatsRunParms) args[0];
    }
    _runParms = runParms;
  }

  @Override
  protected Iterable<String> getTargets( final Object... args )
  {
    return _wrappers.get().keySet();
  }

  @Override
  public WorkItemCreator<String, DBStatisticsWorkItem> getWorkItemCreator()
  {
    return new WorkItemCreator<String, DBStatisticsWorkItem>() {
      @Override
      public DBStatisticsWorkItem createWorkItem( final String target, final BatchProcessType queueType, final Bundle bundle ) {
        final DBStatisticsWorkItem workItem = DBStatisticsWorkItem.TYPE.newInstance(bundle);
        workItem.setTableName(target);
        return workItem;
      }
    };
  }

  @Override
  protected void doProcessWorkItem( final DBStatisticsWorkItem item ) throws Exception
  {
    final String tableName = item.getTableName();
    final DBStatisticsTableWrapper wrapper = _wrappers.get().get(tableName);
    Bundle bundle = new EntityBundleImpl();
    TableUpdateStats tus = TableUpdateStats.TYPE.newInstance(bundle);
    InternalMethods.asTableUpdateStatsInternal(tus).setDatabaseUpdateStatsID(_runningDBUpdateStatsKey.get());
    tus.setTableName(tableName);
    tus.setStartTime(now());
    try {
      // Table statements come first, then index and histogram statements; a failure stops the
      // remaining statements for this table. Histogram statements kept only for lookup are not in
      // the all-statements list after the table statements, and are not run.
      executeStatements(tus, wrapper.getTableStatements(), TableUpdateStatsType.TC_TABLE.get(), tableName);
      executeStatements(tus, wrapper.getIndexStatements(), TableUpdateStatsType.TC_INDEX.get());
      // Example: all statements [t1, i1, h1] with table statements [t1] gives the sublist [i1,
      // h1]; a histogram map {colA: h1, colB: h2} is filtered to {colA: h1}, so only h1 runs.
      executeStatements(tus, Maps.filterValues(wrapper.getHistogramStatements(), Predicates.in(wrapper.getAllStatements()
          .subList(wrapper.getTableStatements().size(), wrapper.getAllStatements().size()))), TableUpdateStatsType.TC_HISTOGRAM.get());
    } finally {
      tus.setEndTime(now());
      bundle.commit();
    }
  }

  /**
   * Every table statement is recorded with the table name as its object name.
   */
  private void executeStatements(TableUpdateStats tus, List<String> stmts, TableUpdateStatsType tableUpdateStatsType,
      String objectName) {
    for (String stmt : stmts) {
      executeStatement(tus, stmt, tableUpdateStatsType, objectName);
    }
  }

  /**
   * For index and histogram maps the key is recorded as the object name and the value is the SQL
   * that runs, in the map's iteration order.
   */
  private void executeStatements(TableUpdateStats tus, Map<String, String> stmts, TableUpdateStatsType tableUpdateStatsType) {
    for (Map.Entry<String, String> entry : stmts.entrySet()) {
      executeStatement(tus, entry.getValue(), tableUpdateStatsType, entry.getKey());
    }
  }

  /**
   * The statement row joins the caller's bundle before the SQL runs, so doProcessWorkItem's
   * finally commits it whether or not the SQL succeeds. The SQL itself runs in a separate system
   * transaction, not in that bundle.
   */
  private void executeStatement(TableUpdateStats tus, final String stmt, TableUpdateStatsType tableUpdateStatsType,
      final String objectName) {
    TableUpdateStatsStatement stmtInstrumentation = TableUpdateStatsStatement.TYPE.newInstance(tus.getBundle());
    stmtInstrumentation.setTableUpdateStats(tus);
    stmtInstrumentation.setUpdateStatsType(tableUpdateStatsType);
    stmtInstrumentation.setObjectName(objectName);
    stmtInstrumentation.setUpdateStatsStatement(stmt);

    try {
      ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(
          new GWRunnable() {
            @Override
            public void run() throws Exception {
              DatabaseDependencies.getDatabase().update(stmt);
            }
          }
      ));
    } catch (final TransactionException t) {
      PLLoggerCategory.SERVER_DATABASE.info("Error updating statistics (" + stmt + ")", t);
      ExceptionUtil.throwUnchecked(t);
    }
  }

  @Override
  protected void doPostProcessing( final boolean canceling )
      throws Exception
  {
    try
    {
      updateDBStatsRun();
    }
    finally
    {
      PLLoggerCategory.SERVER_DATABASE.info(PLDisplayKeys.Java_Database_Statistics_Completed.localize());
    }
  }
  @Override
  protected void doPostProcessingNoWork()
  {
    try
    {
      updateDBStatsRun();
    }
    finally
    {
      PLLoggerCategory.SERVER_DATABASE.info(PLDisplayKeys.Java_Database_Statistics_Completed.localize());
    }
  }

  /**
   * Loads the open run by its cached key into a fresh bundle and changes the instance returned by
   * add, so the end time is part of the commit. After this the row no longer matches the
   * null-end-time query.
   */
  private void updateDBStatsRun() {
    Bundle bundle = new EntityBundleImpl();
    DatabaseUpdateStats databaseUpdateStats = (DatabaseUpdateStats) bundle.loadBean(_runningDBUpdateStatsKey.get());
    databaseUpdateStats = bundle.add(databaseUpdateStats);
    databaseUpdateStats.setEndTime(now());
    bundle.commit();

  }
  /**
   * Selects DatabaseUpdateStats rows with a null end time: started by createDatabaseUpdateStats
   * and not yet closed by updateDBStatsRun.
   */
  private static IQueryBeanResult<DatabaseUpdateStats> getRunningDatabaseUpdateStatsResult() {
    return Queries
        .<DatabaseUpdateStats>createQuery(DatabaseUpdateStats.TYPE.get())
        .compare(DatabaseUpdateStats.ENDTIME_PROP.get(), Relop.Equals, null)
        .select();
  }

  /**
   * All start and end times come from the platform system clock.
   */
  private static Date now()
  {
    return PLDependencies.getSystemClock().getDateTime();
  }

  private static Database getDatabase()
  {
    return DatabaseDependencies.getDatabase();
  }

}
