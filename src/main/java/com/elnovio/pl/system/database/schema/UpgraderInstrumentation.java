package com.elnovio.pl.system.database.schema;

import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.DatabaseInfoSource;
import com.elnovio.pl.system.database.UpgradeKeyGenerator;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBForeignKey;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.upgrade.AbstractDBTableUpgradeSupport;
import com.elnovio.pl.system.database.dmv.DMVReportBatchProcess;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.InsertBuilder;
import com.elnovio.pl.system.database.query.UpdateBuilder;
import com.elnovio.pl.system.database.schema.version.SchemaVersion;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.database.upgrade.UpgradeProfilerConstants;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.config.database.UpgradeXMLNode;

import gw.api.database.DBFunction;
import gw.api.database.Relop;
import gw.api.database.upgrade.VersionAction;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.datatype.JdbcType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.Blob;
import gw.pl.database.entity.TableRegistryEntry;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.upgrader.entity.TimedUpgraderObject;
import gw.pl.upgrader.entity.UpgradeDBStorageSet;
import gw.pl.upgrader.entity.UpgradeDBStorageSetColumn;
import gw.pl.upgrader.entity.UpgradeDBStorageSetResult;
import gw.pl.upgrader.entity.UpgradeInstance;
import gw.pl.upgrader.entity.UpgradeRowCount;
import gw.pl.upgrader.entity.UpgradeSchemaVersion;
import gw.pl.upgrader.entity.UpgradeTableRegistry;
import gw.pl.upgrader.entity.UpgradeVTDBMSDump;
import gw.pl.upgrader.typekey.UpgradeExecutionTimeType;
import gw.pl.util.Assert;
import gw.pl.util.GWRunnable;
import gw.util.CiHashMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;
import org.json.simple.parser.ParseException;

/**
 * Instrumentation to provide metrics on the progress, successes and errors of the database upgrade process.
 */
public final class UpgraderInstrumentation implements EncryptionInstrumentor {

  private static final ProfilerTag UPGRADE_INSTRUMENTATION_PROFILER_TAG = new ProfilerTag("UpgradeInstrumentation");

  private static final ProfilerTag UPGRADE_TAG = new ProfilerTag("TakeSnapshotOfTableRegistry");

  /**
   * This is the required schema version of the upgrade instrumentation schema.
   */
  static final int EXPECTEDUPGRADESCHEMAVERSION = 9;

  /**
   * This is the name of the schema version property set in the UpgradeSchemaVersion table.
   */
  static final String UPGRADESCHEMAVERSIONNAMEVALUE = "Upgrade instrumentation schema version";

  /**
   * An array of all tables that contain instrumentation information for the upgrade.
   * Tables are created in this order and dropped in reverse order.
   */
  public static final IEntityType[] UPGRADEINSTRUMENTATIONTABLES =
  {
    UpgradeSchemaVersion.TYPE.get(),
    UpgradeInstance.TYPE.get(),
    UpgradeRowCount.TYPE.get(),
    UpgradeVTDBMSDump.TYPE.get(),
    UpgradeTableRegistry.TYPE.get(),
    UpgradeDBStorageSet.TYPE.get(),
    UpgradeDBStorageSetColumn.TYPE.get(),
    UpgradeDBStorageSetResult.TYPE.get()
  };

  // strings that are used to explain the reason for an upgrade instrumentation force
  private static final String NEWDATABASE = "this is a new database.";
  private static final String UPGRADESCHEMAVERSIONCHANGE = "the upgrade schema version changed.";

  // string to explain we are running the missing upgrade instrumentation table scenario
  private static final String MISSINGINSTRUMENTATIONTABLESREASON = "Recreate missing upgrade instrumentation tables";

  private final UpgraderPersistenceManager _persistence;
  private final Object _publicIdPrefix;

  /**
   * Key to the UpgradeInstance for this Upgrade
   */
  private Key _instanceId;

  /**
   * The time when we started the upgrade.
   */
  private Date _upgradeStartTime = null;

  /**
   * A mapping of the row counts by table name.
   */
  private final Map<String, Integer> _rowCountsByName = new CiHashMap<String, Integer>();

  /**
   * A mapping of the keys to the upgrade row counts by table name.
   */
  private final Map<String, Key> _rowCountKeysByName = new CiHashMap<String, Key>();

  /**
   * A mapping of the TableRegistry idName values by table name.
   */
  private final Map<String, String> _trEntriesByTableName = new CiHashMap<String, String>();

  /**
   * A mapping of the upgrade table registry entry keys by table name.
   */
  private final Map<String, Key> _trEntryKeysByTableName = new CiHashMap<String, Key>();

  /**
   * If set to true, we are upgrading a new database which doesn't contain the upgrade instrumentation tables.
   */
  private boolean _newDatabase = false;

  /**
   * The time when the current VersionAction began.
   */
  private Date _versionActionStartTime = null;

  /**
   * This constructor is package access because only UpgraderContext controls the instantiation of an UpgraderInstrumentation
   * object.
   */
  UpgraderInstrumentation() {
    // The public ID prefix is read once, at construction, and reused for every public ID this
    // instance writes.
    _publicIdPrefix = ServerDependencies.getSystemConfiguration().getParameterValue(PLConfigParameters.PublicIDPrefix);
    _persistence = new UpgraderPersistenceManager();
  }

