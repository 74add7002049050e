/*
 * Runs database consistency checks as a work queue. Preprocessing commits a DBConsistCheckRun row
 * that describes the run, and building the targets counts the checks. getTargets turns the run
 * parameters into a set of table, check type and fingerprint keys, and the creator makes one work
 * item from each key. Each work item looks its check up again in the data model, runs it, and
 * commits a DBConsistCheckQueryExec row linked to the run. Postprocessing stamps the run's end
 * time and duration. setArgs must run before anything that reads _runParms, and workers find the
 * run row as the DBConsistCheckRun whose end time is null, caching its key under _ccRunLock.
 */
package com.elnovio.pl.system.database.checker;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.gdata.util.common.base.Pair;
import com.google.gdata.util.common.base.StringUtil;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.properties2.MetadataProperties;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.ConCheckKey;
import com.elnovio.pl.system.database.workitemset.WorkItemSetWorkQueue;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.BatchProcessException;
import com.elnovio.pl.system.exception.ParameterTypeException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.workqueue.DistributedWorkerManager;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.config.WorkQueueConfig;

import gw.api.database.ConsistencyCheck;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.profiler.Profiler;
import gw.api.webservice.systemTools.DBConsistencyCheckResult;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.checker.entity.ConsistencyCheckWorkItem;
import gw.pl.database.entity.DBConsistCheckQueryExec;
import gw.pl.database.entity.DBConsistCheckRun;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nullable;

public class DBConsistencyCheckWorkQueue extends WorkItemSetWorkQueue<ConCheckKey, ConsistencyCheckWorkItem> {
  /**
   * Table name used in keys and work items for schema-wide checks, which have no associated table;
   * doProcessWorkItem recognises it and searches the schema checks by fingerprint instead of
   * looking up a table.
   */
  private static final String SCHEMA_WIDE_MARKER = "[null]";

  /**
   * Null until setArgs runs; every target, description and iterator method reads it, so calling
   * them before setArgs throws NullPointerException.
   */
  private ConsistCheckRunParms _runParms = null;
  /**
   * Reset to null by getTargets and filled lazily by getConsistencyCheckRunKey; all writes happen
   * while holding _ccRunLock.
   */
  private Key _consistCheckRunKey;
  private final Lock _ccRunLock = new ReentrantLock();

  /**
   * Null means not yet built; once built, getTargets returns the same set until clear resets it.
   */
  private Set<ConCheckKey> _targets = null;
  /**
   * Counts every check found while building _targets, not distinct keys, and is written to the run
   * row as its total.
   */
  private int _totalNumChecks = 0;


  public DBConsistencyCheckWorkQueue()
  {
    super(BatchProcessType.TC_DBCONSISTENCYCHECK.get(), ConsistencyCheckWorkItem.TYPE.get());
  }

  @Override
  protected void doPreProcessing(ProcessHistory processHistory, final Object... args)
  {
    setArgs(args);

    Bundle bundle = new EntityBundleImpl();
    final DBConsistCheckRun consistCheckRun = DBConsistCheckRun.TYPE.newInstance(bundle);
    consistCheckRun.setStartTime(processHistory.getStartDate());

    final String description = constructDescription();
    //noinspection ConstantConditions
    consistCheckRun.setDescription(description.substring(0, Math.min(description.length(), 1333)));

    // A rerun of SQL errors records one thread, while a normal run records the configured instance
    // count for this queue.
    if (_runParms.getRerunKey() == null) {
      final DistributedWorkerManager manager = PLDependencies.getDistributedWorkerManager();
      final WorkQueueConfig currentConfig = manager.getCurrentConfig(this.getQueueName());
      consistCheckRun.setNumberOfThreads(currentConfig.getInstances());
    } else {
      consistCheckRun.setNumberOfThreads(1);
    }
    final MetadataProperties mdProps = MetadataDependencies.getMetadataProperties();
    consistCheckRun.setMajorSchemaVersion(mdProps.getApplicationMajorVersion());
    consistCheckRun.setMinorSchemaVersion(mdProps.getApplicationMinorVersion());
    consistCheckRun.setPlatformMajorSchemaVersion(mdProps.getPlatformMajorVersion());
    consistCheckRun.setPlatformMinorSchemaVersion(mdProps.getPlatformMinorVersion());
    consistCheckRun.setExtensionsSchemaVersion(mdProps.getExtensionsVersion());

    // Without clear, a set left from an earlier run would be returned unchanged and
    // _totalNumChecks would stay 0, because getTargets only builds and counts when _targets is
    // null.
    clear();
    getTargets(args);
    consistCheckRun.setTotalNumChecks(_totalNumChecks);

    bundle.commit();
  }

