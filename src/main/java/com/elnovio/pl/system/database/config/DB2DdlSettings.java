package com.elnovio.pl.system.database.config;

import com.google.common.collect.HashMultimap;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.schema.IndexColumns;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.config.database.Db2DbDdlXMLNode;
import com.elnovio.pl.system.server.config.database.Db2IndexDdlXMLNode;
import com.elnovio.pl.system.server.config.database.Db2TableCompressionXMLNode;
import com.elnovio.pl.system.server.config.database.Db2TableDdlXMLNode;

/**
 * Builds all DB2 DDL settings once, in the constructor, and answers compression queries by
 * delegating to DB2CompressionConfigImpl.
 */
public class DB2DdlSettings implements DB2CompressionConfig {
  UpgraderConfiguration _upgraderConfiguration;
  private Db2DbDdlXMLNode _db2DbDdlXMLNode;
  /**
   * Data structure used to hold any processed tablespace mapping information tied to a database object
   * (either table or index).
   */
  private DataspaceConfig _dataspaceConfig;

  //The CompressionConfig instance for DB2
  private DB2CompressionConfigImpl _db2CompressionConfigImpl;

  // maps table names to sets of IndexColumns, tracks which tables and indexes
  // have been configured in order to check that the same one hasn't been configured twice
  private HashMultimap<String, IndexColumns> _configuredTablesAndIndexes = HashMultimap.create();

  /**
   * The XML node must be non-null: buildDdlConfiguration reads from it immediately.
   */
  DB2DdlSettings(UpgraderConfiguration upgraderConfiguration, Db2DbDdlXMLNode db2DbDdlXMLNode) {
    _upgraderConfiguration = upgraderConfiguration;
    _db2DbDdlXMLNode = db2DbDdlXMLNode;
    buildDdlConfiguration();
  }


  /**
   * Importing dataspace configuration information as tracked by the DataspaceConfig object.
   *
   * @return An instance of the dataspace configuration information object for this configuration.
   */
  public DataspaceConfig getDataspaceConfig() {
    return _dataspaceConfig;
  }

  /**
   * Return whether or not we are to build the specified table (provided by fully qualified table name), with DB2 Row compression enabled.
   *
   * @param tableName Fully Qualified table name.
   * @return True if we are to enable DB2 Row Compression for the specified table, false otherwise.
   */
  @Override
  public boolean isTableRowCompressed(String tableName) {
    return _db2CompressionConfigImpl.isTableRowCompressed(tableName);
  }

  /**
   * Return whether or not we are to build the specified table (provided by fully qualified table name), with DB2 Value compression enabled.
   *
   * @param tableName Fully Qualified table name.
   * @return True if we are to enable DB2 Value Compression for the specified table, false otherwise.
   */
  @Override
  public boolean isTableValueCompressed(String tableName) {
    return _db2CompressionConfigImpl.isTableValueCompressed(tableName);
  }

  /**
   * Return whether or not we are to build the specified index (as provided by the fully qualified table name and index component column names)<br>
   * with DB2 Index compression enabled.<br><br>
   *
   * @param fullyQualifiedTableName   Fully Qualified table name
   * @param indexComponentColumnNames Array of the index component column names in the index
   * @param indexComponentSortAscending boolean flag indicating if this component column is to be sorted ascending or descending.
   * @return True if we are to enable DB2 Index Compression for the specified index, false otherwise.
   */
  @Override
  public boolean isIndexCompressed(String fullyQualifiedTableName, String[] indexComponentColumnNames, boolean... indexComponentSortAscending) {
    return _db2CompressionConfigImpl.isIndexCompressed(fullyQualifiedTableName, indexComponentColumnNames, indexComponentSortAscending);
  }

  /**
   * Return whether or not we are to build the specified index (as provided by the fully qualified table name and index component column names)<br>
   * with DB2 Index compression enabled.<br><br>
   * <p/>
   * Note <br>:<br>This form of the method only support the case in which all index component columns are to be sorted ascending.<br>
   *
   * @param fullyQualifiedTableName   Fully Qualified table name
   * @param indexComponentColumnNames Array of the index component column names in the index
   * @return True if we are to enable DB2 Index Compression for the specified index, false otherwise.
   */
  @Override
  public boolean isIndexCompressed(String fullyQualifiedTableName, String... indexComponentColumnNames) {
    return _db2CompressionConfigImpl.isIndexCompressed(fullyQualifiedTableName, indexComponentColumnNames);
  }

  /**
   * Evaluates the configured DDL options and stores the dataspace and compression configuration derived from them.
   */
  private void buildDdlConfiguration() {
    // The tablespace mapping object is created before the table loop, which stores a mapping for
    // each table into it.
    _dataspaceConfig = new DataspaceConfig(_db2DbDdlXMLNode.getTablespaces());

    // Initialize the CompressionConfigImpl object
    _db2CompressionConfigImpl = new DB2CompressionConfigImpl(_db2DbDdlXMLNode.getDb2CompressionXMLNode());

    // Table names are checked against the data model first, and checkIndexInDataModel needs the
    // table this returns.
    for (Db2TableDdlXMLNode table : _db2DbDdlXMLNode.getDb2TableDDLNodeList()) {
      String tableName = table.getTableName();
      AbstractTable abstractTable = _upgraderConfiguration.checkTableInDataModel(tableName);

      // A table is rejected if it was already seen, whether or not it had any indexes.
      if (_configuredTablesAndIndexes.containsKey(tableName)) {
        throw new DBException(PLDisplayKeys.Java_Database_Configuration_DDL_TableConfiguredMoreThanOnce.localize(tableName));
      }
      // The null value marks the table as configured even when it has no indexes, so a second
      // entry for it is caught above. This duplicate check matches names exactly, while the
      // compression maps ignore case.
      _configuredTablesAndIndexes.put(tableName, null);

      //Add configuration to the DataspaceConfig object for any table level tablespace configuration information.
      _dataspaceConfig.storeTableDataspaceMapping(tableName, table.getTableTablespacesXMLNode());

      // A null node means this table has no table-level compression entry, so lookups for it fall
      // through to the database defaults.
      Db2TableCompressionXMLNode tableDDLOptions = table.getDb2TableCompressionXMLNode();
      if (tableDDLOptions != null) {
        _db2CompressionConfigImpl.addDb2TableCompressionConfig(tableName, tableDDLOptions);
      }

      for (Db2IndexDdlXMLNode index : table.getDb2IndexDLLXMLNodeList()) {
        // IndexColumns are built from key columns only, with no sort flags. Sort-aware lookups
        // must produce an equal key to find this entry.
        IndexColumns indexColumns = new IndexColumns(index.getKeyColumns());
        DBIndexInfo dbIndexInfo = _upgraderConfiguration.checkIndexInDataModel(abstractTable, indexColumns);
        // This uses the same multimap, so the null table marker never collides with a real index
        // entry.
        if (_configuredTablesAndIndexes.containsEntry(tableName, indexColumns)) {
          throw new DBException(PLDisplayKeys.Java_Database_Configuration_DDL_SameIndexSpecifiedTwice.localize(indexColumns.toString(), tableName));
        }
        // The index is marked as configured before its compression rules are checked; if they
        // fail, the exception aborts the whole build.
        _configuredTablesAndIndexes.put(tableName, indexColumns);
        _db2CompressionConfigImpl.addDb2IndexCompressionConfig(tableName, indexColumns,
                                                               index.getIndexCompressionType(), dbIndexInfo);
      }

    }
  }
}
