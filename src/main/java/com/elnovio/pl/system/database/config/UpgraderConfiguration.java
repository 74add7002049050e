package com.elnovio.pl.system.database.config;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.dbstatistics.oracle.OracleDatabaseStatisticsConfig;
import com.elnovio.pl.system.database.dbstatistics.oracle.OracleStatisticsConfigGenerator;
import com.elnovio.pl.system.database.schema.IndexColumns;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.config.database.OraParallelDmlType;
import com.elnovio.pl.system.server.config.database.OraParallelQueryType;
import com.elnovio.pl.system.server.config.database.UpgradeXMLNode;

import gw.api.database.upgrade.VersionAction;
import gw.api.system.PLConfigParameters;

/**
 * The database upgrader user configuration.  This class contains database upgrader configuration data extracted from
 * the database configuration XML file.
 */
public class UpgraderConfiguration {

  /**
   * The object representing the upgrade XML node in the XML file.
   */
  private final UpgradeXMLNode _upgradeXMLNode;
    
  /**
   * The default size of a batch commit during encryption if the current configuration does not specify
   * the encryption commit size.
   */
  private final int _defaultEncryptionCommitSize;
  
  /**
   * Provides a way to override the deferDropColumns configuration without changing the value specified by users.
   */
  private Boolean _deferDropColumnsOverride;
  
  /**
   * The dataspace setting comes from whichever database's DDL settings were built in the
   * constructor.
   */
  private DataspaceConfig _dataspaceConfig;
  private OraDdlSettings _oraDdlSettings;
  private MssqlDdlSettings _mssqlDdlSettings;
  private DB2DdlSettings _db2DdlSettings;

  /**
   * Filled on first use by getDataModel; null until a database is available.
   */
  private DataModel _dataModel;

  private VersionTriggersSettings _versionTriggersConfigurations;

  /**
   * Contains configuration produced by {@link OracleStatisticsConfigGenerator}.
   */
  private OracleDatabaseStatisticsConfig _oracleStatisticsConfig;

  /**
   * Constructor.
   * 
   * @param dbType the database dbType
   */
  public UpgraderConfiguration(DBType dbType, int defaultEncryptionCommitSize) {
    // Uses an empty upgrade node, so every setting takes its default.
    this(dbType, new UpgradeXMLNode(), defaultEncryptionCommitSize);
  }
  
  /**
   * Constructor.
   * 
   * @param dbType the database dbType
   */
  public UpgraderConfiguration(DBType dbType, UpgradeXMLNode upgradeXMLNode, int defaultEncryptionCommitSize) {
    _upgradeXMLNode = upgradeXMLNode;
    _defaultEncryptionCommitSize = defaultEncryptionCommitSize;

    // The data model is looked up lazily, only when it is asked for.

    if (upgradeXMLNode == null) {
      // With no node, the DDL settings and dataspace setting also stay null, and most getters
      // below then throw NullPointerException because they read the node.
      _versionTriggersConfigurations = null;
      return;
    }

    _versionTriggersConfigurations = new VersionTriggersSettings(upgradeXMLNode.getVersionTriggersXMLNode());

    switch (dbType) {
      case ORACLE:
        // The DDL settings get this object before the constructor ends, so they must not rely on
        // fields not yet set here.
        _oraDdlSettings = new OraDdlSettings(this, upgradeXMLNode.getOraDbDdlXMLNode());
        _dataspaceConfig = _oraDdlSettings.getDataspaceConfig();
        break;

      case SQL_SERVER:
        _mssqlDdlSettings = new MssqlDdlSettings(this, upgradeXMLNode.getMssqlDbDdlXMLNode());
        _dataspaceConfig = _mssqlDdlSettings.getDataspaceConfig();
        break;

      case DB2:
        _db2DdlSettings = new DB2DdlSettings(this, upgradeXMLNode.getDb2DbDdlXMLNode());
        _dataspaceConfig = _db2DdlSettings.getDataspaceConfig();
        break;

      default:
        // Any other database type gets a default dataspace setting and no DDL settings.
        _dataspaceConfig = new DataspaceConfig();
    }
  }

  public UpgradeXMLNode getUpgradeXMLNode() {
    return _upgradeXMLNode;
  }