  private void clear()
  {
    _targets = null;
    _totalNumChecks = 0;
  }

  /**
   * For a normal run it joins the optional user description with the table and check summaries;
   * for example, an empty description with tables A and B and all checks gives "Tables:  A, B;
   * Checks:  All.".
   */
  private String constructDescription()
  {
    String description;
    if (_runParms.getRerunKey() == null) {
      final String tablesChecked = addTablesToCheckInstrumentedJobParams();  // NOTE:  value returned is used!
      final String checksChecked = addTypesToCheckInstrumentedJobParams();  // NOTE:  value returned is used!
      description = _runParms.getRunDescription();

      if (StringUtil.isEmpty(description)) {
        description = tablesChecked + "; " + checksChecked;
      } else {
        description += ("; " + tablesChecked + "; " + checksChecked);
      }
    } else {
      description = "Rerun database consistency check SQL errors";
    }
    return description;
  }


  @Override
  protected Iterable<ConCheckKey> getTargets(Object... args)
  {
    setArgs(args);
    try {
      _ccRunLock.lock();
      // Each call to getTargets forces the next getConsistencyCheckRunKey call to query for the
      // open run again.
      _consistCheckRunKey = null;   // Get consistency check run specific to current thread later (if needed)
    } finally {
      _ccRunLock.unlock();
    }

    // Later calls skip building, so the count and the set come only from the first build after
    // clear.
    if (_targets == null) {
      _targets = new HashSet<ConCheckKey>();

      if (_runParms.getRerunKey() == null) {
        getTargetsNormalRun();
      } else {
        getTargetsSQLErrorRerun(_runParms.getRerunKey());
      }
    }

    return _targets;
  }

  /**
   * Asks the data model for the checks of each table and type pair and adds one key per check. The
   * key's table name comes from the check itself, not from the pair, and a check without a
   * fingerprint aborts the whole build.
   */
  private void getTargetsNormalRun() {
    for (Pair<String, ConsistencyCheckType> pair1 : getAllPossibleTargets()) {   // Iterates over Pairs of table name and check type
      final String tableName = pair1.getFirst();
      final ConsistencyCheckType checkType = pair1.getSecond();

      List<ConsistencyCheck> consistencyChecks = DatabaseDependencies.getDatabase().getDataModel().getConsistencyChecks(tableName, checkType);
      if (!consistencyChecks.isEmpty()) {
        _totalNumChecks += consistencyChecks.size();

        for (ConsistencyCheck consistencyCheck : consistencyChecks) {
          if (consistencyCheck.getFingerprint() == null) {
            throw new RuntimeException("Found null fp for: " + consistencyCheck.getAssociatedTable().getName() + ", " + consistencyCheck.getConsistencyCheckType().getCode());
          }
          _targets.add(new ConCheckKey(consistencyCheck.getAssociatedTable().getName(), consistencyCheck.getConsistencyCheckType(), consistencyCheck.getFingerprint()));
        }
      }
    }

    // Schema-wide checks are added only when every table is selected.
    if (_runParms.isForAllTables()) {
      Set<ConsistencyCheck> schemaConsistencyChecks = DatabaseDependencies.getDatabase().getDataModel().getSchemaConsistencyChecks();
      _totalNumChecks += schemaConsistencyChecks.size();
      for (ConsistencyCheck schemaConsistencyCheck : schemaConsistencyChecks) {
        // Every schema-wide check is keyed as a custom check whatever its own type, and processing
        // finds it by fingerprint alone.
        _targets.add(new ConCheckKey(SCHEMA_WIDE_MARKER, ConsistencyCheckType.TC_CUSTOMCHECK.get(), schemaConsistencyCheck.getFingerprint()));
      }
    }
  }

