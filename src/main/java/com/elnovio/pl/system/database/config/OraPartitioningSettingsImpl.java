package com.elnovio.pl.system.database.config;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.schema.IndexColumns;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.config.database.OraIndexHashPartitioningXMLNode;
import com.elnovio.pl.system.server.config.database.OraTableDateIntervalPartitioningXMLNode;
import com.elnovio.pl.system.server.config.database.OraTableHashPartitioningXMLNode;
import com.elnovio.pl.system.server.config.database.OracleIndexPartitioningLocality;

import gw.api.util.ArrayUtil;
import gw.datatype.IDataType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.util.CiHashMap;

import java.util.HashMap;
import java.util.Map;

/**
 * An internal class that serves as the back end for {@link OraDdlSettings} to facilitate the storage and retrieval
 * of partitioning details specified in configuration.  The "storeOraXXX" methods inspect the passed-in XML node and
 * process the data, storing it in the appropriate internal maps for later retrieval.
 */
class OraPartitioningSettingsImpl {
  /**
   * A map of all configurations for partitioned tables.  The map is keyed on the table name in a case-insensitive
   * manner, as the database also treats table names in a case-insensitive manner.
   */
  private CiHashMap<String, OraTablePartitioningSettings> _tablesByName =
      new CiHashMap<String, OraTablePartitioningSettings>();
  
  /**
   * A map of configurations for indexes on partitioned tables.
   * <p>
   * The outer map is keyed on the table name in a case-insensitive manner, as the database treats table names in a
   * case-insensitive manner.  The inner map is keyed on the key columns of the index.  If a non-database-identical
   * set of index columns is passed by a caller, it wouldn't be found in this map even though the corresponding
   * index may exist in the database.
   */
  private Map<String, HashMap<IndexColumns, OraIndexPartitioningSettings>> _indexesByTableName =
      new CiHashMap<String, HashMap<IndexColumns, OraIndexPartitioningSettings>>();
  
  /**
   * Retrieves an Oracle table partitioning configuration.
   *
   * @return
   *    The table partitioning configuration or {@code null} if no table partitioning configuration is found
   */
  OraTablePartitioningSettings getOraTablePartitioningSettings(String tableName) {
    // The lookup ignores case, so "cc_claim" and "CC_CLAIM" find the same entry; a table with no
    // table partitioning setting gives null.
    return _tablesByName.get(tableName);
  }
  
  /**
   * Retrieves an Oracle index partitioning configuration.  If a database-identical set of index columns were specified
   * in the configuration, but a non-database-identical set of columns is passed into this method, a configuration
   * for this set of index columns is not returned.
   *
   * @return
   *    The index partitioning configuration or {@code null} if no index partitioning configuration is found
   */
  OraIndexPartitioningSettings getOraIndexPartitioningSettings(String tableName, IndexColumns indexColumns) {
    // An outer miss means no index on this table has a setting, so null is returned before the
    // inner lookup.
    HashMap<IndexColumns, OraIndexPartitioningSettings> configHashMap = _indexesByTableName.get(tableName);
    if (configHashMap == null) {
      return null;
    }
    // The inner map is an ordinary HashMap, so the key columns must equal the stored IndexColumns
    // exactly; unlike the table name, a column name in another case does not match.
    return configHashMap.get(indexColumns);
  }
  
  /**
   * Retrieves an Oracle index partitioning configuration.  A convenience method that sits on top of the
   * {@link #getOraIndexPartitioningSettings(String, IndexColumns)} method.
   * <p>
   * If a database-identical set of index columns were specified in the configuration, but a non-database-identical
   * set of columns is passed into this method, a configuration for this set of index columns is not returned.
   *
   * @return
   *    The index partitioning configuration or {@code null} if no index partitioning configuration is found
   */
  OraIndexPartitioningSettings getOraIndexPartitioningSettings(String tableName, String... keyColumns) {
    // The columns are wrapped as a new IndexColumns built from the given names only.
    return getOraIndexPartitioningSettings(tableName, new IndexColumns(keyColumns));
  }
  