  public OracleDatabaseStatisticsConfig getOracleStatisticsConfig() {
    // Only valid while the experimental Oracle statistics parameter is on.
    assert PLConfigParameters.UseOracleStatsPreferencesExperimental.getValue();
    // Built once, on first call, from the global database configuration rather than from this
    // object's upgrade node.
    if (_oracleStatisticsConfig == null) {
      // Extract the database statistics configuration from the XML node,
      // then generate an OracleDatabaseStatisticsConfig.
      _oracleStatisticsConfig = new OracleStatisticsConfigGenerator().generateConfigFromXML(
          DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode().getDatabasestatistics());
    }
    return _oracleStatisticsConfig;
  }

  public VersionTriggersSettings getVersionTriggersConfigurations() {
    return _versionTriggersConfigurations;
  }

  public VersionTriggerSettings getVersionTriggerSettings(VersionAction versionAction) {
    // Triggers are matched by the action's fully qualified class name, so the configured name must
    // match it exactly.
    return getVersionTriggersConfigurations().getVersionTriggerConfiguration(versionAction.getClass().getName());
  }

  /**
   * Gets the degree of parallelism in DDL or DML statements if no explicit specification for these values
   * was made in an action.
   * 
   * @return int degree of parallelism 
   */
  public int getDegreeOfParallelismForDDL() {
    return _upgradeXMLNode.getDegreeOfParallelismForDDL();
  }

  /**
   * The size of a batch commit during encryption.
   *
   * @return
   *    The number of rows to update per batch during encryption
   */
  public int getEncryptionCommitSize() {
    // An encryption commit size left out of the configuration falls back to the size given to the
    // constructor.
    return _upgradeXMLNode.getEncryptionCommitSize() == null
        ? _defaultEncryptionCommitSize
        : _upgradeXMLNode.getEncryptionCommitSize();
  }

  /**
   * Returns true if unlogged operations may be performed.
   */
  public boolean isAllowUnloggedOperations() {
    return _upgradeXMLNode.isAllowUnloggedOperations();
  }

  /**
   * Returns true if columns dropped by the upgrader shall be deferred to clean-up phase.
   */
  public boolean isDeferDropColumns() {
    // An override set through setDeferDropColumns takes priority over the configuration until
    // unsetDeferDropColumns clears it.
    return _deferDropColumnsOverride != null
        ? _deferDropColumnsOverride
        : _upgradeXMLNode.isDeferDropColumns();
  }

  /**
   * @return true if the SQL Server "Sort in TempDB" option applies to indexes created by the upgrader
   */
  public boolean isSqlServerCreateIndexSortInTempDB() {
    return _upgradeXMLNode.isSqlServerCreateIndexSortInTempDB();
  }

  /**
   * @return true if the Update statistics upon database update flag is "on"
   */
  public boolean isUpdateStatistics() {
    return _upgradeXMLNode.isUpdateStatistics();
  }

  /**
   * Returns the parallel DML setting for operations on the database during the different phases
   * of data model upgrade.
   */
  public OraParallelDmlType getOraParallelDmlType() {
    return _upgradeXMLNode.getOraParallelDmlType();
  }

  /**
   * Returns the Oracle parallel query clause for upgrades.
   */
  public OraParallelQueryType getOraParallelQuerySetting() {
    return _upgradeXMLNode.getOraParallelQueryType();
  }
  
  /**
   * Returns the degree of DDL/DML parallelism for parallel DML operations on the database during the different phases
   * of data model upgrade.
   * <p>This value can be used only in statements that on their own contain keyword <b>PARALLEL</b>
   */
  public int getDegreeOfParallelism() {
    return _upgradeXMLNode.getDegreeOfParallelism();
  }

  /**
   * Overrides the deferDropColumns user configuration with the passed-in value.
   */
  public void setDeferDropColumns(boolean deferDropColumns) {
    // The value is boxed so that null can mean "no override".
    _deferDropColumnsOverride = deferDropColumns;
  }
  
  /**
   * Resets the column dropping override.  Afterwards, the value of the configuration property deferDropColumns
   * is again used to determine if the upgrader drops or defers the dropping of columns.
   */
  public void unsetDeferDropColumns() {
    _deferDropColumnsOverride = null;
  }

  public OraDdlSettings getOraDdlSettings(){
    return _oraDdlSettings;
  }
  