  /**
   * Re-targets every query execution of the given run whose SQL failure message is set, using the
   * table, type and fingerprint stored on that row; the count rises per row even if two rows give
   * the same key.
   */
  private void getTargetsSQLErrorRerun(final long key){
    Query<DBConsistCheckQueryExec> query = Queries.createQuery(DBConsistCheckQueryExec.TYPE.get());
    Key dbConsistencyCheckRunKey = new Key(DBConsistCheckRun.TYPE.get(), key);
    query.compare(DBConsistCheckQueryExec.DBCONSISTCHECKRUN_PROP.get(), Relop.Equals, dbConsistencyCheckRunKey);
    query.compare(DBConsistCheckQueryExec.SQLFAILUREMSG_PROP.get(), Relop.NotEquals, null);
    IQueryBeanResult<DBConsistCheckQueryExec> iQueryBeanResult = query.select();
    // This only runs with assertions enabled; otherwise an empty result simply yields no targets.
    assert !iQueryBeanResult.isEmpty();

    for (DBConsistCheckQueryExec check : iQueryBeanResult) {
      ++_totalNumChecks;
      _targets.add(new ConCheckKey(check.getTableName(), check.getConsistencyCheckType(), check.getFingerprint()));
    }
  }

  /**
   * Lazily yields the cross product of tables and types, table by table: tables T1 and T2 with
   * types X and Y give (T1,X), (T1,Y), (T2,X), (T2,Y). The iterators belong to the Iterable
   * itself, so a second call to iterator() continues where the first stopped rather than starting
   * over.
   */
  Iterable<Pair<String, ConsistencyCheckType>> getAllPossibleTargets() {

    final Iterator<String> tableNames = getIteratorTableNames();
    assert tableNames.hasNext(); // it would be a bug if the data model doesn't provide at least one table

    return new Iterable<Pair<String, ConsistencyCheckType>>() {
      // Read eagerly when the Iterable is created, so an empty table list throws
      // NoSuchElementException here if assertions are off.
      String tableName = tableNames.next(); // we know there is at least one
      Iterator<ConsistencyCheckType> checkTypes = getIteratorConsistencyCheckTypes();
      @Override
      public Iterator<Pair<String, ConsistencyCheckType>> iterator() {
        return new Iterator<Pair<String, ConsistencyCheckType>>() {

          @Override
          public boolean hasNext() {
            return checkTypes.hasNext() || tableNames.hasNext();
          }

          @Override
          public Pair<String, ConsistencyCheckType> next() {
            if (checkTypes.hasNext()) {
              ConsistencyCheckType checkType = checkTypes.next();
              return new Pair<>(tableName, checkType);
            } else if (tableNames.hasNext()) {
              // Moving to the next table restarts the type iterator; with an empty type selection
              // the next() call below throws NoSuchElementException.
              tableName = tableNames.next();
              checkTypes = getIteratorConsistencyCheckTypes();
              ConsistencyCheckType checkType = checkTypes.next();
              return new Pair<>(tableName, checkType);
            } else {
              throw new NoSuchElementException();
            }
          }

          @Override
          public void remove() {
            throw new IllegalStateException("Cannot remove");
          }
        };
      }
    };
  }

  @Override
  public WorkItemCreator<ConCheckKey, ConsistencyCheckWorkItem> getWorkItemCreator() {
    // Copies the key's three fields onto a new work item in the caller's bundle; the queue type is
    // not used.
    return new WorkItemCreator<ConCheckKey, ConsistencyCheckWorkItem>() {
      @Override
      public ConsistencyCheckWorkItem createWorkItem(ConCheckKey target, BatchProcessType queueType, Bundle bundle) {
        ConsistencyCheckWorkItem workItem = ConsistencyCheckWorkItem.TYPE.newInstance(bundle);
        workItem.setTableName(target.getTableName());
        workItem.setCheckType(target.getConsistencyCheckType());
        workItem.setFingerprint(target.getFingerprint());
        return workItem;
      }
    };
  }