  /**
   * Indicates whether this database is new
   * @return true if database is new
   */
  public boolean isNewDatabase() {
    return _newDatabase;
  }

  /**
   * Marks the database as new.
   */
  public void setNewDatabase() {
    _newDatabase = true;
  }
  
  public static String getVersionActionName(VersionAction versionAction) {
    // Use the class name of the VersionAction
    return versionAction.getClass().getName();
  }

  public static String getVersionActionShortName(String longName) {
    // Strip the package and any nested or anonymous class suffix
    int packageIndex = longName.lastIndexOf('.') + 1;
    int anonymousClassIndex = longName.indexOf('$', packageIndex);
    if (anonymousClassIndex == -1) {
      return longName.substring(packageIndex);
    }
    return longName.substring(packageIndex, anonymousClassIndex);
  }

  protected void beginVersionAction() {
    _versionActionStartTime = getSystemTime();
  }

  protected <T extends VersionAction> void endVersionAction(T versionAction) {
    final Date vaEnd = getSystemTime();

    String versionActionName = getVersionActionName(versionAction);
    // The elapsed milliseconds are narrowed to int, so this is only exact for actions under about
    // 24.8 days. The threshold is configured in seconds and scaled to milliseconds; for example, a
    // setting of 30 gives 30000 ms.
    int timeTaken = (int)(vaEnd.getTime() - _versionActionStartTime.getTime());
    int dbmsDumpThreshold = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration()
        .getVersionTriggersConfigurations().getVersionTriggerDbmsDumpThreshold() * 1000;

    // A threshold of zero or less turns DBMS capture off entirely. Otherwise a dump is captured
    // only when the action took at least the threshold. A run of exactly 30000 ms against a
    // 30-second setting is captured.
    if (dbmsDumpThreshold > 0 && timeTaken >= dbmsDumpThreshold) {
      byte[] zipBytes = DatabaseDependencies.getDatabase().getDBCatalogSupport().getInstrumentationPagesCore(_versionActionStartTime, vaEnd, UpgraderContext.getActiveContext().getDbmsCounters());
      // When no data comes back, the capture step returns null and no row is written, so there is
      // no log message and no UpgradeVTDBMSDump record for this action.
      if (zipBytes != null) {
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.info(PLDisplayKeys.Java_Database_DBException_Dbmsperfinfothreshold_Captured.localize(versionActionName));

        byte[] reportBytes = zipBytes;
        // On SQL Server the raw zip of DMV data is turned into a report before it is stored. On
        // every other database the zip bytes are stored as they are.
        if(DBType.getCurrentType().isSQLServer()){
          // If running on SQL Server, create a report out of the DMV data
          try {
            reportBytes = DMVReportBatchProcess.generateReport(zipBytes);
          } catch (IOException | ParseException e) {
            // Fall back to saving the raw zip file to the DB
            reportBytes = zipBytes;
          }
        }

        // This row's timing covers the version action itself, from its start to vaEnd, and the
        // duration is in milliseconds,
        // narrowed to int.
        Date vaLogged = getSystemTime();
        InsertBuilder insert = new InsertBuilder(UpgradeVTDBMSDump.TYPE.get());
        insert.mapColumn(UpgradeVTDBMSDump.STARTTIME_PROP.get(), _versionActionStartTime);
        insert.mapColumn(UpgradeVTDBMSDump.ENDTIME_PROP.get(), vaEnd);
        insert.mapColumn(UpgradeVTDBMSDump.EXECDURATION_PROP.get(), timeTaken);
        insert.mapColumn(UpgradeVTDBMSDump.UPGRADEINSTANCE_PROP.get(), _instanceId);
        insert.mapColumn(UpgradeVTDBMSDump.VERSIONACTIONNAME_PROP.get(), versionActionName);
        insert.mapColumn(UpgradeVTDBMSDump.CONTENTS_PROP.get(), new Blob(reportBytes));
        insert.execute();
      }
    }

    // The start time is cleared after every action. A call to endVersionAction without a matching
    // beginVersionAction therefore fails on the null start time rather than reusing a stale one.
    _versionActionStartTime = null;
  }

  /**
   * Compare the type list checksums for a given type list of two different schema versions.
   * @param oldVersion The older schema version to compare.
   * @param newVersion The newer schema version to compare.
   * @return True if checksums differ. Otherwise false.
   */
  private static boolean uettTypelistChecksumsDiffer(SchemaVersion oldVersion, SchemaVersion newVersion) {
    String uettTypelistName = UpgradeExecutionTimeType.TYPE.get().getRelativeName();
    return checksumsDiffer(oldVersion.getTypelistChecksumForType(uettTypelistName), newVersion.getTypelistChecksumForType(uettTypelistName));
  }

  /**
   * Compares two checksums.
   * @param oldChecksum The checksum of the older version.
   * @param newChecksum The checksum of the newer version.
   * @return true if checksums values differ. Otherwise false.
   */
  private static boolean checksumsDiffer(String oldChecksum, String newChecksum) {
    return !ObjectUtils.equals(oldChecksum, newChecksum);
  }

