package com.elnovio.pl.system.database;

import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.bundle.DistributedKeyGenerator;
import com.elnovio.pl.system.bundle.KeyGenerator;
import com.elnovio.pl.system.bundle.KeyRangeSizeMapFromConfig;
import com.elnovio.pl.system.database.config.DatabaseConfiguration;
import com.elnovio.pl.system.database.connection.ConnectionPool;
import com.elnovio.pl.system.database.connection.ConnectionPoolFactory;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.datamodel.PreparedSelectFirstRowByADTValuePairListHandler;
import com.elnovio.pl.system.database.datamodel.StandardDataModel;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBInstrumentationSupport;
import com.elnovio.pl.system.database.dbstatistics.DBStatisticsSupport;
import com.elnovio.pl.system.database.dbstatistics.DBStatisticsSupportBase;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.GenericRowHandler;
import com.elnovio.pl.system.database.query.QueryDebugUtil;
import com.elnovio.pl.system.database.query.SimpleIntHandler;
import com.elnovio.pl.system.database.query.SimpleLongHandler;
import com.elnovio.pl.system.database.query.SimpleStringHandler;
import com.elnovio.pl.system.database.report.ReportViewRegistry;
import com.elnovio.pl.system.database.schema.UpgradeCallback;
import com.elnovio.pl.system.database.schema.Upgrader;
import com.elnovio.pl.system.database.schema.version.SchemaVersion;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;
import com.elnovio.pl.system.database.support.MicrosoftCatalogSupport;
import com.elnovio.pl.system.database.typelist.DBTypeKeyIDResolver;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.config.database.DBMSSettingsXMLNodeBase;
import com.elnovio.pl.system.server.config.database.SqlserverSettingsXMLNode;
import com.elnovio.pl.system.server.config.database.UpgradeXMLNode;
import com.elnovio.pl.system.transaction.BootstrapTransaction;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.datatype.JdbcType;
import gw.entity.IEntityType;
import gw.pl.exception.GWLifecycleException;
import gw.pl.logging.LoggerCategory;
import gw.pl.upgrader.entity.SystemParameter;
import gw.pl.util.Assert;
import gw.pl.util.GWRunnable;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The root of all database activities. It holds references to all other database-related objects,
 * and controls the start/stop lifetime cycle of those objects.
 * <p>
 * There is only one Database instance for each JVM
 */
public class StandardDatabase implements Database, ImInUrData {

  // Integer identifiers for external typelists start at this value
  private static final int START_EXTERNAL_TYPEKEY_IDS = 10000;

  private static StandardDatabase _instance;

  private boolean _started=false;
  private boolean _starting=false;
  private String _schemaName; // schema (aka owner aka user) the ConnectionFactory is using for  database
  private boolean _upgrading=false;
  private boolean _upgraded=false;
  private DBType _dbType;
  private DBSupport _dbSupport;
  private DBCatalogSupport _dbCatalogSupport;
  private DBDdlSupport _dbDdlSupport;
  private DBStatisticsSupport _dbStatisticsSupport;
  private DBInstrumentationSupport _dbInstrumentationSupport;
  private KeyGenerator _keyGenerator;
  private ConnectionPool _connectionPool;
  private String _schemaVersion;
  private StandardDataModel _dataModel;
  private DBTypeKeyIDResolver _typeKeyIDResolver;

  private boolean _shouldCacheConnections=false;
  private boolean _startedFromEmptyDB = false;

  private static List<UpgradeCallback> _callbacks = new ArrayList<UpgradeCallback>();

  private StandardDatabase() {
  }

  /**
   * Initialize the database objects.
   */
  public synchronized static void init() {
    // Keeps the existing singleton when called again, but registers it with DatabaseDependencies
    // on every call.
    if (_instance == null) {
      _instance = new StandardDatabase();
    }
    DatabaseDependencies.setDatabase(_instance);   // register database functionality
  }

  public boolean isDatabaseConfiguredForUnicodeColumns() {
    // Only SQL Server settings can enable unicode columns.
    DBMSSettingsXMLNodeBase dbmsSettings = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode().getDbmsSettings();
    // Any settings other than SQL Server's, or missing settings, mean no unicode columns.
    if (dbmsSettings != null && dbmsSettings instanceof SqlserverSettingsXMLNode) {
      return ((SqlserverSettingsXMLNode) dbmsSettings).isUnicodecolumns();
    }
    return false;
  }

  public String getSchemaVersion() {
    return _schemaVersion;
  }