  /**
   * Null args means default parameters; otherwise exactly one ConsistCheckRunParms is required, so
   * an empty array or two arguments throw ParameterTypeException.
   */
  void setArgs(final Object... args)
  {
    ConsistCheckRunParms runParms;
    if (args == null) {
      runParms = new ConsistCheckRunParms();
    } else {
      if ((args.length != 1) || !(args[0] instanceof ConsistCheckRunParms)) {
        throw new ParameterTypeException("DBConsistencyCheckBatchProcess accepts at most one argument and, if provided, must be of type " + ConsistCheckRunParms.class.getSimpleName(), new BatchProcessException(getQueueType()));
      }
      runParms = (ConsistCheckRunParms) args[0];
    }
    _runParms = runParms;
  }

  private Iterator<String> getIteratorTableNames()
  {
    // All data model tables are used when all tables are chosen or none are named; otherwise the
    // named tables are used in the order given.
    if (_runParms.isForAllTables() || (_runParms.getSelectedTableNames() == null)) {
      return DatabaseDependencies.getDatabase().getDataModel().getAbstractDBTablesByName().keySet().iterator();
    }
    return Arrays.asList(_runParms.getSelectedTableNames()).iterator();
  }

  private Iterator<ConsistencyCheckType> getIteratorConsistencyCheckTypes()
  {
    // Selected codes are mapped to type keys lazily, one per call to next().
    if (_runParms.isForAllCheckTypes() || (_runParms.getSelectedCheckTypeCodes() == null)) {
      return ConsistencyCheckType.getAllTypeKeys().iterator();
    }

    final Iterable<String> keyCodes = Arrays.asList(_runParms.getSelectedCheckTypeCodes());
    final Iterable<ConsistencyCheckType> keys = Iterables.transform(keyCodes, new Function<String, ConsistencyCheckType>() {
      @Override
      public ConsistencyCheckType apply(@Nullable String input) {
        return ConsistencyCheckType.getTypeKey(input);
      }
    });
    return keys.iterator();
  }