  /**
   * Creates any missing upgrade instrumentation tables, or drops and recreates all of them if the
   * UpgradeExecutionTimeType typelist or the upgrade instrumentation schema version changed.
   */
  protected void forceInstrumentationTables() {
    final Database database = getDatabase();
    final DBCatalogSupport dbCatalogSupport = getDBCatalogSupport();

    // Recreate the tables if the UpgradeExecutionTimeType typelist changed (a new database has no
    // stored checksum, so this also recreates them for a new database)
    boolean recreateUpgradeTables = uettTypelistChecksumsDiffer(UpgraderContext.getActiveContext().getSourceSchemaVersion(),
        UpgraderContext.getActiveContext().getTargetSchemaVersion());

    // This table name will be used in multiple places below
    String schemaTableName = getTableName(UpgradeSchemaVersion.TYPE.get());

    // If the force was not already determined above, check if the upgrade instrumentation schema version changes
    if (!recreateUpgradeTables && dbCatalogSupport.tableExists(schemaTableName)) {
      // The stored version is compared only when the typelist checksums match and the table
      // exists. If the table has no row, selectInteger returns null and the tables are kept. Any
      // stored value other than EXPECTEDUPGRADESCHEMAVERSION (9) forces a drop and recreate of all
      // instrumentation tables.
      Integer _storedSchemaVersion = database.selectInteger("SELECT UpgradeSchemaVersion FROM " + schemaTableName);
      if (_storedSchemaVersion != null) {
        recreateUpgradeTables = (_storedSchemaVersion != EXPECTEDUPGRADESCHEMAVERSION);
      }
    }

    // In this path existing tables and their data are kept. Only absent tables are created, in
    // array order, so a table a foreign key points at is created before the table that refers to
    // it.
    if (!recreateUpgradeTables) {
      // Recreate any instrumentation tables that are missing
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug(MISSINGINSTRUMENTATIONTABLESREASON);

      executeInTransaction(
          new GWRunnable() {
            public void run() {
              DataModel dataModel = database.getDataModel();

              for (IEntityType entityType : UPGRADEINSTRUMENTATIONTABLES) {
                if (!getDBCatalogSupport().tableExists(getTableName(entityType))) {
                  createInstrumentationTable(dataModel, entityType, database);
                }
              }
            }
          },
          "forceInstrumentationTables"
      );
    } else {
      // In the scenarios where the database is new or the upgrade schema version changed, drop and recreate all instrumentation tables
      String reason = (_newDatabase ? NEWDATABASE : UPGRADESCHEMAVERSIONCHANGE);
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.info("Recreating upgrade instrumentation tables because: " + reason);

      // Delete the tables in reverse order from creation and then create all of them in proper order
      executeInTransaction(
          new GWRunnable() {
            public void run() {
              // Since we are dropping all instrumentation records, we fire a warning if a data row exists.
              // The UpgradeInstance and UpgradeSchemaVersion tables are not checked.
              DataModel dataModel = database.getDataModel();
              String upgradeInstanceTableName = TableMetadata.getTableName(UpgradeInstance.TYPE.get());
              String upgradeSchemaVersionTableName = TableMetadata.getTableName(UpgradeSchemaVersion.TYPE.get());

              // Save the names of the tables that exist, in reverse order, so their referencing foreign keys can be dropped first.
              List<String> tablesThatExist = new ArrayList<>(UPGRADEINSTRUMENTATIONTABLES.length); // Will contain the list of DB upgrade tables that exist when we start
              boolean printedWarning = false; // Indicate that we have displayed the warning about instrumentation data being deleted

              // Collect the existing tables (in reverse order) and warn if any of them contain data
              for (int i = UPGRADEINSTRUMENTATIONTABLES.length - 1; i >= 0; i--) {
                String dropTableName = getTableName(UPGRADEINSTRUMENTATIONTABLES[i]);
                if (dbCatalogSupport.tableExists(dropTableName)) {
                  tablesThatExist.add(dropTableName);

                  // Skip this check if the drop is on the UpgradeInstance or UpgradeSchemaVersion table
                  if (!upgradeInstanceTableName.equalsIgnoreCase(dropTableName) && !upgradeSchemaVersionTableName.equalsIgnoreCase(dropTableName)) {
                    // Limit the DB call to the first row since we don't need to know how many just if any exist
                    String checkEmptySQL = "SELECT 1 FROM " + dropTableName;
                    // The query is limited to one row because only whether the table has data
                    // matters. A null result means the table is empty.
                    checkEmptySQL = database.getDBSupport().getQuerySupport().getSelectLimitedByRowCount(checkEmptySQL, 1);
                    Integer value = database.selectInteger(checkEmptySQL);
                    if (value != null) {
                      // The warning is logged at most once per recreate, however many tables hold
                      // data.
                      if (!printedWarning) {
                        // Warn the upgrade engineer that existing instrumentation data will be deleted
                        printedWarning = true;
                        PLLoggerCategory.SERVER_DATABASE_UPGRADE.warn(PLDisplayKeys.Java_Database_Upgrade_InstrumentationTablesDropWarning.localize());
                      }
                    }
                  }
                }
              }

              // For each table created in the database, we want to remove the referencing foreign keys. This will remove any possible
              // foreign key constraint violations when we do the drop table.
              for(String dropTableName : tablesThatExist) {
                // Referencing foreign keys are removed only for tables that have a primary key.
                // Without a primary key, nothing can reference the table.
                if( DatabaseDependencies.getDatabase().getDBCatalogSupport().getPrimaryKeyNameFromDatabase( dropTableName ) != null) {
                  String[] sqls = DatabaseDependencies.getDatabase().getDBDdlSupport().getDropReferencingForeignKeysSQL(dropTableName);
                  for( String sql : sqls ) {
                    database.update( sql );
                  }
                }

                String dropTableSQL = DatabaseDependencies.getDatabase().getDBDdlSupport().getDropTableSQL(dropTableName);
                database.update(dropTableSQL);
                PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug("  Dropped " + dropTableName);
              }

              // Now create the instrumentation tables
              for (IEntityType entityType : UPGRADEINSTRUMENTATIONTABLES) {
                // All tables are created in array order after all drops have finished, so every
                // referenced table exists before its foreign keys are added.
                createInstrumentationTable(dataModel, entityType, database);
              }

              // Insert the new upgrade instrumentation schema version into the database
              database.update("INSERT INTO " + schemaTableName + "(" +
                UpgradeSchemaVersion.NAME_PROP.get().getName() + ", " +
                UpgradeSchemaVersion.UPGRADESCHEMAVERSION_PROP.get().getName() + ") VALUES (" +
                getDBSupport().getSQLStringValue(UPGRADESCHEMAVERSIONNAMEVALUE, JdbcType.VARCHAR) + ", " +
                Integer.toString(EXPECTEDUPGRADESCHEMAVERSION) + ")");
            }
          },
          "forceInstrumentationTables"
      );
    }
  }

