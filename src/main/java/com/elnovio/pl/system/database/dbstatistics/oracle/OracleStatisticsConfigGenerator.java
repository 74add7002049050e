package com.elnovio.pl.system.database.dbstatistics.oracle;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.config.database.DatabasestatisticsXMLNode;
import com.elnovio.pl.system.server.config.database.HistogramstatisticsXMLNode;
import com.elnovio.pl.system.server.config.database.TablestatisticsActionConfigType;
import com.elnovio.pl.system.server.config.database.TablestatisticsXMLNode;

import gw.api.system.PLConfigParameters;
import gw.pl.messaging.entity.Message;
import gw.pl.workqueue.entity.WorkItem;

/**
 * OracleStatisticsConfigGenerator merges the settings of the datamodel and the xml.
 */
public class OracleStatisticsConfigGenerator {
  /**
   * @return the final Oracle-specific statistics configuration, based on the datamodel and the default settings
   */
  @SuppressWarnings({"MethodMayBeStatic"})
  public OracleDatabaseStatisticsConfig generateElnovioDatamodelConfig() {
    OracleDatabaseStatisticsConfig databaseConfig = new OracleDatabaseStatisticsConfig(
       PLConfigParameters.DiscardQueryPlansDuringStatsUpdateBatch.getValue(),
        Integer.parseInt(DatabasestatisticsXMLNode.SAMPLINGPERCENTAGE.getDefault()),
        Integer.parseInt(DatabasestatisticsXMLNode.DATABASEDEGREE.getDefault()),
        Integer.parseInt(DatabasestatisticsXMLNode.INCREMENTALUPDATETHRESHOLDPERCENT.getDefault()));

    generateConfigBasedOnDatamodel(databaseConfig);

    return databaseConfig;
  }

  /**
   * This is intended to generate the final Oracle-specific statistics configuration, based on merging the datamodel
   * and xml settings.
   *
   * @param xmlNode the input XML node representing the XML configuration
   * @return the final Oracle-specific statistics configuration
   **/
  public OracleDatabaseStatisticsConfig generateConfigFromXML(DatabasestatisticsXMLNode xmlNode) {
    // A missing XML node is treated as an empty one, so its defaults and empty table list apply.
    if (xmlNode == null) {
      xmlNode = new DatabasestatisticsXMLNode();
    }

    OracleDatabaseStatisticsConfig databaseConfig = makeDatabaseConfig(xmlNode);

    // XML tables are added before the data model pass, so the XML settings win and the data model
    // only fills in tables the XML left out.
    for (TablestatisticsXMLNode tableXMLNode : xmlNode.getTablestatistics()) {
      databaseConfig.addTableConfig(makeTableConfigFromXML(xmlNode, tableXMLNode));
    }

    generateConfigBasedOnDatamodel(databaseConfig);

    return databaseConfig;
  }

  /**
   * This is intended to generate the final Oracle-specific statistics configuration, based on datamodel
   *
   * @param databaseConfig the statistics that were generated from XML.
   */
  private void generateConfigBasedOnDatamodel(OracleDatabaseStatisticsConfig databaseConfig) {
    for (AbstractDBTable abstractDBTable
        : DatabaseDependencies.getDatabase().getDataModel().getAbstractDBTables()) {
      maybeAddTableConfig(databaseConfig, abstractDBTable);
      DBStagingTable stagingTable = abstractDBTable.getStagingTable();
      if (stagingTable != null) {
        maybeAddTableConfig(databaseConfig, stagingTable);
      }
    }
  }

  /**
   * This method adds the (abstract) table configuration to the database configuration if there isn't one.
   *
   * @param databaseConfig the database statistics configuration being configured
   * @param table          the data model table to check
   */
  private void maybeAddTableConfig(OracleDatabaseStatisticsConfig databaseConfig, AbstractTable table) {
    if (!databaseConfig.hasTableConfig(table.getName())) {
      databaseConfig.addTableConfig(makeTableConfig(databaseConfig, table));
    }
  }


  /**
   * This method generates a table configuration from a datamodel table (with appropriate defaults, etc.).
   */
  private OracleTableStatisticsConfig makeTableConfig(OracleDatabaseStatisticsConfig databaseConfig,
                                                      AbstractTable table) {
    TablestatisticsActionConfigType actionConfigType;
    // Tables whose entity type is a work item or message subtype always get the delete action.
    // Every other table gets the declared default action.
    if (table instanceof DBTable && (WorkItem.TYPE.get().isAssignableFrom(((DBTable) table).getType())
        || Message.TYPE.get().isAssignableFrom(((DBTable) table).getType()))) {
      actionConfigType = TablestatisticsActionConfigType.delete;
    } else {
      actionConfigType = getDefaultAction();
    }
    OracleTableStatisticsConfig tableConfig = new OracleTableStatisticsConfig(table.getName(),
        databaseConfig.getSamplingPercentage(), databaseConfig.getDegree(), actionConfigType);
    // A null XML node means only data model defaults apply to the columns.
    populateColumnConfigs(null, table, tableConfig);
    return tableConfig;
  }