  public MssqlDdlSettings getMssqlDdlSettings(){
    return _mssqlDdlSettings;
  }

  public DB2DdlSettings getDb2DdlSettings(){
    return _db2DdlSettings;
  }

  public DataspaceConfig getDataspaceConfig() {
    return _dataspaceConfig;
  }
  

  //-----------------------------------------------------------------------------------------------
  // This section contains methods used to validate input parameters of upgrade actions against the
  // current database's data model.  They are not accessible outside this package.
  //-----------------------------------------------------------------------------------------------

  /**
   * Checks if an index specified by a data model upgrade action exists in the current data model.  The upgrade action
   * may specify either a valid ColumnBasedIndex or an index on a primary key.
   *
   * @param abstractTable
   *    The table on which the index is found
   * @param indexColumns
   *    The key columns of the index, which are case-sensitive and match exactly that as of the database.
   * @return
   *    A DBIndexInfo object that represents an index on the specified columns.
   * @throws DBException
   *    If an index matching the passed-in criteria cannot be found.
   */
  DBIndexInfo checkIndexInDataModel(AbstractTable abstractTable, IndexColumns indexColumns) {
    DBIndexInfo dbIndexInfo = null;
 
    if (abstractTable != null) {
      DBColumnBasedIndex dbColumnBasedIndex =
          abstractTable.getColumnBasedIndexByKeys(indexColumns.getKeyColumnNames(), indexColumns.getSortAscending());
      
      if (dbColumnBasedIndex != null) {
        // The first flag is false because this is not the primary key index.
        dbIndexInfo = new DBIndexInfo(false, dbColumnBasedIndex.isSpatial(), dbColumnBasedIndex.isUnique());
      } else {
        
        // The given index does not exist in the data model.  Another index that can be specified by an
        // upgrade action is the primary key index.
        if (   (abstractTable.getPrimaryKey() != null)
            && (indexColumns.getKeyColumnNames().length == 1)
            && abstractTable.getPrimaryKey().getKeyColumn().getName()
                  .equalsIgnoreCase(indexColumns.getKeyColumnNames()[0])
            && indexColumns.getSortAscending()[0]) {
          
          // Primary key index: marked as primary key, not spatial, and unique.
          dbIndexInfo = new DBIndexInfo(true, false, true);
        } else {
          // The specified index does not exist!
          throw new DBException(
            PLDisplayKeys.Java_Database_Configuration_DDL_NoMatchingIndex.localize(
                indexColumns.toString(), abstractTable.getName()));
        }
      }
    }
    // Null is returned only when the table is null; a missing index always throws.
    return dbIndexInfo;
  }
  
  /**
   * Checks if a table specified by a data model upgrade action exists in the data model.
   *
   * @throws DBException
   *    If the table cannot be found.
   */
  AbstractTable checkTableInDataModel(String tableName) {
    AbstractTable abstractTable = null;
    // With no database available, no check is made and null is returned.
    if (getDataModel() != null) {
      // User tables are tried first, then staging tables, then typelist tables; the first match is
      // returned.
      abstractTable = getDataModel().getAbstractDBTablesByName().get(tableName);
      if (abstractTable != null) {
        return abstractTable;
      }
      
      // If a table was not matched against user tables, it may be a staging table.
      DBStagingTable dbStagingTable = getDataModel().getDBStagingTablesByName().get(tableName);
      if (dbStagingTable != null) {
        return dbStagingTable;
      }

      // If a table was not matched against user tables nor staging tables, it may be a typelist table.
      DBTypeListTable dbTypeListTable = getDataModel().getDBTypeListTableByTableName(tableName);
      if (dbTypeListTable != null) {
        return dbTypeListTable;
      }
      // Reached only when a data model exists and no table of any kind has this name.
      throw new DBException(PLDisplayKeys.Java_Database_Configuration_DDL_TableDoesNotExist.localize(tableName));
    }
    return abstractTable;
  }

  /**
   * Returns the data model instance of the current database, or {@code null} if no database is available.
   */
  private DataModel getDataModel() {
    // A null result is not cached, so the lookup is tried again on each call until a database is
    // available.
    if (_dataModel == null &&
        DatabaseDependencies.getDatabase() != null) {
      _dataModel = DatabaseDependencies.getDatabase().getDataModel();
    }
    return _dataModel;
  }
}
