package com.elnovio.pl.system.database.config;

import com.google.common.collect.HashMultimap;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.schema.IndexColumns;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.config.database.OraDbDdlXMLNode;
import com.elnovio.pl.system.server.config.database.OraIndexDdlXMLNode;
import com.elnovio.pl.system.server.config.database.OraTableDdlXMLNode;
import com.elnovio.pl.system.server.config.database.OracleLobType;
import com.elnovio.pl.system.server.config.database.OracleTableCompressionType;

/**
 * This class holds DB setting details specified by user in the db-ddl.xml file
 */
public class OraDdlSettings implements OraCompressionSettings, OraPartitioningSettings {
  // Helper object for access to runtime database version and parsed Ginger data model.
  UpgraderConfiguration _upgraderConfiguration;

  private OraDbDdlXMLNode _oraDbDdlXMLNode;
  private DataspaceConfig _dataspaceConfig;
  private OraCompressionSettingsImpl _oraCompressionSettingsImpl;
  private OraPartitioningSettingsImpl _oraPartitioningSettings;
  private OraLobSettingsImpl _oraLobSettings;

  // record each table and its related indexes configured in the db-ddl.xml file to detect duplications..
  // Per table, the records are: table level configuration <tableName, null>; and index level configuration, <tableName, schema.IndexColumns>
  private HashMultimap<String, IndexColumns> _configuredTablesAndIndexes = HashMultimap.create();

  /**
   * Create object which parses the stuff provided in the db-ddl.xml file, check with Ginger data model
   * information and export meaningful data to its clients
   *
   * @param upgraderConfiguration
   * @param oraDdlXMLNode parsed XML for the db-ddl.xml file
   */
  OraDdlSettings(UpgraderConfiguration upgraderConfiguration, OraDbDdlXMLNode oraDdlXMLNode) {
    _upgraderConfiguration = upgraderConfiguration;
    // No null fallback here, so a null node makes buildDdlConfiguration throw
    // NullPointerException.
    _oraDbDdlXMLNode = oraDdlXMLNode;

    buildDdlConfiguration();
  }

  /**
   * @return returns collection of settings related to dataspace management
   */
  public DataspaceConfig getDataspaceConfig() {
    return _dataspaceConfig;
  }

  /**
   * @return returns table compression setting; the priority is given to the table level over DB level.
   * @see OracleTableCompressionType
   */
  @Override
  public OracleTableCompressionType getTableCompression(String tableName) {
    return _oraCompressionSettingsImpl.getTableCompression(tableName);
  }

  /**
   * @return returns index compression setting; the priority is: index level over table level over DB level.
   */
  @Override
  public boolean isIndexCompressed(String PK, String[] keyColumns, boolean... sAsc) {
    return _oraCompressionSettingsImpl.isIndexCompressed(PK, keyColumns, sAsc);
  }

  /**
   * @return @see isIndexCompressed(String PK, String[] keyColumns, boolean... sAsc), but all columns ascending
   */
  @Override
  public boolean isIndexCompressed(String PK, String... keyColumns) {
    return _oraCompressionSettingsImpl.isIndexCompressed(PK, keyColumns);
  }

  /**
   * @return returns Table Partitioning settings for a particular table, or null,if not enabled
   */
  @Override
  public OraTablePartitioningSettings getOraTablePartitioningSettings(String tableName) {
    return _oraPartitioningSettings.getOraTablePartitioningSettings(tableName);
  }

  /**
   * Lookup method for getting the index partitioning information
   */
  @Override
  public OraIndexPartitioningSettings getOraIndexPartitioningSettings(String tableName, IndexColumns indexColumns) {
    return _oraPartitioningSettings.getOraIndexPartitioningSettings(tableName, indexColumns);
  }
  @Override
  public OraIndexPartitioningSettings getOraIndexPartitioningSettings(String owningTable, String... keyColumns) {
    return _oraPartitioningSettings.getOraIndexPartitioningSettings(owningTable, keyColumns);
  }

  /**
   * Lookup method for getting the Oracle LOB type for a physical DB table
   *
   * @param tableName physical database table name
   * @return OracleLobType for this table
   */
  public OracleLobType getOraLobType(String tableName) {
    return _oraLobSettings.getOraLobType(tableName);
  }

