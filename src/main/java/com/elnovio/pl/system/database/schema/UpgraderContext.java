package com.elnovio.pl.system.database.schema;

import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.UpgradeKeyGenerator;
import com.elnovio.pl.system.database.config.UpgraderConfiguration;
import com.elnovio.pl.system.database.config.VersionTriggerSettings;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSCounters;
import com.elnovio.pl.system.database.schema.version.SchemaVersion;
import com.elnovio.pl.system.database.upgrade.BeforeUpgradeTableInternalImplDoNotUse;
import com.elnovio.pl.system.database.upgrade.ITableCache;
import com.elnovio.pl.system.database.upgrade.UpgradeApplicableTo;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.database.upgrade.step.UpgradeStep;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.config.database.OraParallelDmlType;
import com.elnovio.pl.system.server.config.database.OraParallelQueryType;

import gw.api.database.Relop;
import gw.api.database.upgrade.VersionAction;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.pl.upgrader.typekey.UpgradeExecutionTimeType;
import gw.pl.util.GWRunnable;
import gw.util.CiHashMap;
import gw.util.Pair;
import gw.util.concurrent.LockingLazyVar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Knows about all the steps in the upgrade.  It is a repository for all the information that the sub systems of the
 * DB upgrade can share.
 * <p>
 */
public abstract class UpgraderContext extends UpgradeActionListenerDispatch {

  private static final ProfilerTag LOAD_SCHEMA_VERSION = new ProfilerTag("LoadSchemaVersion");

  public static final ProfilerTag UPGRADE_ENTRY_POINT = new ProfilerTag("Upgrade");

  protected static UpgraderContext ACTIVE;

  private final UpgraderInstrumentation _intrumentation;

  protected final StepCollection _steps = new StepCollection();
  /**
   * Whether the cached database schema snapshot must be re-read before use
   */
  private boolean _schemaSnapshotOutOfDate = true;

  private DatabaseSchema _dbSchema;

  private final List<String> _versionCheckProblems = new ArrayList<String>();

  private boolean _updateAllDenormColumns = false;

  private SchemaVersion _version = null;

  private SchemaVersion _targetVersion;

  private ITableCache _tableCache;

  private final Map<String, AbstractTable> _datamodelTableByTableName;

  private UpgradeExecutionTimeType _phase;

  /**
   * During PostDrop we verify all the narrowing columns, we record that we visited the column here (because we need to
   * visit each one only once).<br>
   * Used when running tests only!
   */
  private final Set<Pair<String, String>> _narrowingColumnsVerified;

  /**
   * Names of indexes dropped so that columns could be altered
   */
  private HashSet<String> _indexesDroppedForColumnAlters = new HashSet<String>();

  private DBMSCounters _dbmsCounters;

  private VersionAction _currentVersionAction;

  /**
   * Resolved once on first use and then reused; the query goes through the before-upgrade table
   * API so it reads the physical tables as they currently exist, using mapped names for "user" and
   * "credential".
   */
  private final LockingLazyVar<Long> _systemUserId = new LockingLazyVar<Long> () {
    protected Long init() {
      String userTableName = SchemaConstants.getConstants().getTableName("user");
      String credentialTableName = SchemaConstants.getConstants().getTableName("credential");
      IBeforeUpgradeSelectBuilder query = BeforeUpgradeTableInternalImplDoNotUse.get(userTableName).query();
      IBeforeUpgradeQueryableTable credential = query.join("CredentialID", BeforeUpgradeTableInternalImplDoNotUse.get(credentialTableName));
      credential.compare("UserName", Relop.Equals, "sys");
      List<Object[]> rows = query.read("ID");
      // Takes the first row without checking; if no credential row has user name "sys" this throws
      // IndexOutOfBoundsException, and the failure is not cached, so the next get() runs the query
      // again.
      return (Long) rows.get(0)[0];
    }
  };

  private static final ProfilerTag SORT_AND_OPTIMIZE_STEPS_PROFILER_TAG = new ProfilerTag("SortAndOptimizeSteps");

  public static UpgraderContext getActiveContext() {
    return ACTIVE;
  }