  public String getSchemaName() {
    return _schemaName;
  }

  public DBSupport getDBSupport() {
    return _dbSupport;
  }

  public TypeKeyIDResolver getTypeKeyIDResolver() {
    return _typeKeyIDResolver;
  }

  public DBCatalogSupport getDBCatalogSupport() {
    return _dbCatalogSupport;
  }

  public DBDdlSupport getDBDdlSupport() {
    return _dbDdlSupport;
  }

  public DBStatisticsSupport getDBStatisticsSupport() {
    return _dbStatisticsSupport;
  }

  public DBInstrumentationSupport getDBInstrumentationSupport() {
    return _dbInstrumentationSupport;
  }

  public Date getCurrentTimeFromDatabase() {
    // Falls back to the system clock before start() has set DB support.
    if (getDBSupport() == null) {  // in case DB has not started, yet
      return PLDependencies.getSystemClock().getDateTime();
    } else {
      // A single-element array lets the anonymous runnable hand back its result. The query is
      // expected to return exactly one row.
      final Date[] dbNowResult = new Date[1];
      GWRunnable operation = new GWRunnable() {
        public void run() {
          String sql = getDBSupport().getSelectConstantFromOneRowSQL(getDBSupport().getCurrentTimestampExpressionSQL());
          List<Object[]> results = read(new Class[]{java.sql.Timestamp.class}, sql);
          final Object[] firstResultRow = results.get(0);
          dbNowResult[0] = (Date)firstResultRow[0];
        }
      };
      BootstrapTransaction tx = new BootstrapTransaction(operation);
      try {
        ServerDependencies.getTransactionManager().execute(tx);
      } catch (TransactionException e) {
        throw new DBException(e.toString(), e);
      }
      return dbNowResult[0];
    }
  }


  public boolean createForeignKeyConstraints() {
    return DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode().isAddforeignkeys();
  }

  public ConnectionPool getConnectionPool() {
    return _connectionPool;
  }

  /**
   * Close the connection pool, unless it is externally managed, and forget it.
   */
  public void resetConnectionFactory() {
    // A pool managed outside this class is only dropped, never closed.
    if (_connectionPool != null && !_connectionPool.isExternallyManaged()) {
      try {
        _connectionPool.close();
      } catch (Exception e) {
        // Ignore failures while closing the pool
      }
    }
    _connectionPool = null;
  }

  public DataModel getDataModel() {
    return _dataModel;
  }

  public KeyGenerator getKeyGenerator() {
    return _keyGenerator;
  }

  /**
   * Call this method to set the key generator to the one used during upgrade.
   */
  public void setUpgradeKeyGenerator() {
    setKeyGenerator(new UpgradeKeyGenerator());
  }

  /**
   * Call this method to set the key generator to the default one, for production use
   */
  public void setDefaultKeyGenerator() {
    DistributedKeyGenerator generator =
            new DistributedKeyGenerator(
                    new DistributedKeyRangeAllocator(),
                    new KeyRangeSizeMapFromConfig(ServerDependencies.getSystemConfiguration())
            );
    setKeyGenerator(generator);
  }

  private void setKeyGenerator(KeyGenerator keyGenerator) {
    _keyGenerator = keyGenerator;
  }

  /**
   * Execute a SQL statement that will only return a single value, an integer (Note:  if multiple rows
   * are returned, only the value of the first one will be returned).
   * Caution:  if multiple rows exist, this method will return the first one, without "warning"
   * the user.  Be sure to order the results accordingly to be sure which will be the first
   * and therefore returned one or be certain that only one row will be returned.
   *
   * @param sql the string to execute
   * @return the integer returned by running the sql query, or null
   */
  public Integer selectInteger(String sql) {
    return selectInteger(
        new PreparedSelectFirstRowByADTValuePairListHandler(sql, EMPTY_ADTVALUEPAIR_LIST)
    );
  }

  /**
   * Execute a SQL statement that will only return a single value, an integer
   * (Note: if multiple rows are returned, only the value of the first one will be returned).
   * Caution:  if multiple rows exist, this method will return the first one, without "warning"
   * the user.  Be sure to order the results accordingly to be sure which will be the first
   * and therefore returned one or be certain that only one row will be returned.
   *
   * @param pssh the PreparedStatement used to execute SQL query
   * @return the integer returned by running the sql query, or null
   */
  public Integer selectInteger(PreparedSelectFirstRowByADTValuePairListHandler pssh) {
    return selectImpl(ProfilerTag.SELECT_INTEGER_TAG, new SimpleIntHandler(), pssh);
  }