  /**
   * Creates the specified upgrade instrumentation table along with its primary key and foreign keys.
   * @param dataModel the data model for the database specified
   * @param createEIT Entity intrinsic type for table to create
   * @param database the target Database instance
   */
  private void createInstrumentationTable( DataModel dataModel, IEntityType createEIT, Database database ) {
    DBTable dbTable = dataModel.getDBTable(createEIT);
    AbstractDBTableUpgradeSupport dbTableUpgradeSupport = dbTable.getUpgradeSupport();
    String tableName = getTableName( createEIT );
    // The table is registered with the upgrader context right after creation, before its keys are
    // added.
    dbTableUpgradeSupport.create( tableName );
    UpgraderContext.getActiveContext().tableCreated( dbTable );
    PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug( "  Created " + tableName );

    // Tables without a primary key skip this step.
    if( dbTable.getPrimaryKey() != null) {
      // Add the primary key separately from the table creation
      String sql = getDBCatalogSupport().getCreatePrimaryKeySQL( tableName, dbTable, dbTable.getPrimaryKey() );
      database.update( sql );
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug( "    Created primary key for " + tableName + " using SQL: " + sql );
    }

    // Foreign keys are created here only on databases that do not require a backing index for a
    // constraint. Only columns marked as persistent foreign keys get one.
    if( !getDBCatalogSupport().isBackingIndexRequiredForConstraint() ) {
      DBForeignKey[] fks = dbTable.getAllConstraintBackedForeignKeys();
      for( DBForeignKey fk : fks ) {
        if( fk.getReferencingColumn().isPersistentForeignKey() ) {
          String sql = getDBCatalogSupport().getCreateForeignKeySQL( tableName, fk );
          database.update( sql );
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.debug( "    Created foreign key for " + tableName + " to " +
             ((SourceColumn)fk.getPrimaryKey().getKeyColumn().getDbColumn()).getTable().getName() + "(" + 
             fk.getPrimaryKey().getKeyColumn().getName() + ") using SQL: " + sql );
        }
      }
    }
  }

  /**
   * Gather database parameters and store them in the database.
   */
  protected void persistDatabaseParameters() {
    _persistence.persistDatabaseParameters();
  }

  /**
   * Persist the database storage information to the instrumentation tables, unless the database is new
   * or storage instrumentation is not collected.
   *
   * @param afterUpgrade whether the Upgrade has executed yet or not
   */
  protected void persistDatabaseStorage(boolean afterUpgrade) {
    // No storage information is recorded for a new database, or when database.xml does not enable
    // storage instrumentation.
    if (!_newDatabase && collectStorageInstrumentation()) {
      _persistence.persistDatabaseStorageInfo(_instanceId, afterUpgrade);
    }
  }