  protected UpgraderContext() {
    _intrumentation = new UpgraderInstrumentation();

    // Set up our map of table names (and table names with extensions) to table definition classes
    _datamodelTableByTableName = new CiHashMap<String, AbstractTable>();

    // Add in the main tables plus staging and/or shadow tables
    for (DBTable table : getDatabase().getDataModel().getDBTables()) {
      _datamodelTableByTableName.put(table.getName(), table);
      _datamodelTableByTableName.put(table.getStagingTableName(), table.getStagingTable());
      _datamodelTableByTableName.put(table.getTestHarnessShadowName(), table.getShadowTable());
    }
    // Add in the typelist tables plus shadow versions for the test harness
    for (DBTypeListTable table : getDatabase().getDataModel().getDBTypeListTables()) {
      _datamodelTableByTableName.put(table.getName(), table);
      _datamodelTableByTableName.put(table.getTestHarnessShadowName(), table.getShadowTable());
    }

    // This is used to keep track of verification of narrowing columns in PostDropProcess
    if (InitTab.isRunningTests()) {
      _narrowingColumnsVerified = new HashSet<Pair<String, String>>();
    } else {
      _narrowingColumnsVerified = Collections.<Pair<String, String>>emptySet();
    }
  }

  /**
   * Make the given cache be the cache being used during the upgrade.
   * The assert allows only one cache to be set at a time.
   *
   * @param tableCache Cache for the upgrader to use
   */
  public void setTableCache(ITableCache tableCache) {
    // Allows installing a cache only when none is set, and clearing with null at any time;
    // replacing one cache with another directly trips the assert.
    assert _tableCache == null || tableCache == null : "Existing cache: " + _tableCache + "; given cache: " + tableCache;
    _tableCache = tableCache;
  }

  @Override
  public void tableRenamed(final String oldTableName, final String newTableName) {

    // Only names known to the datamodel map are moved; the key generator and table cache are told
    // about every rename regardless, and listeners are notified last so they see the already
    // updated mappings.
    if (_datamodelTableByTableName.containsKey(oldTableName)) {
      _datamodelTableByTableName.put(newTableName, _datamodelTableByTableName.remove(oldTableName)); // the renamed table keeps its datamodel table
    }
    ((UpgradeKeyGenerator) getDatabase().getKeyGenerator()).tableRenamed(oldTableName, newTableName);

    if (_tableCache != null) {
      _tableCache.tableRenamed(oldTableName, newTableName);
    }

    super.tableRenamed(oldTableName, newTableName);
  }

  /**
   * Return the current version of the source database schema
   *
   * @return current version of the source database schema
   */
  public final SchemaVersion getSourceSchemaVersion() {
    return getCurrentSchemaVersion();
  }

  /**
   * Return the current version of the database schema, loading it on first use
   *
   * @return current version of the database schema
   */
  public final synchronized SchemaVersion getCurrentSchemaVersion() {
    // Loaded lazily from the database and cached; after the upgrade completes,
    // setCurrentSchemaVersionToTarget overwrites it rather than re-reading.
    if (_version == null) {
      _version = loadSchemaVersion(false);
    }
    return _version;
  }

  protected final synchronized void setCurrentSchemaVersionToTarget() {
    _version = getTargetSchemaVersion();
  }

  /**
   * Return the version target upgrade has been configured to upgrade to
   *
   * @return the target version
   */
  public final synchronized SchemaVersion getTargetSchemaVersion() {
    if (_targetVersion == null) {
      _targetVersion = SchemaVersion.readFromMetadataChecksum(PLDependencies.getMetadataChecksumCalculator());
    }
    return _targetVersion;
  }

  protected final synchronized SchemaVersion loadSchemaVersion(final boolean shadowTable) {
    final Database db = getDatabase();
    // A one-element array lets the anonymous runnable hand the result back, since a captured local
    // must be effectively final.
    final SchemaVersion[] version = new SchemaVersion[1];

    UpgradeOperationUtil.executeInTransaction(
        new GWRunnable() {
          public void run() throws Exception {
            version[0] = shadowTable ? SchemaVersion.readFromShadowTables(db) : SchemaVersion.readFromDatabase(db);
          }
        },
        LOAD_SCHEMA_VERSION,
        "loadSchemaVersion",
        true
    );

    return version[0];
  }