  /**
   * Execute a SQL statement that will only return a single String.
   */
  public String selectString(String sql) {
    return selectString(
        new PreparedSelectFirstRowByADTValuePairListHandler(sql, EMPTY_ADTVALUEPAIR_LIST)
    );
  }

  /**
   * Execute a SQL statement that will only return a single String.
   */
  public String selectString(PreparedSelectFirstRowByADTValuePairListHandler pssh) {
    return selectImpl(ProfilerTag.SELECT_STRING_TAG, new SimpleStringHandler(), pssh);
  }

  /**
   * Execute a SQL statement that will only return a single value, a Long.  Note:  if multiple
   * rows exist, this method will return the first one, without "warning" the user.  Be sure to
   * order the results accordingly to be sure which will be the first and therefore returned one
   * or be certain that only one row will be returned.
   *
   * @param sql the string to execute
   * @return the Long returned by running the sql query, or null
   */
  public Long selectLong(String sql) {
    return selectLong(
        new PreparedSelectFirstRowByADTValuePairListHandler(sql, EMPTY_ADTVALUEPAIR_LIST)
    );
  }

  /**
   * Execute a SQL statement that will only return a single value, a Long.  Note:  if multiple
   * rows exist, this method will return the first one, without "warning" the user.  Be sure to
   * order the results accordingly to be sure which will be the first and therefore returned one
   * or be certain that only one row will be returned.
   *
   * @param pssh the PreparedStatement used to execute SQL query
   * @return the Long returned by running the sql query, or null
   */
  public Long selectLong(PreparedSelectFirstRowByADTValuePairListHandler pssh) {
    return selectImpl(ProfilerTag.SELECT_LONG_TAG, new SimpleLongHandler(), pssh);
  }