  /**
   * {@inheritDoc}
   */
  public Key beginEncryptStep(String tableName, List<? extends DBColumn> columnsToEncrypt,
                              List<? extends DBColumn> columnsToDecrypt, String selectStmt, String updateStmt,
                              int sizeOfUpdateChunk)
  {
    // The encrypt step is recorded only as properties and counters on the profiler frame already
    // on top of the stack, so a frame must be active when this is called.
    ProfilerFrame currentFrame = Profiler.peek();

    currentFrame.setPropertyValue("TableNameToEncrypt", tableName);
    currentFrame.setPropertyValue("ColumnsToEncrypt", convertListOfDBColumnsToString(columnsToEncrypt));
    currentFrame.setPropertyValue("ColumnsToDecrypt", convertListOfDBColumnsToString(columnsToDecrypt));
    currentFrame.setPropertyValue("SelectStatement", selectStmt);
    currentFrame.setPropertyValue("UpdateStatement", updateStmt);
    currentFrame.setCounterValue("SizeOfUpdateChunk", sizeOfUpdateChunk);

    // No key is created for the step. Callers receive null and pass it back to endEncryptStep and
    // persistEncryptChunk.
    return null;
  }

  /**
   * Convert a list of DBColumns to a comma separated string of column names
   * @param columnList the list of columns
   * @return a comma separated list of column names
   */
  private String convertListOfDBColumnsToString(List<? extends DBColumn> columnList) {
    // Returns an empty string for a null or empty list. For example, columns A and B give "A, B".
    String encryptColsString = "";

    if (columnList != null) {
      boolean first = true;
      for (DBColumn dbColumn : columnList) {
        if (!first) {
          encryptColsString = encryptColsString + ", ";
        } else {
          first = false;
        }
        encryptColsString = encryptColsString + dbColumn.getName();
      }
    }
    return encryptColsString;
  }

  /**
   * {@inheritDoc}
   */
  public void endEncryptStep(Key upgradeEncryptStepKey, int rowsAffected) {
    Profiler.peek().setCounterValue("RowsAffected", rowsAffected);
  }

  /**
   * {@inheritDoc}
   */
  public void persistEncryptChunk(Key upgradeEncryptStepKey, int sizeOfUpdateChunk, Date startTime) {
    // Each chunk gets its own pushed frame. The finally block pops it even if setting the counter
    // throws.
    ProfilerFrame profilerFrame = Profiler.push(UpgradeProfilerConstants.ENCRYPT_CHUNK_TAG);
    try {
      profilerFrame.setCounterValue("SizeOfChunk", sizeOfUpdateChunk);
    }
    finally {
      Profiler.pop(profilerFrame);
    }
  }

  /**
   * @return the UpgradeInstance.ID for the current upgrade
   */
  protected Key getUpgradeInstanceId() {
    return _instanceId;
  }

  /**
   * Records that an upgrade has started.
   *
   * @param sourceVersion  The source schema version
   * @param targetVersion  The target schema version
   */
  public void persistUpgradeInstance(final SchemaVersion sourceVersion, final SchemaVersion targetVersion) {
    // The key is taken before the transaction opens. If the insert fails, _instanceId still holds
    // the key, but _upgradeStartTime may stay null.
    _instanceId = UpgradeKeyGenerator.getNextKey(UpgradeInstance.TYPE.get());

    executeInTransaction(
        new GWRunnable() {
          public void run() {
            // The start time is set inside the transaction, and endInstrumentation uses it to
            // decide whether an instance row exists to update.
            _upgradeStartTime = getSystemTime();

            final InsertBuilder insert = new InsertBuilder(UpgradeInstance.TYPE.get());
            insert.mapColumn(KeyableBean.ID_DYNPROP.get(UpgradeInstance.TYPE.get()), _instanceId);
            // The public ID is the configured prefix, a colon and the key value. For example,
            // prefix "ab" and key 42 give "ab:42".
            insert.mapColumn(KeyableBean.PUBLICID_DYNPROP.get(UpgradeInstance.TYPE.get()), getPublicIdPrefix() + ":" + _instanceId.getValue());
            insert.mapColumn(UpgradeInstance.STARTTIME_PROP.get(), _upgradeStartTime);
            insert.mapColumn(UpgradeInstance.SOURCEAPPMAJORVERSION_PROP.get(), sourceVersion.getApplicationMajorVersion());
            insert.mapColumn(UpgradeInstance.SOURCEAPPMINORVERSION_PROP.get(), sourceVersion.getApplicationMinorVersion());
            insert.mapColumn(UpgradeInstance.SOURCEPLMAJORVERSION_PROP.get(), sourceVersion.getPlatformMajorVersion());
            insert.mapColumn(UpgradeInstance.SOURCEPLMINORVERSION_PROP.get(), sourceVersion.getPlatformMinorVersion());
            insert.mapColumn(UpgradeInstance.SOURCEEXTENSIONSVERSION_PROP.get(), sourceVersion.getExtensionsVersion());
            insert.mapColumn(UpgradeInstance.TARGETAPPMAJORVERSION_PROP.get(), targetVersion.getApplicationMajorVersion());
            insert.mapColumn(UpgradeInstance.TARGETAPPMINORVERSION_PROP.get(), targetVersion.getApplicationMinorVersion());
            insert.mapColumn(UpgradeInstance.TARGETPLMAJORVERSION_PROP.get(), targetVersion.getPlatformMajorVersion());
            insert.mapColumn(UpgradeInstance.TARGETPLMINORVERSION_PROP.get(), targetVersion.getPlatformMinorVersion());
            insert.mapColumn(UpgradeInstance.TARGETEXTENSIONSVERSION_PROP.get(), targetVersion.getExtensionsVersion());
            insert.mapColumn(UpgradeInstance.UPDATESTATISTICS_PROP.get(), DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().isUpdateStatistics());
            insert.execute();
          }
        },
        "persistUpgradeInstance"
    );
  }