  /**
   * Returns the object used for instrumentation during the upgrade process - tracking upgrade steps, time per steps,
   * etc.
   *
   * @return the instrumentation object for the current upgrade invocation
   */
  public UpgraderInstrumentation getInstrumentation() {
    return _intrumentation;
  }


  /**
   * Return problems the version checks have found.
   *
   * @return list of errors
   */
  public List<String> getVersionCheckProblems() {
    return _versionCheckProblems;
  }

  /**
   * Add the error message to the list of problems with version checks.
   *
   * @param errorMessage error message
   */
  public void addVersionCheckProblem(String errorMessage) {
    _versionCheckProblems.add(errorMessage);
  }

  /**
   * Record that the {@link DatabaseSchema} instance was modified.
   * Call when the actual database changed.
   */
  public void markSchemaOutOfDate() {
    _schemaSnapshotOutOfDate = true;
  }

  public DatabaseSchema getDatabaseSchema() {
    // Only loads when there is no snapshot at all; it ignores the out-of-date flag, so callers
    // that need current state after DDL should use maybeRefreshDatabaseSchema.
    if (_dbSchema == null) {
      refreshDatabaseSchema();
    }
    return _dbSchema;
  }

  public DatabaseSchema refreshDatabaseSchema() {
    _dbSchema = getDatabase().getDBCatalogSupport().buildDatabaseSchema();
    _schemaSnapshotOutOfDate = false;
    return _dbSchema;
  }


  /**
   * Schema changes that ignore the {@link DatabaseSchema} snapshot stored in the {@link UpgraderContext} will
   * invalidate the snapshot and require that we force a schema re-read at some point.  Rather than re-read the schema
   * each time we make such a change, we wait until right before we need the schema.
   *
   * @return the {@link DatabaseSchema} (re-reading the schema first if necessary)
   */
  public DatabaseSchema maybeRefreshDatabaseSchema() {
    // The re-read is deferred until the schema is actually needed, so many consecutive schema
    // changes cost one catalog read.
    if (_schemaSnapshotOutOfDate) {
      refreshDatabaseSchema();
    }
    return _dbSchema;
  }

  /**
   * Add a new step to execute later.
   * <p>
   * For very minimal use cases only!
   *
   * @param step the step to execute later
   */
  public final void addStep(UpgradeStep step) {
    _steps.add(step);
  }

  /**
   * Stop all upgrade steps for the given {@link ExecOrderKey} from executing and return them in an iterator.
   * <p>
   * For very minimal use cases only!
   *
   * @param execOrderKey each step will have this same key
   * @return all upgrade steps for the given {@link ExecOrderKey}
   */
  public final Iterator<UpgradeStep> removeSteps(ExecOrderKey execOrderKey) {
    return _steps.remove(execOrderKey);
  }