  /**
   * Any result set other than one row fails: zero rows yield null and more than one row throws,
   * whatever the public Javadoc says about returning the first row.
   */
  private <T> T selectImpl(ProfilerTag profilerTag, ResultSetHandler<T> rsHandler, PreparedSelectFirstRowByADTValuePairListHandler pssh) {
    ProfilerFrame profilerFrame = Profiler.push(profilerTag);
    try {
      executeQuery(pssh, rsHandler);

      List<T> results = rsHandler.getResults();
      if (results.isEmpty()) {
        return null;
      } else if (results.size() > 1) {
        throw new IllegalStateException("Expected a single result");
      } else {
        return results.get(0);
      }
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  // Runs a query closing connection after fetching all rows
  @SuppressWarnings({"unchecked"})
  public void read(ResultSetHandler rsHandler, String sql) {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.READ_HANDLER_TAG);
    try {
      executeQuery(new PreparedSelectByADTValuePairListHandler(sql, EMPTY_ADTVALUEPAIR_LIST, 10), rsHandler);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  public void read(ResultSetHandler rsHandler, PreparedSelectStatementHandler stmtHandler) {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.READ_HANDLER_TAG);
    try {
      executeQuery(stmtHandler, rsHandler);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  // Runs a query closing connection after fetching all rows, & converts java classes to JdbcTypes
  public List<Object[]> read(Class[] types, String sql) {
    // A null class gives a null column type for that position.
    JdbcType[] dataTypes = new JdbcType[(types.length)];
    for (int i = 0; i < types.length; i++) {
      Class clazz = types[i];
      dataTypes[i] = (clazz == null) ? null : JdbcType.valueOf(clazz);
    }
    return read(dataTypes, sql);
  }

  /**
   * Runs a query closing connection after fetching all rows.
   *
   * @param types The array containing the JdbcTypes corresponding to each column the SQL
   *              statement will return.
   */
  public List<Object[]> read(JdbcType[] types, String sql) {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.READ_TYPES_TAG);
    try {
      ResultSetHandler<Object[]> rsHandler = new GenericRowHandler(types);
      executeQuery(new PreparedSelectByADTValuePairListHandler(sql, EMPTY_ADTVALUEPAIR_LIST, 10), rsHandler);
      return rsHandler.getResults();
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  public List<Object[]> read(JdbcType[] types, PreparedSelectStatementHandler pssh) {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.READ_TYPES_TAG);
    try {
      ResultSetHandler<Object[]> rsHandler = new GenericRowHandler(types);
      executeQuery(pssh, rsHandler);
      return rsHandler.getResults();
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  private static final DictionaryQueryRowMaker<DictionaryQueryRow> STANDARD_DICTIONARY_QUERY_ROW_MAKER = new DictionaryQueryRowMaker<DictionaryQueryRow>() {
    public DictionaryQueryRow make() {
      return new DictionaryQueryRow();
    }
  };

  /**
   * Executes a Dictionary query and returns a List of DictionaryQueryRows containing the results.
   *
   * @param dictionaryQueryBuilder A description of the dictionary query to be executed.
   * @return A List of DictionaryQueryRows containing the dictionary entries.
   */
  public List<DictionaryQueryRow> readDictionary(DictionaryQueryBuilder dictionaryQueryBuilder) {
    return readDictionary(dictionaryQueryBuilder, STANDARD_DICTIONARY_QUERY_ROW_MAKER);
  }

  private static final ProfilerTag READ_DICTIONARY_TAG = new ProfilerTag("ReadDictionary");

  public <R extends DictionaryQueryRow> List<R> readDictionary(DictionaryQueryBuilder dictionaryQueryBuilder, DictionaryQueryRowMaker<R> rowMaker) {
    ProfilerFrame profilerFrame = Profiler.push(READ_DICTIONARY_TAG);
    try {
      DictionaryQueryResultSetHandler<R> resultSetHandler = new DictionaryQueryResultSetHandler<R>(rowMaker);
      read(resultSetHandler, dictionaryQueryBuilder.buildPreparedSelectStatementHandler());
      return resultSetHandler.getResults();
    } finally {
      Profiler.pop(profilerFrame);
    }
  }
  
  public void readDictionary(DictionaryQueryBuilder dictionaryQueryBuilder, ResultSetHandler resultSetHandler) {
    ProfilerFrame profilerFrame = Profiler.push(READ_DICTIONARY_TAG);
    try {
      read(resultSetHandler, dictionaryQueryBuilder.buildPreparedSelectStatementHandler());
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * One row handler per result set of the stored procedure, in order; types[i] describes the
   * columns of result set i.
   */
  public List<Object[]>[] call(JdbcType[][] types, String sql) {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.READ_TYPES_TAG);
    try {
      ResultSetHandler[] rsHandlers = new ResultSetHandler[types.length];
      for (int ctr = 0; ctr < types.length; ctr++) {
        rsHandlers[ctr] = new GenericRowHandler(types[ctr]);
      }
      // The read-only connection is released even when the procedure fails; results are collected
      // afterwards from the handlers.
      ConnectionHandlerFactory.reserveForReadOnly();  // open a connection
      try {
        ConnectionHandlerFactory.getActiveConnection().executeStoredProcedure(sql, rsHandlers);
      } finally {
        ConnectionHandlerFactory.release();
      }
      List<Object[]>[] results = new List[types.length];
      for (int ctr = 0; ctr < types.length; ctr++) {
        results[ctr] = rsHandlers[ctr].getResults();
      }
      return results;
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  public int executeSingleStatementTransaction(String sql, boolean useCallableStatement) {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.EXECUTE_SINGLE_TAG);
    try {
      // Uses the thread's active connection without reserving one, so the caller must already hold
      // a connection.
      return ConnectionHandlerFactory.getActiveConnection().executeSingleStatementTransaction(sql, useCallableStatement, false);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  public int update(String sql) {
    return update(sql, false);
  }

  public int update(String sql, boolean disableEscapeProcssing) {
    ProfilerFrame profilerFrame = Profiler.push(ProfilerTag.UPDATE_TAG);
    try {
      QueryDebugUtil.logSQL(false, sql, Collections.<ADTValuePair>emptyList());
      // Also relies on the caller's active connection.
      return ConnectionHandlerFactory.getActiveConnection().executeUpdate(sql, disableEscapeProcssing);
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * Delete all data in the set of tables for the given entity types
   * @param eits entity types of the tables to clear; must not be empty
   */
  public void deleteAllBeans(IEntityType[] eits) {
    // Assert.check fails when handed a message and passes on null, so an empty array is rejected
    // here. Note that the caller's array is sorted in place.
    Assert.check(eits.length > 0 ? null : " eits is empty");
    Comparator<IEntityType> comparator = DatabaseDependencies.getSafeOrderingTypeComparator();
    Arrays.sort(eits, comparator);
    DBTable[] dbTables = new DBTable[eits.length];
    for (int ctr = 0; ctr < dbTables.length; ctr++) {
      dbTables[ctr] = _dataModel.getDBTable(eits[ctr]);
    }
    // With foreign keys enabled, the comparator order is reversed before deleting, so tables are
    // emptied in the opposite order from the safe ordering. Example: sorted [A, B, C, D] becomes
    // [D, C, B, A]; with an odd length the middle entry stays put.
    final boolean reverse = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode().isAddforeignkeys();
    if (reverse) {
      int mid = dbTables.length / 2;
      int last = dbTables.length - 1;
      for (int index=0; index<mid; index++) {
        DBTable tmp = dbTables[last-index];
        dbTables[last-index] = dbTables[index];
        dbTables[index] = tmp;
      }
    }
    for (DBTable dbTable : dbTables) {
      dbTable.deleteAll();
    }
  }

  public boolean shouldCacheConnections() {
    return _shouldCacheConnections;
  }

  /**
   *  If the database is in the process of being upgraded, this method will return true;
   * otherwise, this method will return false.
   */
  public boolean isUpgrading() {
    return _upgrading;
  }

  /**
   * @return true if the database has been upgraded by this server instance.
   */
  public boolean wasUpgraded() {
    return _upgraded;
  }

  /**
   * @return true if this database is started and ready for use
   */
  public boolean isStarted() {
    return _started;
  }

  /**
   * @return true if isStarted() will eventually return true
   */
  public boolean isStarting() {
    return _starting;
  }

  public boolean areShadowTablesUpToDate() {
    return Upgrader.areShadowTablesUpToDate();
  }

  /**
   * Every read reserves its own read-only connection and always releases it, including on failure.
   */
  private void executeQuery(PreparedSelectStatementHandler stmtHandler, ResultSetHandler rsHandler) {
    ConnectionHandlerFactory.reserveForReadOnly();  // open a connection
    try {
      ConnectionHandlerFactory.getActiveConnection().executeQuery(stmtHandler, rsHandler);
    } finally {
      ConnectionHandlerFactory.release();
    }
  }

  /**
   * @return true if an upgrade was performed
   * @throws GWLifecycleException upon error
   */
  private synchronized boolean upgradeIfRequired() throws GWLifecycleException {
    DatabaseConfiguration databaseConfiguration = DatabaseDependencies.getDatabaseConfiguration();
    UpgradeXMLNode upgradeNode = databaseConfiguration.getDatabaseXMLNode().getUpgradeXMLNode();
    boolean isVerifySchema = upgradeNode == null ? true : upgradeNode.isVerifyschema();
    Upgrader upgrader = Upgrader.createNewActiveUpgrader(isVerifySchema);
    try {
      PLLoggerCategory.SERVER_RUNLEVEL.info("Checking if existing database version is current...");
      boolean isSchemaCurrent;
      try {
        isSchemaCurrent = upgrader.isSchemaCurrent();
      } catch (UpgradeException ex) {
        // Notify schemaError callbacks
        boolean shouldRethrow = notifySchemaError(ex);
        if (shouldRethrow) {
          throw ex;
        }
        isSchemaCurrent = false;
      }
      // When the schema is current the upgrader is cleared and nulled before notifying callbacks,
      // so the finally block neither clears it a second time nor overwrites _startedFromEmptyDB;
      // in that case the flag stays false as set by start().
      if (isSchemaCurrent) {
        Upgrader.clearUpgrader(upgrader);
        Upgrader localcopy = upgrader;
        upgrader = null;
        notifyUpgradeNotRequired(localcopy.getCurrentSchemaVersion());
        return false;
      } else {
        // If any beforeUpgrade callback reports a change, the old upgrader is discarded and a
        // fresh one re-checks the schema, so the upgrade works from the state the callbacks left
        // behind. The result of this second check is ignored and the upgrade path is taken
        // regardless.
        if (notifyBeforeUpgrade(upgrader.getCurrentSchemaVersion(), upgrader.getTargetSchemaVersion())) {
          Upgrader.clearUpgrader(upgrader);
          upgrader = Upgrader.createNewActiveUpgrader(isVerifySchema);
          PLLoggerCategory.SERVER_RUNLEVEL.info("Checking if existing database version is current...");
          upgrader.isSchemaCurrent();
        }
      }
      // Only a batch server with autoupgrade enabled may upgrade; any other server fails start-up
      // here. Those failures are thrown inside the try, so they reach the caller wrapped as "Error
      // upgrading database".
      _upgrading = true;
      try {
        if(!PLDependencies.getEnvironment().isBatchServer())  {
          throw new GWLifecycleException("Database version is not current, and server is not able to upgrade.\nPlease upgrade the database using the batch server.");
        } else if (!databaseConfiguration.getDatabaseXMLNode().isAutoupgrade()) {
          throw new GWLifecycleException("Database requires upgrade but the server is not configured to perform automatic upgrades.\nPlease set 'autoupgrade' to true in the configuration and restart the server");
        }
        upgrader.upgrade();
        // On SQL Server, with MigrateToLargeIDsAndDatetime2 set, the catalog support's datetime2
        // flag is re-read after the upgrade so later SQL sees the migrated column types.
        if (databaseConfiguration.getDBType().isSQLServer()) {
          if (! ((MicrosoftCatalogSupport)getDBCatalogSupport()).isDbUsingDatetime2() &&
            PLConfigParameters.MigrateToLargeIDsAndDatetime2.getValue().booleanValue()) {
              //Init datetime2InUse field
              ((MicrosoftCatalogSupport)getDBCatalogSupport()).initIsDbUsingDatetime2();
              assert ((MicrosoftCatalogSupport)getDBCatalogSupport()).isDbUsingDatetime2();
          }
        }
        notifyAfterUpgrade(upgrader.getTargetSchemaVersion());
      } catch (Exception upgradeFault) {
        throw new GWLifecycleException("Error upgrading database",upgradeFault);
      } finally {
        _upgrading = false;
        _upgraded = true;
      }
      return true;
    }  finally {
      if (upgrader != null) {
        _startedFromEmptyDB = upgrader.isNewDatabase();
        Upgrader.clearUpgrader(upgrader);
      }
    }
  }

  public boolean isStartedFromEmptyDB() {
    return _startedFromEmptyDB;
  }

  public void maybeCheckDatabaseConsistency() {
    DatabaseConfiguration databaseConfiguration = DatabaseDependencies.getDatabaseConfiguration();
    if (databaseConfiguration.getDatabaseXMLNode().isChecker()) {
      PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Web_ConsistencyCheck_RunAtStartupWarning.localize());
      getDataModel().checkDatabaseConsistency(false, null, null, "Run consistency checks at database startup. ");
    }
  }

  public void reset() throws GWLifecycleException {
    try {
      getConnectionPool().disconnectFromDatabase();
    } catch (DBException dbe) {
      // If this throws exception we need to ignore it as we could have a dead
      // connection which is ok if we are resetting.
    }
    setDefaultKeyGenerator();
  }

  /**
   * @throws GWLifecycleException upon error
   */
  public void start() throws GWLifecycleException {
    _starting = true;
    _startedFromEmptyDB = false;
    // schema version is the application minor version
    _schemaVersion = String.valueOf( PLDependencies.getMetadataChecksumCalculator().getChecksum().getApplicationMinorVersion());
    notifyDatabaseStart();

    DatabaseConfiguration dbConfig = DatabaseDependencies.getDatabaseConfiguration();

    PLLoggerCategory.SERVER_RUNLEVEL.info("Starting database {} on env {}",dbConfig.getDatabaseXMLNode().getName(), dbConfig.getEnv().getEnv());
    DBType dbtype = dbConfig.getDatabaseXMLNode().getDbType();
    initDBType(dbtype);
    _dbSupport = DBSupport.getInstance(dbtype);
    loadConnectionPool();
    verifyDatabaseIsUp();


    _dbCatalogSupport = DBCatalogSupport.createInstance(_dbType);
    _dbDdlSupport = DBDdlSupport.createInstance(_dbType);
    _dbInstrumentationSupport = new DBInstrumentationSupport();
    PLLoggerCategory.SERVER_DATABASE.info("Validating main database connections have all required properties");
    verifyDatabaseAndConnections(_connectionPool);
    _dbSupport.initDBStatus();

    try {
      PLDependencies.getSystemClock().preUpgradeStart();
    } catch (Exception e) {
      throw new GWLifecycleException("Error starting system clock",e);
    }

    // initialize key id resolver for typekeys
    loadTypeKeyIdResolver();

    _shouldCacheConnections = true;

    _schemaName = findSchemaName();


    // schema load goes here
    _dataModel = new StandardDataModel();
    _dataModel.initialize();

    // create DBStatisticsSupport
    _dbStatisticsSupport = DBStatisticsSupportBase.createInstance(dbConfig.getDatabaseXMLNode().getDatabasestatistics());

    // Check table group consistency
    TableGroups.getInstance().checkConsistency();

    // Make sure the production mode of the database matches the server mode.
    verifyServerMode();

    // do the upgrade stuff, bail if it doesn't work
    upgradeIfRequired();

    // set the default key generator once the upgrade is done
    setDefaultKeyGenerator();


    try {
      eagerlyResolveAllTypekeys();
    } catch (Exception e) {
      throw new GWLifecycleException("Unable to resolve TypeKey ids",e);
    }

    // Consistency checks are skipped when the upgrader found a new, empty database.
    if (!_startedFromEmptyDB) {
      maybeCheckDatabaseConsistency();
    }

    ReportViewRegistry.register();

    _started = true;
    _starting = false;
    PLLoggerCategory.SERVER_RUNLEVEL.info("Database started");
  }

  /**
   * The first call fixes the DB type for the life of this instance; a later start with a different
   * type is refused.
   */
  private void initDBType(DBType dbtype) throws GWLifecycleException {
    if (_dbType == null) {
      _dbType = dbtype;
    } else if(_dbType != dbtype) {
      throw new GWLifecycleException("Switching database types is not supported: from " + _dbType + " to " + dbtype);
    }
  }

  private void verifyServerMode() throws GWLifecycleException {

    // When the parameter table or row is missing, the check is skipped. A mode mismatch only fails
    // start-up on a non-H2 database; on H2 it is logged as warnings.
    SystemParameter param = getSystemParameter("ProductionMode");
    boolean productionDbms = ! DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode().getDbType().isH2();

    if (param!= null) {
      boolean isProductionDB = Boolean.valueOf(param.getValue());
      boolean isProductionServer = PLDependencies.getServerMode().isProduction();

      if (isProductionDB != isProductionServer) {
        DisplayKey errorKey = isProductionDB ? PLDisplayKeys.Java_Database_CannotConnectToProductionDatabase :
            PLDisplayKeys.Java_Database_CannotConnectToDevelopmentDatabase;

        if (productionDbms) {
          throw new GWLifecycleException(errorKey.localize());
        } else {
          // don't throw a lifecycle exception, just warn the issue
          PLLoggerCategory.SERVER_DATABASE.warn(errorKey.localize());
          PLLoggerCategory.SERVER_DATABASE.warn(PLDisplayKeys.Java_Database_CannotConnectConditionIgnored.localize());
        }
      }
    }
  }

  public SystemParameter getSystemParameter(String parameterName) {
    SystemParameter systemParameter = null;

    // Returns null until catalog support exists or while the SystemParameter table is absent, as
    // on a fresh database.
    if (_dbCatalogSupport != null && _dbCatalogSupport.tableExists(TableMetadata.getTableName(SystemParameter.TYPE.get()))) {
      Query q = new QueryImpl(SystemParameter.TYPE.get());
      q.getPrimaryTableObject().getRestriction().compareEquals(SystemParameter.NAME_PROP.get(), parameterName, false);
      systemParameter = (SystemParameter) q.getProcessor().getOnlyResult();
    }
    return systemParameter;
  }

  /**
   * Replacing the pool disconnects the old one, but closes it only when this class owns it.
   */
  public void loadConnectionPool() {
    if (_connectionPool != null) {
      _connectionPool.disconnectFromDatabase();
      if (!_connectionPool.isExternallyManaged()) {
        _connectionPool.close();
      }
    }
    _connectionPool = ConnectionPoolFactory.getConnectionPool();
  }

  public void loadTypeKeyIdResolver() {
    // Typekey IDs for external typelists start at START_EXTERNAL_TYPEKEY_IDS (10000), keeping them
    // apart from the lower internal range.
    _typeKeyIDResolver = new DBTypeKeyIDResolver(0, START_EXTERNAL_TYPEKEY_IDS, MetadataLoader.getInstance().getTypelistNames());
  }

  /**
   * Two daemon threads resolve typekey IDs in parallel. Errors thrown in a worker are logged and
   * swallowed, so they never reach the caller. After the first 15-minute wait, the loop keeps
   * waiting a minute at a time for as long as queued tasks remain.
   */
  public void eagerlyResolveAllTypekeys() throws TransactionException, InterruptedException {
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
            2, 2,
            0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue(),
            new ThreadFactory() {
              public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "Typekey ID resolve") {
                  @Override
                  public void run() {
                    try {
                      super.run();
                    } catch (Throwable t) {
                      LoggerCategory.PROFILER.error("Unexpected error while resolving typekeys: "+t.getMessage(), t);
                    }
                  }
                };
                t.setDaemon(true);
                return t;
              }
            }
        );
    _typeKeyIDResolver.eagerlyResolveAllTypekeys(executor);
    executor.shutdown();
    executor.awaitTermination(15, TimeUnit.MINUTES);
    // Only the queue is checked, so the loop can end while the last running tasks are still
    // working.
    while(!executor.getQueue().isEmpty()) {
      PLLoggerCategory.SERVER_DATABASE.info("Resolving typekey IDs...");
      executor.awaitTermination(1, TimeUnit.MINUTES);
    }
  }


  /**
   * @return the schema name for the current connections
   * @throws GWLifecycleException if the schema name cannot be read
   */
  private String findSchemaName() throws GWLifecycleException {
    try {
      List<Object[]> results = read(new JdbcType[]{JdbcType.VARCHAR}, _dbCatalogSupport.getCurrentSchemaSQL());
      final Object[] currentSchemaRow = results.get(0);
      return (String)currentSchemaRow[0];
    } catch (DBException e) {
      throw new GWLifecycleException("Unable to get schema name",e);
    }
  }

  private void verifyDatabaseIsUp() throws GWLifecycleException {
    try {
      _dbSupport.verifyDatabaseIsUp();
    } catch (Exception te) {
      PLLoggerCategory.SERVER_DATABASE.debug("Unable to connect to database. Please check the connection: "+te.getMessage());
      throw new GWLifecycleException("Unable to connect to database. Please check the connection.", te);
    }
  }

  /**
   * @param connPool a connection pool
   * @throws GWLifecycleException if validation fails
   */
  public void verifyDatabaseAndConnections(ConnectionPool connPool) throws GWLifecycleException {
    // if database version validation fails, die.
    if (!_dbSupport.validateDatabaseAndDriverVersions(connPool)) {
      throw new GWLifecycleException("Unable to validate database or JDBC driver version");
    } else {
      // validate the properties of the connections
      if (!_dbSupport.validateDatabaseAndConnections(connPool)) {
        throw new GWLifecycleException("Unable to validate connection from database. Please check all messages and reconfigure.");
      }
    }
  }

  /**
   * Does not close the pool, so a later start() can reconnect with it.
   */
  public void stop() throws GWLifecycleException {
    PLLoggerCategory.SERVER_RUNLEVEL.info("Stopping database");
    _connectionPool.disconnectFromDatabase();

    ReportViewRegistry.clearRegister();
    _shouldCacheConnections = false;
    _started = false;
    PLLoggerCategory.SERVER_RUNLEVEL.info("Stopped database");
  }

  public static void addCallback(UpgradeCallback callback) {
    _callbacks.add(callback);
  }

  public static void removeCallback(UpgradeCallback callback) {
    _callbacks.remove(callback);
  }

  /**
   * Every callback runs, even after one has already reported a change; the result is true if any
   * of them changed something.
   */
  private boolean notifyBeforeUpgrade(SchemaVersion currentSchemaVersion, SchemaVersion targetSchemaVersion) {
    boolean thingsChanged = false;
    for (UpgradeCallback callback : _callbacks) {
      thingsChanged |= callback.beforeUpgrade(currentSchemaVersion, targetSchemaVersion);
    }
    return thingsChanged;
  }

  public void notifyAfterUpgrade(SchemaVersion currentSchemaVersion) {
    for (UpgradeCallback callback : _callbacks) {
      callback.afterUpgrade(currentSchemaVersion);
    }
  }

  private void notifyUpgradeNotRequired(SchemaVersion currentSchemaVersion) {
    for (UpgradeCallback callback : _callbacks) {
      callback.upgradeNotRequired(currentSchemaVersion);
    }
  }

  /**
   * Every callback is asked; the error is rethrown unless at least one callback returns false.
   * With no callbacks registered it is always rethrown.
   */
  private boolean notifySchemaError(UpgradeException ex) {
    boolean shouldThrow = true;
    for (UpgradeCallback callback : _callbacks) {
      shouldThrow &= callback.schemaError(ex);
    }
    return shouldThrow;
  }

  private void notifyDatabaseStart() {
    for (UpgradeCallback callback : _callbacks) {
      callback.databaseStart();
    }
  }

  private static final List<ADTValuePair> EMPTY_ADTVALUEPAIR_LIST = Collections.emptyList();
}