  /**
   * @return the value of the PublicIDPrefix configuration parameter.
   */
  public Object getPublicIdPrefix() {
    return _publicIdPrefix;
  }

  /**
   * Records that the upgrade has been completed.  The update is executed in a joined thread,
   * not in the connection that was used to run the upgrade.
   */
  protected void endInstrumentation() {
    // Skip if the upgrade instance was never persisted
    if (_upgradeStartTime != null) {
      final Date upgradeEndTime = getSystemTime();
      // The end time is written on a separate joined thread rather than on the connection that ran
      // the upgrade.
      executeSingleRowUpdateInJoinedThread(UpgradeInstance.TYPE.get(), _upgradeStartTime, upgradeEndTime, _instanceId);
    }
  }

  /**
   * @return The upgrade's start time or null if the upgrade hasn't started yet.
   */
  public Date getUpgradeStartTime() {
    return _upgradeStartTime;
  }

  /**
   * Persists the row counts (if storage instrumentation is collected) and a snapshot of the table registry
   * for the tables in the Data Model.
   *
   * @param beforeUpgrade true if this is being invoked before the upgrade begins to do work; false after
   */
  protected void persistRowCountsAndTableRegistry(final boolean beforeUpgrade) {
    // Use appropriate schema resource
    final DatabaseInfoSource dbInfoSource = beforeUpgrade ? UpgraderContext.getActiveContext().getDatabaseSchema() : getDatabase().getDataModel();
    // This assert runs only when assertions are enabled. Otherwise a null source fails on first
    // use inside the transaction.
    assert dbInfoSource != null;

    executeInTransaction(
        new GWRunnable() {
          public void run() {
            if (collectStorageInstrumentation()) {
              final ProfilerFrame profilerFrame = Profiler.push(new ProfilerTag("CollectStorageInformation"));
              try {
                // These batch maps are case-sensitive. The fields that persist across calls are
                // case-insensitive, so table names differing only in case share one entry there.
                final HashMap<String, Integer> insertRowCountsByName = new HashMap<String, Integer>();
                final HashMap<String, Integer> updateRowCountsByName = new HashMap<String, Integer>();

                final String[] tableNames = dbInfoSource.getSortedTableNames();
                for (final String tableName : tableNames) {
                  // A degree of 2 is used for the count, and the table is then reset to degree 1.
                  // This happens only where the database supports altering the table degree.
                  Integer rowCount = getRowCountWithDegree(tableName, 2);

                  // After the upgrade, tables already in the map are updated; all others, and every table
                  // before the upgrade, are inserted.
                  if (!beforeUpgrade && _rowCountsByName.containsKey(tableName)) {
                    updateRowCountsByName.put(tableName, rowCount);
                    _rowCountsByName.put(tableName, rowCount);
                  }
                  else {
                    insertRowCountsByName.put(tableName, rowCount);
                    _rowCountsByName.put(tableName, rowCount);
                  }
                }

                // Insert and update the row counts in 2 separate batches.  We want to insert all the rows before
                // we update a single one.
                insertRowCounts(insertRowCountsByName, beforeUpgrade);
                updateRowCounts(updateRowCountsByName);
              } finally {
                Profiler.pop(profilerFrame);
              }
            }

            final ProfilerFrame profilerFrame = Profiler.push(UPGRADE_TAG);
            try {
              final Map<String, String> insertTREntriesByTableName = new CiHashMap<String, String>();
              final Map<String, String> updateTREntriesByTableName = new CiHashMap<String, String>();

              // The table registry is read directly with SQL. Each row is read as (idname,
              // tablename) in that order.
              final List<Object[]> entries = getDatabase().read(new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR}, "SELECT idname, tablename FROM " + getTableName(TableRegistryEntry.TYPE.get()));
              for (Object[] entry : entries) {
                final String idName = (String) entry[0];
                final String tableName = (String) entry[1];
                // After the upgrade, entries already in the map are updated; all others, and every entry
                // before the upgrade, are inserted.
                if (beforeUpgrade || !_trEntriesByTableName.containsKey(tableName)) {
                  insertTREntriesByTableName.put(tableName, idName);
                  _trEntriesByTableName.put(tableName, idName);
                }
                else {
                  updateTREntriesByTableName.put(tableName, idName);
                  _trEntriesByTableName.put(tableName, idName);
                }
              }

              // Insert and update the TREntries in 2 separate batches.  We want to insert all the TREntries before
              // we update a single one.
              insertTREntries(insertTREntriesByTableName, beforeUpgrade);
              updateTREntries(updateTREntriesByTableName);
            } finally {
              Profiler.pop(profilerFrame);
            }
          }
        },
        "persistRowCountsAndTableRegistry"
    );
  }

  /**
   * Get the row count by setting the table degree before and after we run the query.
   * @param tableName the table name to set the degree on and count rows.
   * @param degreeParam the degree parameter value.
   */
  private Integer getRowCountWithDegree(final String tableName, int degreeParam) {
    Integer rowCount;
    if (getDBSupport().supportsAlterTableDegree()) {
      getDatabase().update(getDBSupport().getAlterTableDegreeSQL(tableName, degreeParam));
    }

    rowCount = getDatabase().selectInteger("SELECT COUNT(*) FROM " + tableName);

    if (getDBSupport().supportsAlterTableDegree()) {
      getDatabase().update(getDBSupport().getAlterTableDegreeSQL(tableName, 1));
    }
    return rowCount;
  }

  private void insertRowCounts(Map<String, Integer> insertRowCountsByName, boolean beforeUpgrade) {
    for (String tableName : insertRowCountsByName.keySet()) {
      final InsertBuilder insert = new InsertBuilder(UpgradeRowCount.TYPE.get());
      final Integer rowCount = insertRowCountsByName.get(tableName);
      
      final Key nextKey = UpgradeKeyGenerator.getNextKey( UpgradeRowCount.TYPE.get() );
      _rowCountKeysByName.put(tableName, nextKey);
      
      insert.mapColumn(KeyableBean.ID_DYNPROP.get(UpgradeRowCount.TYPE.get()), nextKey);
      insert.mapColumn( KeyableBean.PUBLICID_DYNPROP.get(UpgradeRowCount.TYPE.get()), getPublicIdPrefix() + ":" + nextKey.getValue() );

      insert.mapColumn(UpgradeRowCount.TABLENAME_PROP.get(), tableName);

      // A row first written before the upgrade holds the change as the negative count, with an
      // after value of 0. For example, 100 rows before gives a change of -100. If the table later
      // counts 120 rows, the update sets the change to 120 - 100 = 20. A table seen only after the
      // upgrade gets before 0 and a change equal to its count.
      if (beforeUpgrade) {
        insert.mapColumn(UpgradeRowCount.ROWCOUNTBEFOREUPGRADE_PROP.get(), rowCount);
        insert.mapColumn(UpgradeRowCount.ROWCOUNTAFTERUPGRADE_PROP.get(), 0);
        insert.mapColumn(UpgradeRowCount.ROWCOUNTCHANGE_PROP.get(), -rowCount);
      }
      else {
        insert.mapColumn(UpgradeRowCount.ROWCOUNTBEFOREUPGRADE_PROP.get(), 0);
        insert.mapColumn(UpgradeRowCount.ROWCOUNTAFTERUPGRADE_PROP.get(), rowCount);
        insert.mapColumn(UpgradeRowCount.ROWCOUNTCHANGE_PROP.get(), rowCount);
      }

      insert.mapColumn(UpgradeRowCount.UPGRADEINSTANCE_PROP.get(), _instanceId);
      
      int numRows = insert.execute();
      // Assert.check passes when given null and fails with the message otherwise. Each insert must
      // affect exactly one row.
      Assert.check(numRows == 1 ? null : "numRows = " + numRows + " for " + tableName);
    }
  }

  private void updateRowCounts(Map<String, Integer> updateRowCountsByName) {
    for (String tableName : updateRowCountsByName.keySet()) {
      final Integer rowCount = updateRowCountsByName.get(tableName);
      final Key key = _rowCountKeysByName.get(tableName);
      
      // A table can reach the update batch only if a key was stored for it when it was inserted
      // before the upgrade.
      Assert.check(key != null ? null : "key expected to be non-null for " + tableName);
      
      final UpdateBuilder updateBuilder = new UpdateBuilder(UpgradeRowCount.TYPE.get());
      updateBuilder.set(UpgradeRowCount.ROWCOUNTAFTERUPGRADE_PROP.get(), rowCount);
      
      // We want to set the row change to the current row count minus the before row count
      updateBuilder.set(
        UpgradeRowCount.ROWCOUNTCHANGE_PROP.get(), 
        DBFunction.Expr(Integer.toString(rowCount.intValue()), "-", updateBuilder.getQuery().getColumnRef(UpgradeRowCount.ROWCOUNTBEFOREUPGRADE_PROP.get())));
      updateBuilder.getQuery().compare(UpgradeRowCount.ID_PROP.get(), Relop.Equals, key);
      int numRows = updateBuilder.execute();
      Assert.check(numRows == 1 ? null : "numRows = " + numRows);
    }
  }

  private void insertTREntries(Map<String, String> insertTREntriesByName, boolean beforeUpgrade) {
    for (String tableName : insertTREntriesByName.keySet()) {
      final InsertBuilder insert = new InsertBuilder(UpgradeTableRegistry.TYPE.get());
      final String idName = insertTREntriesByName.get(tableName);
      
      final Key nextKey = UpgradeKeyGenerator.getNextKey( UpgradeTableRegistry.TYPE.get() );
      _trEntryKeysByTableName.put(tableName, nextKey);
      
      insert.mapColumn(KeyableBean.ID_DYNPROP.get(UpgradeTableRegistry.TYPE.get()), nextKey);
      insert.mapColumn( KeyableBean.PUBLICID_DYNPROP.get(UpgradeTableRegistry.TYPE.get()), getPublicIdPrefix() + ":" + nextKey.getValue() );
      insert.mapColumn(UpgradeTableRegistry.TABLENAME_PROP.get(), tableName);

      // The idname goes into the before or after column, depending on which snapshot this is. The
      // other column is left unset on insert.
      final IEntityPropertyInfo idNameCol = (beforeUpgrade ? (IColumnPropertyInfo) UpgradeTableRegistry.IDNAMEBEFOREUPGRADE_PROP.get() : (IColumnPropertyInfo) UpgradeTableRegistry.IDNAMEAFTERUPGRADE_PROP.get());
      insert.mapColumn(idNameCol, idName);

      insert.mapColumn(UpgradeTableRegistry.UPGRADEINSTANCE_PROP.get(), _instanceId);

      int numRows = insert.execute();
      Assert.check(numRows == 1 ? null : "numRows = " + numRows + " for " + tableName);
    }
  }

  private void updateTREntries(Map<String, String> updateTREntriesByName) {
    for (String tableName : updateTREntriesByName.keySet()) {
      final String idName = updateTREntriesByName.get(tableName);
      final Key key = _trEntryKeysByTableName.get(tableName);
      
      Assert.check(key != null ? null : "key expected to be non-null for " + tableName);
      
      final UpdateBuilder updateBuilder = new UpdateBuilder(UpgradeTableRegistry.TYPE.get());
      updateBuilder.set(UpgradeTableRegistry.IDNAMEAFTERUPGRADE_PROP.get(), idName);
      updateBuilder.getQuery().compare(UpgradeTableRegistry.ID_PROP.get(), Relop.Equals, key);
      
      int numRows = updateBuilder.execute();
      Assert.check(numRows == 1 ? null : "numRows = " + numRows);
    }
  }

  private void executeSingleRowUpdateInJoinedThread(IEntityType entityType, Date startTime, Date endTime, Key key) {
    final UpdateBuilder updateBuilder = new UpdateBuilder(entityType);
    updateBuilder.set(TimedUpgraderObject.ENDTIME_DYNPROP.get(entityType), endTime);
    updateBuilder.set(TimedUpgraderObject.EXECDURATION_DYNPROP.get(entityType), getExecDuration(startTime, endTime));
    updateBuilder.getQuery().compare(KeyableBean.ID_DYNPROP.get(entityType), Relop.Equals, key);
    executeSingleRowUpdateInJoinedThread(updateBuilder);
  }

  private void executeSingleRowUpdateInJoinedThread(final UpdateBuilder update) {
    executeInJoinedThread(
        new GWRunnable() {
          public void run() {
            int numRows = update.execute();
            Assert.check(numRows == 1 ? null : "numRows = " + numRows);
          }
        },
        "executeSingleRowUpdateInJoinedThread"
    );
  }

  /**
   * The duration is converted to whole seconds with truncation. For example, 2999 ms gives 2. This
   * differs from the DBMS dump duration, which is stored in milliseconds.
   */
  private static int getExecDuration(Date startTime, Date endTime) {
    // Execution time should be in seconds
    return (int)((endTime.getTime() - startTime.getTime())/1000);
  }

  private Date getSystemTime() {
    return PLDependencies.getSystemClock().getDateTime();
  }

  private static String getTableName(IEntityType entityIntrinsicType) {
    return TableMetadata.getTableName(entityIntrinsicType);
  }

  /**
   * @return true iff database.xml indicates that storage instrumentation should be collected.
   */
  public static boolean collectStorageInstrumentation() {
    final UpgradeXMLNode upgradeXMLNode = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode().getUpgradeXMLNode();
    // Storage instrumentation is off when database.xml has no upgrade node.
    return upgradeXMLNode != null && upgradeXMLNode.isCollectStorageInstrumentation();
  }
  private DBCatalogSupport getDBCatalogSupport() {
    return getDatabase().getDBCatalogSupport();
  }

  /**
   * @return the Database to use
   */
  private Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  /**
   * This convenience method is used to get the DBSupport implementation used by the current system.
   *
   * @return the DBSupport for the current database
   */
  private DBSupport getDBSupport() {
    return getDatabase().getDBSupport();
  }

  /**
   * All instrumentation writes made in one call go through this helper and are profiled under the
   * UpgradeInstrumentation tag with the given operation name.
   */
  private static void executeInTransaction(final GWRunnable block, final String operationName) {
    UpgradeOperationUtil.executeInTransaction(block, UPGRADE_INSTRUMENTATION_PROFILER_TAG, operationName, true);
  }

  /**
   * Execute the supplied block in a joined thread.
   *
   * @param block the code block to execute in the joined thread
   * @param operationName a short name for the operation performed in the block, to be used by the profiler
   */
  private static void executeInJoinedThread(final GWRunnable block, final String operationName) {
    UpgradeOperationUtil.executeInJoinedThread(block, UPGRADE_INSTRUMENTATION_PROFILER_TAG, operationName);
  }
}