  /**
   * Optimize the upgrade steps and sort by execution order key
   *
   * @return the collection of upgrade steps that were requested
   */
  public StepCollection sortAndOptimizeSteps() {
    ProfilerFrame profilerFrame = Profiler.push(SORT_AND_OPTIMIZE_STEPS_PROFILER_TAG);
    try {
      // Optimization works on the shared step collection in place; the same instance is returned,
      // not a copy.
      optimize(_steps);
      return _steps;
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Translate a table name to its datamodel object counterpart.  This can be a DBTable or a staging table subclass.
   *
   * @param tableName the name to translate
   * @return the datamodel object class
   */
  public final AbstractTable getDatamodelTable(String tableName) {
    return _datamodelTableByTableName.get(tableName);
  }

  protected static Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  /**
   * Is this a new blank Database?  If so, then we don't need to do much.
   *
   * @return true if this is a new empty Database.
   */
  public final boolean isNewDatabase() {
    return getInstrumentation().isNewDatabase();
  }

  /**
   * Returns true if every denorm column is to be updated.  This switch is normally off.
   *
   * @return boolean
   */
  public final boolean isUpdateAllDenormColumns() {
    return _updateAllDenormColumns;
  }

  public void setUpdateAllDenormColumns(boolean updateAllDenormColumns) {
    this._updateAllDenormColumns = updateAllDenormColumns;
  }

  public final UpgradeExecutionTimeType getPhase() {
    return _phase;
  }

  public final void setPhase(UpgradeExecutionTimeType phase) {
    _phase = phase;
  }

  /**
   * This is used only in tests.  In Post drop process we ensure that all the narrowing columns are verified (or are not
   * needed to be verified).
   */
  protected final void checkThatNarrowingColumnsAreVerified() {
    // Problems are only recorded for a new database; on an existing database leftover entries are
    // tolerated.
    for (Pair<String, String> pair : _narrowingColumnsVerified) {
      if (isNewDatabase()) {
        // If we are running tests and we had verified a column that does not need
        // checking then treat it as an error.
        addVersionCheckProblem("A version check for narrowing column is not needed: " + pair.getFirst() + "." + pair.getSecond());
      }
    }
  }

  /**
   * Use test harness code to verify it did not actually have to shrink the specified column.  The upgrade could have
   * put the data in an ok state and we did not require it.  This method is not called by upgrade itself but only by the
   * version check.
   * <p>
   * This method is only used when running tests, the default is to ignore this and allow no-op
   *
   * @param tableName  the table that contains the column in question
   * @param columnName the column in question
   */
  public void narrowingColumnVerified(String tableName, String columnName) {
    if (InitTab.isRunningTests()) {
      Pair<String, String> pair = new Pair<String, String>(tableName, columnName);
      // A duplicate add means the same table.column was verified twice in one run, which is
      // rejected.
      if (!_narrowingColumnsVerified.add(pair)) {
        throw new IllegalArgumentException("We are running the narrowing column version check for " + tableName + "." + columnName + " more than once.");
      }
    }
  }

  /**
   * Use upgrade code to explain that a column is being shrunk (no longer is save to put in more digits) must add this
   * column to the {@link UpgraderContext#_narrowingColumnsVerified} set so as to expect the test harness to tell us
   * about this specific column.
   * <p>
   * This method is only used when running tests, the default is to ignore this and allow no-op
   *
   * @param tableName  the table that contains the column that will be narrowed
   * @param columnName the column that will be narrowed
   */
  public void columnBeingNarrowed(String tableName, String columnName) {
    if (InitTab.isRunningTests()) {
      Pair<String, String> pair = new Pair<String, String>(tableName, columnName);
      // Removal pairs a narrowing declared by upgrade code with a verification from the version
      // check; whatever remains in the set afterwards was verified without being narrowed, which
      // checkThatNarrowingColumnsAreVerified reports.
      if (!_narrowingColumnsVerified.remove(pair)) {
        if (isNewDatabase()) {
          addVersionCheckProblem("A version check is needed for narrowing column " + tableName + "." + columnName);
        }
      }
    }
  }

  /**
   * Ensure that the versions specified in the trigger definition are not greater than the target versions.
   *
   * @param applicableTo                          Customer, Application or Platform
   * @param majorVersionWhenTriggerIsApplicable   major version when trigger is applicable
   * @param minorVersionWhenTriggerIsApplicable   minor version when trigger is applicable
   */
  public final void validate(UpgradeApplicableTo applicableTo,
                             int majorVersionWhenTriggerIsApplicable,
                             int minorVersionWhenTriggerIsApplicable) {
    int targetMajorVersion;
    int targetMinorVersion;

    // Customer extensions have a single version number, so major is fixed at 0 and the extensions
    // version acts as the minor; a trigger for Customer must therefore pass major 0 or less.
    if (applicableTo == UpgradeApplicableTo.Customer) {
      targetMajorVersion = 0;
      targetMinorVersion = getTargetSchemaVersion().getExtensionsVersion();
    } else if (applicableTo == UpgradeApplicableTo.Application) {
      targetMajorVersion = getTargetSchemaVersion().getApplicationMajorVersion();
      targetMinorVersion = getTargetSchemaVersion().getApplicationMinorVersion();

    } else if (applicableTo == UpgradeApplicableTo.Platform) {
      targetMajorVersion = getTargetSchemaVersion().getPlatformMajorVersion();
      targetMinorVersion = getTargetSchemaVersion().getPlatformMinorVersion();

    } else {
      throw new IllegalStateException("Unknown applicable to: " + applicableTo);
    }

    // Compared lexicographically: e.g. with target 5.2, trigger 5.3 and 6.0 are rejected, 4.9 and
    // 5.2 are accepted.
    if (majorVersionWhenTriggerIsApplicable > targetMajorVersion) {
      throw new IllegalArgumentException("Invalid major version for " + applicableTo + ": " + majorVersionWhenTriggerIsApplicable + ". It cannot be greater than the target of " + targetMajorVersion);
    }
    if (majorVersionWhenTriggerIsApplicable == targetMajorVersion && minorVersionWhenTriggerIsApplicable > targetMinorVersion) {
      throw new IllegalArgumentException("Invalid minor version for " + applicableTo + ": " + minorVersionWhenTriggerIsApplicable + ". It cannot be greater than the target of " + targetMinorVersion);
    }
  }

  public final Long getSystemUserId() {
    return _systemUserId.get();
  }

  public void addIndexDroppedForAlterColumn(String indexName) {
    _indexesDroppedForColumnAlters.add(indexName);
  }

  protected <T extends VersionAction> void beginVersionAction(T versionAction) {
    getInstrumentation().beginVersionAction();
    // Settings are keyed by the version action; counters are captured only when recording is
    // requested and cleared otherwise, so stale counters from a previous action never carry over.
    getActiveContext().setCurrentVersionAction(versionAction);
    VersionTriggerSettings vtSettings = getUpgraderConfiguration().getVersionTriggerSettings(versionAction);
    if (vtSettings != null) {
      if (vtSettings.isRecordCounters()) {
        getActiveContext().setDbmsCounters(getDatabase().getDBCatalogSupport().getDBMSCounters(true));
      } else {
        getActiveContext().setDbmsCounters(null);
      }
      if (vtSettings.isExtendedQueryTracingEnabled()) {
        // Tracing flags are per thread, so endVersionAction must run on the same thread to switch
        // them back off.
        getDatabase().getDBSupport().setExtendedQueryTracingEnabledForThisThread(true);
      }
      if (vtSettings.isQueryOptimizerTracingEnabled()) {
        getDatabase().getDBSupport().setQueryOptimizerTracingEnabledForThisThread(true);
      }
    }
  }

  protected <T extends VersionAction> void endVersionAction(T versionAction) {
    getInstrumentation().endVersionAction(versionAction);
    // Begin and end must be paired for the same action; no nesting is supported since a single
    // current action is held.
    assert(getActiveContext().getCurrentVersionAction() == versionAction);
    VersionTriggerSettings vtSettings = getUpgraderConfiguration().getVersionTriggerSettings(versionAction);
    if (vtSettings != null) {
      if (vtSettings.isExtendedQueryTracingEnabled()) {
        getDatabase().getDBSupport().setExtendedQueryTracingEnabledForThisThread(false);
      }
      if (vtSettings.isQueryOptimizerTracingEnabled()) {
        getDatabase().getDBSupport().setQueryOptimizerTracingEnabledForThisThread(false);
      }
    }
    // Cleared after the tracing is reset so the hint and parallel checks report defaults between
    // version actions.
    getActiveContext().setCurrentVersionAction(null);
    getActiveContext().setDbmsCounters(null);
  }

  public DBMSCounters getDbmsCounters() {
    return _dbmsCounters;
  }

  public void setDbmsCounters(DBMSCounters dbmsCounters) {
    _dbmsCounters = dbmsCounters;
  }

  public VersionAction getCurrentVersionAction() {
    return _currentVersionAction;
  }

  public void setCurrentVersionAction(VersionAction currentVersionAction) {
    _currentVersionAction = currentVersionAction;
  }

  private UpgraderConfiguration getUpgraderConfiguration() {
    return DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration();
  }

  public boolean isUpdateJoinUseMergeHintConfigured() {
    // With no version action in progress there are no per-trigger settings, so every hint is off.
    if(getActiveContext().getCurrentVersionAction() == null) {
      return false;
    }
    VersionTriggerSettings vtSettings = getUpgraderConfiguration().getVersionTriggerSettings(getActiveContext()
        .getCurrentVersionAction());
    return vtSettings != null && vtSettings.isUpdateJoinUseMergeHint();
  }

  public boolean isUpdateJoinOrderedHintConfigured() {
    if(getActiveContext().getCurrentVersionAction() == null) {
      return false;
    }
    VersionTriggerSettings vtSettings = getUpgraderConfiguration().getVersionTriggerSettings(getActiveContext()
        .getCurrentVersionAction());
    return vtSettings != null && vtSettings.isUpdateJoinOrderedHint();
  }

  public boolean isUpdateJoinUseNlHintConfigured() {
    if(getActiveContext().getCurrentVersionAction() == null) {
      return false;
    }
    VersionTriggerSettings vtSettings = getUpgraderConfiguration().getVersionTriggerSettings(getActiveContext()
        .getCurrentVersionAction());
    return vtSettings != null && vtSettings.isUpdateJoinUseNlHint();
  }

  /**
   * Indicates whether dialect should use parallel dml syntax when generating DML for server
   *
   * @return     boolean indicating whether parallel dml should be used or not
   */
  public boolean useParallelDml(Boolean withParallelDmlStatementSetting) {

    OraParallelDmlType oraParallelDmlType = getUpgraderConfiguration().getOraParallelDmlType();
    Boolean parallelDmlVersionTriggerSetting = null;
    VersionTriggerSettings vtSettings = null;

    VersionAction currentVersionAction = getActiveContext().getCurrentVersionAction();
    if (currentVersionAction != null) {
      vtSettings = getUpgraderConfiguration().getVersionTriggerSettings(currentVersionAction);
    }
    if (vtSettings != null) {
      parallelDmlVersionTriggerSetting = vtSettings.isParallelDml();
    }

    // Precedence: disable always wins; otherwise the version trigger setting, then the caller's
    // statement setting, then the mode default (false for enable, true for enable_all). A null
    // caller argument means "not specified", not false.
    switch (oraParallelDmlType) {
      case disable:
          return false;
      case enable:
        // Make decision based on versionTrigger level settings first, withParallelDmlStatement parameter if
        // version trigger level setting was not set; off by default
        if (parallelDmlVersionTriggerSetting != null) {
          return parallelDmlVersionTriggerSetting;
        }
        if (withParallelDmlStatementSetting != null) {
          return withParallelDmlStatementSetting;
        }
        return false;
      case enable_all:
          // Make decision based on versionTrigger level settings first, withParallelDmlStatement parameter if
          // version trigger level setting was not set
        if (parallelDmlVersionTriggerSetting != null) {
          return parallelDmlVersionTriggerSetting;
        }
        if (withParallelDmlStatementSetting != null) {
          return withParallelDmlStatementSetting;
        }
        return true;
      default:
        return false;
    }
  }

  /**
   * Indicates whether dialect should use parallel query hint when generating queries for the server
   *
   * @return     boolean indicating whether parallel query should be used or not
   */
  public boolean useParallelQuery() {
    Boolean parallelQueryVersionTriggerSetting = null;
    VersionTriggerSettings vtSettings = null;

    VersionAction currentVersionAction = getActiveContext().getCurrentVersionAction();
    if (currentVersionAction != null) {
      vtSettings = getUpgraderConfiguration().getVersionTriggerSettings(currentVersionAction);
    }
    if (vtSettings != null) {
      parallelQueryVersionTriggerSetting = vtSettings.isParallelQuery();
    }

    // Ternary binds looser than &&, so this is (enable && setting != null) ? setting : false;
    // parallel query is used only when both the global setting is enable and the current version
    // trigger explicitly sets it, and an unboxed null is never reached.
    return getUpgraderConfiguration().getOraParallelQuerySetting().equals(OraParallelQueryType.enable)
        && parallelQueryVersionTriggerSetting != null ? parallelQueryVersionTriggerSetting : false;
  }

  public int getDegreeOfParallelism() {
    return getUpgraderConfiguration().getDegreeOfParallelism();
  }

  public int getDegreeOfParallelismForDDL() {

    // For new installs to the database, use a degree of parallelism of 1 (regardless of what is configured)
    if (isNewDatabase()) {
      return 1;
    }

    return getUpgraderConfiguration().getDegreeOfParallelismForDDL();
  }

  public boolean isDeferredUpgrade() {
    return getUpgraderConfiguration().getUpgradeXMLNode().isDeferredCreateArchiveIndexes();
  }
}
