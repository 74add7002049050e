package com.elnovio.pl.system.database.config;

import com.google.common.collect.HashMultimap;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.schema.IndexColumns;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.config.database.MssqlCompressionType;
import com.elnovio.pl.system.server.config.database.MssqlDbDdlXMLNode;
import com.elnovio.pl.system.server.config.database.MssqlIndexDdlXMLNode;
import com.elnovio.pl.system.server.config.database.MssqlTableDdlXMLNode;

/**
 * This class holds DB setting details specified by user in the db-ddl.xml file
 */
public class MssqlDdlSettings implements MssqlCompressionSettings {
  // Helper object for access to runtime database version and parsed Ginger data model.
  UpgraderConfiguration _upgraderConfiguration;

  private MssqlDbDdlXMLNode _mssqlDbDdlXMLNode;
  private DataspaceConfig _dataspaceConfig;
  private MssqlCompressionSettingsImpl _mssqlCompressionSettings;

  // record each table and its related indexes configured in the db-ddl.xml file to detect duplications..
  // Per table, the records are: table level configuration <tableName, null>; and index level configuration, <tableName, schema.IndexColumns>
  private HashMultimap<String, IndexColumns> _configuredTablesAndIndexes = HashMultimap.create();

  /**
   * Create object which parses the stuff provided in the db-ddl.xml file, check with Ginger data model
   * information and export meaningful data to its clients
   *
   * @param upgraderConfiguration
   * @param mssqlDbDdlXMLNode
   */
  MssqlDdlSettings(UpgraderConfiguration upgraderConfiguration, MssqlDbDdlXMLNode mssqlDbDdlXMLNode) {
    _upgraderConfiguration = upgraderConfiguration;

    // given null indicates mssql-ddl.xml file is not present
    _mssqlDbDdlXMLNode = mssqlDbDdlXMLNode != null ? mssqlDbDdlXMLNode : new MssqlDbDdlXMLNode();

    // Runs in the constructor, so a duplicate or unknown table or index in the file makes
    // construction fail with a DBException.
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
   * @see MssqlCompressionType
   */
  @Override
  public MssqlCompressionType getTableCompression(String tableName) {
    // Delegates only; the table-over-database fallback is applied inside the compression settings
    // object.
    return _mssqlCompressionSettings.getTableCompression(tableName);
  }

  /**
   * @return returns index compression setting; the priority is: index level over table level over DB level.
   * @see MssqlCompressionType
   */
  @Override
  public MssqlCompressionType getIndexCompression(String tableName, String[] keyColumns, boolean... sAsc) {
    return _mssqlCompressionSettings.getIndexCompression(tableName, keyColumns, sAsc);
  }

  /**
   * @return @see getIndexCompression(String PK, String[] keyColumns, boolean... sAsc), but all columns ascending
   */
  @Override
  public MssqlCompressionType getIndexCompression(String tableName, String... keyColumns) {
    return _mssqlCompressionSettings.getIndexCompression(tableName, keyColumns);
  }

  /**
   * For each MS-SQL Table segement information found in the db-ddl.xml file, check with data model,
   * to make sure it is correct, and store it in a Elnovio class, which provides system behavior.
   */
  private void buildDdlConfiguration() {
    //build dataspace config.
    _dataspaceConfig = new DataspaceConfig(_mssqlDbDdlXMLNode.getMssqlFilegroupsXMLNode());
    _mssqlCompressionSettings = new MssqlCompressionSettingsImpl(_mssqlDbDdlXMLNode.getMssqlCompressionXMLNode());

    // Tables are processed in file order; the first repeated table or index aborts the whole
    // build.
    for (MssqlTableDdlXMLNode mssqlTableDdlXMLNode : _mssqlDbDdlXMLNode.getMssqlTableDdlNodeList()) {
      String tableName = mssqlTableDdlXMLNode.getTableName();
      // Called before the duplicate check, so a table missing from the data model is reported even
      // if it is also repeated.
      AbstractTable table = _upgraderConfiguration.checkTableInDataModel(tableName);

      // A table's key is present once its null table-level entry has been recorded, so any second
      // mention of the same name is a duplicate.
      if (_configuredTablesAndIndexes.containsKey(tableName)) {
        throw new DBException(PLDisplayKeys.Java_Database_Configuration_DDL_TableConfiguredMoreThanOnce.localize(tableName));
      } else {
        // The null value marks table-level configuration; index entries share the same key but
        // carry their columns.
        _configuredTablesAndIndexes.put(tableName, null);
      }

      _dataspaceConfig.addTableDataspaceMapping(tableName, mssqlTableDdlXMLNode.getMssqlTableFilegroupsXmlNode());
      _mssqlCompressionSettings.addMssqlTableCompressionSettings(tableName, mssqlTableDdlXMLNode.getMssqlTableCompressionXmlNode());

      for (MssqlIndexDdlXMLNode mssqlIndexDdlXMLNode : mssqlTableDdlXMLNode.getMssqlIndexDdlXmlNodeList()) {
        IndexColumns indexColumns = new IndexColumns(mssqlIndexDdlXMLNode.getKeyColumns());

        //will give an error, if it does not find the index in the data model
        DBIndexInfo dbIndexInfo = _upgraderConfiguration.checkIndexInDataModel(table, indexColumns);
        // containsEntry compares the column list as well, so two different indexes on one table
        // are allowed.
        if (_configuredTablesAndIndexes.containsEntry(tableName, indexColumns)) {
          throw new DBException(PLDisplayKeys.Java_Database_Configuration_DDL_SameIndexSpecifiedTwice.localize(indexColumns.toString(), tableName));
        } else {
          _configuredTablesAndIndexes.put(tableName, indexColumns);
        }

        // Dataspace and compression both receive the data-model index info, so both are registered
        // only after the index checks pass.
        _dataspaceConfig.addIndexDataspaceOverride(tableName, indexColumns, mssqlIndexDdlXMLNode, dbIndexInfo);
        _mssqlCompressionSettings.addMssqlIndexCompressionConfig(tableName, indexColumns, mssqlIndexDdlXMLNode, dbIndexInfo);
      }
    }
  }
}