  /**
   * Processes an Oracle table hash partitioning configuration node and stores the corresponding configuration
   * into the internal map.
   *
   * @return
   *    The partition column name.  If this returns {@code null}, no table partitioning configuration was stored.
   * @throws IllegalArgumentException
   *    If an invalid configuration was specified
   */
  String storeOraTableHashPartitioningSettings(
      AbstractTable abstractTable, OraTableHashPartitioningXMLNode oraTableHashPartitioningXMLNode) {
    
    // Validate the hash column.  If the hashColumn is not specified, the ID column is used; if it *is* specified,
    // it must exist on the table.
    String hashColumn = null;
    // With a null node or null table nothing is stored and null is returned, which callers read as
    // "no table partitioning configured".
    if (oraTableHashPartitioningXMLNode != null && abstractTable != null) {
      hashColumn = oraTableHashPartitioningXMLNode.getHashColumn();
      if (hashColumn == null) {
        // No column specified; the ID column is used by default.  The table must be a keyable entity table.
        if (!(abstractTable instanceof DBTable)
            || !InternalMethods.asIEntityTypeInternal(((DBTable) abstractTable).getType()).isKeyable()) {
          // Defaulting to the ID column only makes sense for a keyable entity table, because only
          // those have that column; any other table must name its hash column.
          throw new IllegalArgumentException(
              PLDisplayKeys.Java_Database_Configuration_TablePartition_HashColumnNotSpecified.localize(
                  abstractTable.getName()));
        }
        // This default is the column that createMissingIndexPartitioningSettings later checks for,
        // so tables left on the default also get the generated primary key and PublicID index
        // settings.
        hashColumn = KeyableBean.ID_DYNPROP.getColumnName();
      } else {
        // If the column was specified, it must correspond to an actual database column.
        if (abstractTable.getDBColumn(hashColumn) == null) {
          throw new IllegalArgumentException(
            PLDisplayKeys.Java_Database_Configuration_TablePartition_InvalidColumn.localize(
                abstractTable.getName(), hashColumn));
        }
      }
      
      int numPartitions = oraTableHashPartitioningXMLNode.getNumPartitions();
      // The accepted range is 1 to 256 inclusive; 0 and 257 are rejected, and so is a negative
      // count.
      if (numPartitions < 1 || numPartitions > 256) {
        throw new IllegalArgumentException(
            PLDisplayKeys.Java_Database_Configuration_TablePartition_InvalidNumPartitions.localize(
                abstractTable.getName(), numPartitions));
      }

      OraTablePartitioningSettings oraTablePartitioningSettings =
          new OraTablePartitioningSettings(hashColumn, numPartitions);
      // A later call for the same table, in any case, replaces the earlier setting, including one
      // stored by the date interval method.
      _tablesByName.put(abstractTable.getName(), oraTablePartitioningSettings);
      // The column is read back from the stored setting, so the returned name is the one the map
      // holds.
      hashColumn = oraTablePartitioningSettings.getColumn();
    }
    return hashColumn;
  }

  /**
   * Processes an Oracle date interval partitioning configuration node and stores the corresponding configuration
   * into the internal map.
   *
   * @throws IllegalArgumentException
   *    If an invalid configuration was specified
   */
  void storeOraTableDateIntervalPartitioningSettings(AbstractTable abstractTable,
                                        OraTableDateIntervalPartitioningXMLNode oraTableDateIntervalPartitioningXMLNode) {
    // With a null node or null table this method does nothing and stores nothing.
    if (oraTableDateIntervalPartitioningXMLNode != null && abstractTable != null) {
      String dateColumn = oraTableDateIntervalPartitioningXMLNode.getDateColumn();
      String tableName = abstractTable.getName();

      // The column must exist first, because the nullability and data type checks below read from
      // it.
      DBColumn column = abstractTable.getDBColumn(dateColumn);
      // The specified column must correspond to an actual database column.
      if (column == null) {
        throw new IllegalArgumentException(
          PLDisplayKeys.Java_Database_Configuration_TablePartition_InvalidColumn.localize(
            tableName, dateColumn));
      }
      
      // Only a column that is not null in the database may be used; a nullable date column is
      // rejected.
      if(column.isNullableInDatabase()){
        throw new IllegalArgumentException(
          PLDisplayKeys.Java_Database_Configuration_TablePartition_InvalidDateColumnNonNullable.localize(
            dateColumn));
      }

      IDataType columnDataType = column.getDataType();
      // Only datetime and dateonly columns are accepted for date interval partitioning.
      if(!columnDataType.equals(PLDataTypes.datetime()) &&
         !columnDataType.equals(PLDataTypes.dateonly())) {
        throw new IllegalArgumentException(
          PLDisplayKeys.Java_Database_Configuration_TablePartition_InvalidDateColumnDataType.localize(
            dateColumn));
      }

      OraTablePartitioningSettings oraTablePartitioningSettings =
          new OraTablePartitioningSettings(dateColumn, oraTableDateIntervalPartitioningXMLNode.getInterval());
      // Like the hash case, this replaces any existing setting for the table.
      _tablesByName.put(tableName, oraTablePartitioningSettings);
    }
  }