  /**
   * This method generates a table configuration from an XML table node, with appropriate defaults.
   */
  private OracleTableStatisticsConfig makeTableConfigFromXML(
      DatabasestatisticsXMLNode databaseXMLNode, TablestatisticsXMLNode tableXMLNode) {
    OracleTableStatisticsConfig tableConfig = new OracleTableStatisticsConfig(tableXMLNode.getName(),
        tableXMLNode.getSamplingpercentage() == null ? databaseXMLNode.getSamplingpercentage()
            : tableXMLNode.getSamplingpercentage(),
        tableXMLNode.getDatabasedegree() == null ? databaseXMLNode.getDatabasedegree()
            : tableXMLNode.getDatabasedegree(),
        tableXMLNode.getActionType());
    // A null table makes populateColumnConfigs look the table up by its configured name.
    populateColumnConfigs(tableXMLNode, null, tableConfig);

    // Index statistics nodes are read only for this warning and do not affect the config.
    if (tableXMLNode.getIndexstatistics().size() > 0) {
      PLLoggerCategory.SERVER_DATABASE.warn(
          PLDisplayKeys.Java_Database_DBStats_IgnoredIndexXMLNode.localize(tableXMLNode.getName()));
    }
    return tableConfig;
  }

  /**
   * This method populates a table config with column configurations from the xml if it exists, and then, for
   * columns not yet configured, 1) for the data model columns 2) for the leading column in a column based index
   * 3) for the primary key column
   */
  private void populateColumnConfigs(TablestatisticsXMLNode tableXMLNode, AbstractTable table, OracleTableStatisticsConfig tableConfig) {
    if (tableXMLNode != null) {
      for (HistogramstatisticsXMLNode columnXMLNode : tableXMLNode.getHistogramstatistics()) {
        if (columnXMLNode.getSamplingpercentage() != null
            && tableConfig.getSamplingPercentage() != columnXMLNode.getSamplingpercentage()) {
          PLLoggerCategory.SERVER_DATABASE.warn(
              PLDisplayKeys.Java_Database_DBStats_MismatchSamplingPercentageTableAndHistogram.localize(
                  columnXMLNode.getName(), tableConfig.getName()));
        }
        tableConfig.addColumnConfig(columnXMLNode.getName(), columnXMLNode.getNumbuckets());
      }
    }

    if (table == null) {
      // Preference is given to the AbstractDBTable.
      table = DatabaseDependencies.getDatabase().getDataModel().getAbstractDBTablesByName().get(tableConfig.getName());
      if (table == null) {
        // However, if no AbstractDBTable, the staging table will be found.
        table = DatabaseDependencies.getDatabase().getDataModel().getDBStagingTablesByName().get(tableConfig.getName());
      }
    }
    // An XML table name must match a data model or staging table. Otherwise the loops below fail
    // on a null table.
    assert table != null;

    for (DBColumn column : table.getDBColumns()) {
      if (column.isPhysicalColumn() && column.createHistogram()
          && !tableConfig.hasColumnConfig(column.getName())) {
        tableConfig.addColumnConfig(column.getName(), 254);
      }
    }

    for (DBColumnBasedIndex index : table.getColumnBasedIndexes()) {
      // Only the first key column of each index is considered.
      DBColumn column = index.getKeyColumns()[0].getDbColumn();
      // Do not generate histograms for publicIDColumn
      if ((table instanceof DBTable) && (((DBTable) table).getPublicIDColumn() == column)) {
        continue;
      }
      if (!tableConfig.hasColumnConfig(column.getName())) {
        tableConfig.addColumnConfig(column.getName(), 75);
      }
    }

    DBPrimaryKey primaryKey = table.getPrimaryKey();
    if (primaryKey != null) {
      SourceColumn column = (SourceColumn) primaryKey.getKeyColumn().getDbColumn();

      if (!tableConfig.hasColumnConfig(column.getName())) {
        tableConfig.addColumnConfig(column.getName(), 1);
      }
    }
  }

  /**
   * This method creates a DatabaseConfig from the XML and its defaults.
   *
   * @param xmlNode the database statistics XML configuration
   * @return the database configuration with defaults and XML
   */
  private OracleDatabaseStatisticsConfig makeDatabaseConfig(DatabasestatisticsXMLNode xmlNode) {
    return new OracleDatabaseStatisticsConfig(
        PLConfigParameters.DiscardQueryPlansDuringStatsUpdateBatch.getValue(),
        xmlNode.getSamplingpercentage(),
        xmlNode.getDatabasedegree(),
        xmlNode.getIncrementalUpdateThresholdPercent());
  }

  private static TablestatisticsActionConfigType getDefaultAction() {
    return TablestatisticsActionConfigType.valueOf(TablestatisticsXMLNode.ACTION.getDefault());
  }
}