  /**
   * Schema-wide items are found by a linear scan of the schema checks comparing fingerprints, and
   * other items by table, type and fingerprint. If no check matches, for example after the data
   * model changes, only a warning is logged and no result row is written.
   */
  @Override
  protected void doProcessWorkItem(ConsistencyCheckWorkItem item) throws Exception
  {
    ConsistencyCheck consistencyCheck = null;

    final String tableName = item.getTableName();
    final DataModel dataModel = DatabaseDependencies.getDatabase().getDataModel();
    if (tableName.equals(SCHEMA_WIDE_MARKER)) {
      for (ConsistencyCheck check : dataModel.getSchemaConsistencyChecks()) {
        if (Objects.equals(check.getFingerprint(), item.getFingerprint())) {
          consistencyCheck = check;
          break;
        }
      }
    } else {
      consistencyCheck = dataModel.getConsistencyCheck(tableName, item.getCheckType(), item.getFingerprint());
    }

    if (consistencyCheck != null) {
      runConsistencyCheck(item, consistencyCheck);
    } else {
      PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_ConsistencyCheck_CannotFindCorrespondingItem.localize(tableName, item.getCheckType(),
        item.getFingerprint()));
    }
  }

  /**
   * Times the check and writes one result row, linked to the current run, in its own bundle that
   * is committed before any logging. A warning is logged whenever the result is not a success.
   */
  private void runConsistencyCheck(ConsistencyCheckWorkItem item, ConsistencyCheck consistencyCheck) {
    final Date startTime = now();
    DBConsistencyCheckResult dbConsistencyCheckResult = consistencyCheck.run();

    final Bundle bundle = new EntityBundleImpl();
    final DBConsistCheckQueryExec queryExec = DBConsistCheckQueryExec.TYPE.newInstance(bundle);
    queryExec.setStartTime(startTime);
    // Throws IllegalStateException when no run with a null end time exists.
    InternalMethods.asDBConsistCheckQueryExecInternal(queryExec).setDBConsistCheckRunID(getConsistencyCheckRunKey());
    queryExec.setDescription(consistencyCheck.getDescription());
    queryExec.setQueryText(consistencyCheck.getSqlString());
    queryExec.setFingerprint(consistencyCheck.getFingerprint());
    queryExec.setQueryToIdentifyRows(consistencyCheck.getQueryToIdentifyRows());
    // Schema-wide checks have no associated table, so their rows store a null table name.
    queryExec.setTableName(consistencyCheck.getAssociatedTable() == null ? null : consistencyCheck.getAssociatedTable().getName());
    queryExec.setConsistencyCheckType(item.getCheckType());
    // Set after the check's own fingerprint, so the work item's value is the one stored, as are
    // the work item's type and fingerprint for a later SQL-error rerun.
    queryExec.setFingerprint(item.getFingerprint());
    queryExec.setEndTime(now());
    queryExec.setDuration(calculateDuration(queryExec.getStartTime(), queryExec.getEndTime()));
    queryExec.setNumRows(dbConsistencyCheckResult.getNumInconsistencies());
    // Only SQL failures set this message, and getTargetsSQLErrorRerun selects rows by it.
    if (dbConsistencyCheckResult.isSqlFailure()) {
      queryExec.setSQLFailureMsg(dbConsistencyCheckResult.getFailureDescription());
    }
    bundle.commit();

    // write to the log on failure
    if (!dbConsistencyCheckResult.isSucceeded()) {
      // The inconsistency count and the SQL text join the message only when the result marks them
      // valid; otherwise they add empty strings.
      String numInconsistenciesString = "";
      if (dbConsistencyCheckResult.isGetNumInconsistenciesValid()) {
        int numInconsistencies = dbConsistencyCheckResult.getNumInconsistencies();
        numInconsistenciesString = " Number of inconsistencies found = " + numInconsistencies;
      }

      String sqlString = "";
      if (dbConsistencyCheckResult.isGetSqlStringValid()) {
        sqlString = " sql string = \"" + dbConsistencyCheckResult.getSqlString() + "\"";
      }

      final StringBuilder msgSB = new StringBuilder();

      msgSB.append(getLogPrefix()).append(numInconsistenciesString).append("; Check type = ")
        .append(dbConsistencyCheckResult.getCheckType()).append("; Description of consistency check = ")
        .append(dbConsistencyCheckResult.getConsistencyCheckDescription()).append(sqlString).append("; Description of failure = ")
        .append(dbConsistencyCheckResult.getFailureDescription());

      if (dbConsistencyCheckResult.getQueryToIdentifyRows() != null) {
        msgSB.append("; Query to get violating rows = ").append(dbConsistencyCheckResult.getQueryToIdentifyRows());
      }
      PLLoggerCategory.SERVER_DATABASE.warn(msgSB.toString());
    }
  }


  /**
   * Closes the run first, then logs a cancel note if cancelling, and then logs success or failure
   * depending on whether any executions erred, using the run's total execution count.
   */
  @Override
  protected void doPostProcessing(boolean canceling) throws Exception
  {
    final DBConsistCheckRun consistCheckRun = updateCCRun();
    final String logPrefix = getLogPrefix();
    if (canceling) {
      PLLoggerCategory.SERVER_DATABASE.info(logPrefix + PLDisplayKeys.Java_Web_ConsistencyCheck_Run_Canceled.localize());
    }
    final int numChecks = consistCheckRun.getNumAllExec();
    if (consistCheckRun.getNumErrorExecs() == 0) {
      PLLoggerCategory.SERVER_DATABASE.info(logPrefix + PLDisplayKeys.Java_Web_ConsistencyCheck_Run_Success.localize(numChecks));
    } else {
      PLLoggerCategory.SERVER_DATABASE.warn(logPrefix + PLDisplayKeys.Java_Web_ConsistencyCheck_Run_Failure.localize(numChecks));
    }
  }

  @Override
  protected void doPostProcessingNoWork() {
    // Even with no work the run row gets its end time, so it stops matching the open-run query
    // used by later runs.
    updateCCRun();
  }

  /**
   * Loads the run by key in a fresh bundle, sets end time and duration, commits, and returns the
   * bean so callers can read its counts.
   */
  private DBConsistCheckRun updateCCRun() {
    final Bundle bundle = new EntityBundleImpl();
    final DBConsistCheckRun consistCheckRun = (DBConsistCheckRun) bundle.loadBean(getConsistencyCheckRunKey());
    consistCheckRun.setEndTime(now());
    consistCheckRun.setDuration(calculateDuration(consistCheckRun.getStartTime(), consistCheckRun.getEndTime()));
    bundle.commit();
    return consistCheckRun;
  }

  private String getLogPrefix() {
    // Prefixes log lines with the work item set ID, followed by one space.
    return PLDisplayKeys.Java_Web_ConsistencyCheck_Run_Prefix.localize(getWorkItemSetId().getValue()) + " ";
  }

  private BigDecimal calculateDuration(Date startTime, Date endTime)
  {
    // For example 1234 ms becomes 1.234; an end time before the start gives a negative duration.
    final long duration = endTime.getTime() - startTime.getTime();
    // milliseconds as seconds with three decimal places
    return BigDecimal.valueOf(duration, 3).setScale(3, RoundingMode.HALF_UP);
  }

  private Key getConsistencyCheckRunKey()
  {
    // Only the first caller after a reset runs the query under the lock; the inner null check
    // stops a waiting thread from querying again.
    if (_consistCheckRunKey == null) {
      try {
        _ccRunLock.lock();
        if (_consistCheckRunKey == null) {
          final DBConsistCheckRun consistCheckRun = getRunningConsistencyCheck();
          if (consistCheckRun == null) {
            throw new IllegalStateException("No running consistency check run found during processing");
          } else {
            _consistCheckRunKey = consistCheckRun.getID();
          }
        }
      } finally {
        _ccRunLock.unlock();
      }
    }
    return _consistCheckRunKey;
  }

  private static DBConsistCheckRun getRunningConsistencyCheck()
  {
    // The open run is the DBConsistCheckRun whose end time is null; this relies on exactly one
    // such row while the queue runs.
    return Queries.<DBConsistCheckRun>createQuery(DBConsistCheckRun.TYPE.get()).compare(DBConsistCheckRun.ENDTIME_PROP.get(), Relop.Equals, null).select().getOnlyResult();
  }

  private static Date now()
  {
    // Times come from the platform system clock dependency, so start, end and duration values
    // share one clock.
    return PLDependencies.getSystemClock().getDateTime();
  }

  /**
   * Builds the check summary: "All." when all types are chosen or the selection is empty;
   * otherwise comma-separated unlocalized names. When all types are not chosen but no codes are
   * given, the iterator holds every type, so every name is listed. The text is also set as a
   * property on the current profiler frame.
   */
  private String addTypesToCheckInstrumentedJobParams() {
    final String parameterName = "Checks:  ";
    final StringBuilder checks = new StringBuilder();
    final Iterator<ConsistencyCheckType> iterator = getIteratorConsistencyCheckTypes();
    if (_runParms.isForAllCheckTypes() || !iterator.hasNext()) {
      checks.append("All.");
    } else {
      boolean first = true;
      while (iterator.hasNext()) {
        ConsistencyCheckType consistencyCheckType = iterator.next();
        if (first) {
          first = false;
        } else {
          checks.append(", ");
        }
        checks.append(consistencyCheckType.getUnlocalizedName());
      }
    }
    Profiler.peek().setPropertyValue(parameterName, checks);
    return parameterName + checks;
  }

  /**
   * Same summary for tables: when all tables are not chosen but no names are given, every data
   * model table name is listed.
   */
  private String addTablesToCheckInstrumentedJobParams() {
    final String parameterName = "Tables:  ";
    final StringBuilder tables = new StringBuilder();
    final Iterator<String> iterator = getIteratorTableNames();
    if (_runParms.isForAllTables() || !iterator.hasNext()) {
      tables.append("All.");
    } else {
      boolean first = true;
      while (iterator.hasNext()) {
        String tableName = iterator.next();
        if (first) {
          first = false;
        } else {
          tables.append(", ");
        }
        tables.append(tableName);
      }
    }
    Profiler.peek().setPropertyValue(parameterName, tables);
    return parameterName + tables;
  }


  /**
   * Checks the failed work item back in and logs a retry warning.
   */
  @Override
  public final boolean handleException(ConsistencyCheckWorkItem workItem, final Throwable exception, final int consecutiveExceptions) {
    // The same timestamp is passed for both check-in times.
    final Date now = PLDependencies.getSystemClock().getDateTime();
    workItem.checkIn(now, now);
    gw.api.system.PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_ConsistencyCheck_Restart_Retry.localize(getQueueType().getCode(), workItem.getTableName(), workItem.getCheckType().getName()));
    // Returns false whatever the count of consecutive exceptions.
    return false;
  }
}