  /**
   * Creates internal minimal partitioning configurations for PublicID indexes and primary key index on the passed-in
   * table, if one has not already been specified in user configuration.  This method shall be invoked after all
   * partitioning configurations specified in the configuration file have already been processed.
   *
   * @param abstractTable
   *    The table for which partitioning configurations for indexes are to be generated
   */
  void createMissingIndexPartitioningSettings(AbstractTable abstractTable) {
    // The table must already have a table partitioning setting; the assert states that this is
    // only called for partitioned tables.
    OraTablePartitioningSettings oraTablePartitioningSettings =
        _tablesByName.get(abstractTable.getName());
    assert oraTablePartitioningSettings != null;

    String tableHashColumn = oraTablePartitioningSettings.getColumn();
    // getNumPartitions asserts a hash setting, so with assertions on, a date interval table fails
    // here before the ID column check below can return early.
    int tableNumPartitions = oraTablePartitioningSettings.getNumPartitions();

    // Only applies to keyable entity tables whose hash partitioning column is the ID column.
    if (!(abstractTable instanceof DBTable)
        || !InternalMethods.asIEntityTypeInternal(((DBTable) abstractTable).getType()).isKeyable()
        || !tableHashColumn.equalsIgnoreCase(KeyableBean.ID_DYNPROP.getColumnName())) {
      // Tables partitioned on any other column, and non-keyable tables, get no generated index
      // settings.
      return;
    }
    assert abstractTable.getPrimaryKey() != null;
    
    String tableName = abstractTable.getName();
    IndexColumns indexColumns = new IndexColumns(KeyableBean.ID_DYNPROP.getColumnName());

    // Create the primary key index settings assuming one has not already been specified in user configuration.
    // Partition the primary key index LOCALLY using the same hash partitioning column specified for the table.
    if (getOraIndexPartitioningSettings(tableName, indexColumns) == null) {
      putOraIndexPartitioningSetting(
          tableName, indexColumns, new OraIndexPartitioningSettings(tableHashColumn, tableNumPartitions,
              OracleIndexPartitioningLocality.LOCAL));
    }

    // By default, the PublicID index is partitioned GLOBALLY using the PublicID column with 128 hash partitions.
    // For retireable types the index includes the Retired column as well.
    if (((DBTable) abstractTable).getType().isRetireable()) {
      // The key columns must match the real index exactly, or the check below misses a user
      // setting and adds a duplicate under a different key.
      indexColumns = new IndexColumns("PublicID", "Retired");
    } else {
      indexColumns = new IndexColumns("PublicID");
    }
    if (getOraIndexPartitioningSettings(tableName, indexColumns) == null) {
      // The first key column, PublicID, is the hash column, with 128 partitions as in the GLOBAL
      // default below.
      putOraIndexPartitioningSetting(
          tableName, indexColumns,
          new OraIndexPartitioningSettings(indexColumns.getKeyColumnNames()[0],
              128,
              OracleIndexPartitioningLocality.GLOBAL));
    }
  }
  