  /**
   * Lookup method to determine if a LOB should be explicitly cached
   *
   * @param tableName physical database table name
   * @return whether LOBs of this table are cached
   */
  public boolean getOraLobCaching(String tableName) {
    return _oraLobSettings.getOraLobCaching(tableName);
  }

  /**
   *
   * @return all lob settings defined within the ora db-ddl.xml
   */
  public OraLobSettingsImpl getOraLobSettings() {
    return _oraLobSettings;
  }

  /**
   * For each ORA Table segment information found in the db-ddl.xml file, check with data model,
   * to make sure it is correct, and store it in a Elnovio class, which provides the system behavior.
   */
  private void buildDdlConfiguration() {
    _dataspaceConfig = new DataspaceConfig(_oraDbDdlXMLNode.getTablespaces());
    _oraCompressionSettingsImpl = new OraCompressionSettingsImpl(_oraDbDdlXMLNode.getOraCompressionXMLNode());
    _oraPartitioningSettings = new OraPartitioningSettingsImpl();
    _oraLobSettings = new OraLobSettingsImpl(_oraDbDdlXMLNode.getOraLobsXmlNode());

    for (OraTableDdlXMLNode tableDdlXMLNode : _oraDbDdlXMLNode.getOraTableDDLNodeList()) {
      final String tableName = tableDdlXMLNode.getTableName();
      AbstractTable table = _upgraderConfiguration.checkTableInDataModel(tableName);

      // The null value put below marks a table as configured; a second table node with the same
      // name fails here.
      if (_configuredTablesAndIndexes.containsKey(tableName)) {
        throw new DBException(PLDisplayKeys.Java_Database_Configuration_DDL_TableConfiguredMoreThanOnce.localize(tableName));
      } else {
        _configuredTablesAndIndexes.put(tableName, null);
      }

      _dataspaceConfig.storeTableDataspaceMapping(tableName, tableDdlXMLNode.getTableTablespacesXMLNode());
      _oraCompressionSettingsImpl.storeOraTableCompressionConfig(tableName, tableDdlXMLNode.getOraTableCompressionXmlNode());
      _oraLobSettings.storeOraLobSetting(tableName, tableDdlXMLNode.getOraLobsXMLNode());
      // The returned hash column is kept so that, after all index nodes, the unlisted indexes of a
      // hash-partitioned table can be given settings.
      final String tableHashColumn = _oraPartitioningSettings.storeOraTableHashPartitioningSettings(table, tableDdlXMLNode.getTableHashPartitioningXMLNode());
      _oraPartitioningSettings.storeOraTableDateIntervalPartitioningSettings(table, tableDdlXMLNode.getTableDateIntervalPartitioningXMLNode());
      for (OraIndexDdlXMLNode indexDdlXMLNode : tableDdlXMLNode.getOraIndexDLLXMLNodeList()) {
        final IndexColumns indexColumns = new IndexColumns(indexDdlXMLNode.getKeyColumns());
        // Unlike the SQL Server builder, the duplicate check comes before the data-model index
        // check, so a repeated index is reported first.
        if (_configuredTablesAndIndexes.containsEntry(tableName, indexColumns)) {
          throw new DBException(PLDisplayKeys.Java_Database_Configuration_DDL_SameIndexSpecifiedTwice.
              localize(indexColumns.toString(), tableName));
        } else {
          _configuredTablesAndIndexes.put(tableName, indexColumns);
        }
        DBIndexInfo dbIndexInfo = _upgraderConfiguration.checkIndexInDataModel(table, indexColumns);
        _dataspaceConfig.addIndexDataspaceOverride(tableName, indexColumns, indexDdlXMLNode, dbIndexInfo);
        _oraCompressionSettingsImpl.addOraIndexCompressionConfig(tableName, indexColumns, indexDdlXMLNode, dbIndexInfo);
        // Must run before createMissingIndexPartitioningSettings so that explicit index settings
        // exist before the defaults are added.
        _oraPartitioningSettings.storeOraIndexPartitioningConfig(tableName, indexColumns, indexDdlXMLNode.getIndexPartitioningXMLNode(), dbIndexInfo);
      }
      // Only tables with hash partitioning get generated index settings; date-interval
      // partitioning alone does not.
      if (tableHashColumn != null) {
        _oraPartitioningSettings.createMissingIndexPartitioningSettings(table);
      }
    }
  }

}