  /**
   * Processes an Oracle index partitioning configuration node and stores the corresponding configuration
   * into the internal map.
   * <p>
   * This method shall be invoked only after all table partitioning configurations are fully specified!
   *
   * @param tableName
   *    The database name of the table
   * @param indexColumns
   *    The index's database-identical key columns
   * @param oraIndexHashPartitioningXMLNode
   *    The index hash partitioning configuration in XML
   * @throws DBException
   *    If an invalid configuration was specified
   */
  void storeOraIndexPartitioningConfig(
      String tableName, IndexColumns indexColumns, OraIndexHashPartitioningXMLNode oraIndexHashPartitioningXMLNode,
      DBIndexInfo dbIndexInfo) {
    // A null node means nothing is configured for this index, and nothing is stored.
    if (oraIndexHashPartitioningXMLNode == null) {
      return;
    }
    
    OracleIndexPartitioningLocality partitioningLocality = oraIndexHashPartitioningXMLNode.getPartitioningLocality();
    OraIndexPartitioningSettings oraIndexPartitioningSettings = null;
    // A null locality would throw NullPointerException here, since a switch on an enum
    // dereferences it.
    switch (partitioningLocality) {
      case LOCAL:
        // If a LOCALLY partitioned index is specified, then only the hash partitioning column specified for the
        // table may be specified.
        OraTablePartitioningSettings oraTablePartitioningSettings = getOraTablePartitioningSettings(tableName);
        if (oraTablePartitioningSettings == null) {
          throw new DBException(
            PLDisplayKeys.Java_Database_Configuration_IndexPartition_LocalityLocalInvalidIfTableNotPartitioned
              .localize(tableName, indexColumns.toString()));
        }
        
        String tablePartitioningColumn = oraTablePartitioningSettings.getColumn();
        // A unique index that does not include the table partitioning column cannot be locally partitioned.
        if (dbIndexInfo != null && dbIndexInfo.isUnique()
            && !ArrayUtil.contains(indexColumns.getKeyColumnNames(), tablePartitioningColumn)) {
          throw new DBException(
            PLDisplayKeys.Java_Database_Configuration_IndexPartition_LocalityLocalInvalidIfUniqueIndexDoesNotContainTableHashColumn
              .localize(tablePartitioningColumn, tableName, indexColumns.toString()));
        }
  
        // A LOCAL index always takes the table's partition count, so an explicit count is rejected
        // rather than ignored.
        if (oraIndexHashPartitioningXMLNode.getNumPartitions() != null) {
          throw new DBException(
            PLDisplayKeys.Java_Database_Configuration_IndexPartition_LocalityLocalInvalidIfNumPartitionsSpecified
              .localize(tableName, indexColumns.toString()));
        }
        // The index is hashed on the table's partitioning column, not on its own key columns.
        oraIndexPartitioningSettings = new OraIndexPartitioningSettings(
            tablePartitioningColumn, oraTablePartitioningSettings.getNumPartitions(),
            OracleIndexPartitioningLocality.LOCAL);
        break;
      case GLOBAL:
        // When an index is partitioned GLOBAL, the partitioning column is the 1st index column.  More than 1 column
        // may be specified for the index, but only the 1st one is used for hash partitioning.  Default to
        // 128 partitions if unspecified.
        String hashColumn = indexColumns.getKeyColumnNames()[0];
        // A missing count defaults to 128; for example a node with no count on (PublicID) gives
        // 128 partitions on PublicID.
        Integer numPartitions = oraIndexHashPartitioningXMLNode.getNumPartitions() == null
            ? 128
            : oraIndexHashPartitioningXMLNode.getNumPartitions();
        // Same 1 to 256 range as for tables, but this branch throws IllegalArgumentException
        // rather than DBException.
        if (numPartitions < 1 || numPartitions > 256) {
          throw new IllegalArgumentException(
              PLDisplayKeys.Java_Database_Configuration_IndexPartition_InvalidNumPartitions.localize(
                  tableName, indexColumns.toString(), numPartitions));
        }
        oraIndexPartitioningSettings =
            new OraIndexPartitioningSettings(hashColumn, numPartitions, partitioningLocality);
        break;
    }
    
    // Store the partitioning settings.
    putOraIndexPartitioningSetting(tableName, indexColumns, oraIndexPartitioningSettings);
  }
  
  /**
   * Helper method that stores the {@link OraIndexPartitioningSettings} in the internal map _indexesByTableName.
   */
  private void putOraIndexPartitioningSetting(String tableName, IndexColumns indexColumns,
                                              OraIndexPartitioningSettings oraIndexPartitioningSettings) {
    HashMap<IndexColumns, OraIndexPartitioningSettings> indexSettingsByColumns =
        _indexesByTableName.get(tableName);
    // The inner map is created on first use for each table, so the outer map never holds a null
    // value from this class.
    if (indexSettingsByColumns == null) {
      indexSettingsByColumns = new HashMap<IndexColumns, OraIndexPartitioningSettings>();
      _indexesByTableName.put(tableName, indexSettingsByColumns);
    }
    indexSettingsByColumns.put(indexColumns, oraIndexPartitioningSettings);
  }
}
