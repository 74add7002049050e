package com.elnovio.pl.system.database.config;

import com.elnovio.pl.system.database.schema.IndexColumns;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.config.database.Db2CompressionXMLNode;
import com.elnovio.pl.system.server.config.database.Db2TableCompressionXMLNode;

import gw.util.CiHashMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Database object that tracks database object compression using the DB2 compression facilities.
 * <p>
 * The objects that are tracked are:<br>
 * <ul>
 * <li>tables - where we map from the fully qualified table name to the table compression configuration.
 * <li>indexes - where we map from a table name to the index information (via an IndexColumns object) to a Boolean that indicates whether we will
 * build the index as compressed
 * </ul>
 * <p>
 * In addition we maintain the default behaviors of the database - whether or not an index or table is compressed.
 * </p>
 */
public class DB2CompressionConfigImpl {

  /**
   * All the tables that have table level DDL specified.
   */
  private Map<String, DB2TableCompressionConfig> _tablesByName = new CiHashMap<String, DB2TableCompressionConfig>();

  /**
   * Map of the configured indexes.  Maps from a table name to a map of indexes to a Boolean that indicates whether we
   * will build the index as compressed.
   */
  private Map<String, HashMap<IndexColumns, Boolean>> _indexesByTableName = new CiHashMap<String, HashMap<IndexColumns, Boolean>>();

  // Database default compression configuration.  These are the initial default values of the configuration - unless they
  // are explicitly set by the below defaults these are the values we assume if a particular object is compressed.
  private boolean _dbDefaultRowCompression = false;
  private boolean _dbDefaultValueCompression = false;
  /**
   * Unlike row and value compression this default is a Boolean, so "not configured" stays distinct
   * from false and index lookups can fall back to the database row compression default.
   */
  private Boolean _dbDefaultIndexCompression = null; // null indicates default is not set - use the row compression value

  /**
   * Construct a new configuration object from the XML representation of the compression configuration.  We keep default compression information
   * for the database.
   * @param node XML representation for the compression configuration.
   */
  DB2CompressionConfigImpl(Db2CompressionXMLNode node) {
    // With no compression node all three defaults keep their initial values: row and value
    // compression off, index compression following row compression.
    if (node != null) {
      // Update the instance variables that track the default compression values for the database - if we have a configuration that specifies
      // the properties we are to change.  If none is specified than we are to use the default values.
      _dbDefaultRowCompression = node.getRowCompression();
      // These getters return into primitive fields, so a null value from the node would fail on
      // unboxing; only the index default can hold null.
      _dbDefaultValueCompression = node.getValueCompression();
      // The below is set to null if no default has been specified for index column compression
      _dbDefaultIndexCompression = node.getIndexCompression();
    }
  }

  /**
   * <p>
   * Add the full table ddl configuration for the table.<br/>
   * </p>
   *
   * @param tableName                      Table we are preparing for.
   * @param db2tablecompressionXMLNode XMLNode that holds the information about the table being compressed.
   */
  void addDb2TableCompressionConfig(String tableName, Db2TableCompressionXMLNode db2tablecompressionXMLNode) {
    // Each table-level value may be null, meaning "not set at table level"; the lookups below
    // treat null as a signal to fall back, not as false.
    DB2TableCompressionConfig tableConfig = new DB2TableCompressionConfig(tableName, db2tablecompressionXMLNode.getRowCompressionType(), db2tablecompressionXMLNode.getValueCompressionType(), db2tablecompressionXMLNode.getIndexCompressiontype());
    // A second call for the same table replaces the earlier entry. The map ignores case, so "Foo"
    // and "FOO" share one entry.
    _tablesByName.put(tableName, tableConfig);
  }

  /**
   * Add the full index ddl configuration for the index.<br/>
   * @param tableName The table associated with this index.
   * @param indexColumns The columns we are going to be indexing.
   * @param indexCompressed Bit flag indicating if the index is to be compressed.
   * @param dbIndexInfo The specified index information.  May be null, which means that a corresponding index is not found.
   */
  void addDb2IndexCompressionConfig(String tableName, IndexColumns indexColumns, boolean indexCompressed, DBIndexInfo dbIndexInfo) {

    //Configuration requesting to compress a primary key backing index is not supported.
    if (indexCompressed && dbIndexInfo != null && dbIndexInfo.isPrimaryKey()) {
      // This rule applies only when compression is requested; an explicit false for a primary key
      // index is accepted and recorded.
      throw new DBException(PLDisplayKeys.Java_Database_Configuration_DDL_PrimaryKeyBackingIndexDisallowed.localize(indexColumns.toString(), tableName));
    }

    // Configuration requesting to compress a spatial index is not supported.
    if (indexCompressed && dbIndexInfo != null && dbIndexInfo.isSpatial()) {
      // The rules are checked before anything is stored, so a rejected index leaves no entry
      // behind.
      throw new DBException(PLDisplayKeys.Java_DatabaseParameters_Compression_SpatialIndexNotCompressible.localize(tableName, indexColumns.toString()));
    }

    // The outer map ignores case for table names, while the inner map matches IndexColumns by
    // their own equality, including column order and sort direction.
    HashMap<IndexColumns, Boolean> indexColumnsBooleanHashMap = _indexesByTableName.get(tableName);
    if (indexColumnsBooleanHashMap == null) {
      // No index columns defined for this table yet - create a new entry for the map
      indexColumnsBooleanHashMap = new HashMap<IndexColumns, Boolean>();
      _indexesByTableName.put(tableName, indexColumnsBooleanHashMap);
    }
    // An explicit false is stored too, so it overrides table and database defaults during lookup
    // rather than falling through.
    indexColumnsBooleanHashMap.put(indexColumns, indexCompressed);
  }

  /**
   * Return whether or not we are to build the specified table (provided by fully qualified table name), with DB2 Row compression enabled.
   *
   * @param tableName Fully Qualified table name.
   * @return True if we are to enable DB2 Row Compression for the specified table, false otherwise.
   */
  boolean isTableRowCompressed(String tableName) {
    // Start with our default
    Boolean rowCompressionType = _dbDefaultRowCompression;

    // See if there is a table specific configuration
    DB2TableCompressionConfig tableOptions = _tablesByName.get(tableName);
    // A null table value means the table entry exists but leaves row compression unset, so the
    // database default stays in force.
    if (tableOptions != null && tableOptions.getRowCompression() != null) {
      rowCompressionType = tableOptions.getRowCompression();
    }
    // Unboxing cannot fail here: the value starts as the primitive default and is replaced only by
    // a non-null value.
    return rowCompressionType;
  }

  /**
   * Return whether or not we are to build the specified table (provided by fully qualified table name), with DB2 Value compression enabled.
   *
   * @param tableName Fully Qualified table name.
   * @return True if we are to enable DB2 Value Compression for the specified table, false otherwise.
   */
  boolean isTableValueCompressed(String tableName) {
    // Start with our default
    Boolean valueCompression = _dbDefaultValueCompression;

    // See if there is a table specific configuration
    DB2TableCompressionConfig tableOptions = _tablesByName.get(tableName);
    // The fallback works as for row compression: a table entry that leaves value compression unset
    // keeps the database default.
    if (tableOptions != null && tableOptions.getValueCompression() != null) {
      valueCompression = tableOptions.getValueCompression();
    }
    return valueCompression;
  }

  /**
   * Return whether or not we are to build the specified index (as provided by the fully qualified table name and index component column names)<br>
   * with DB2 Index compression enabled.<br><br>
   *
   * When looking for a compression value will use the following, in the order presented:<br><br>
   * (1) The index level value if specified <br>
   * (2) The table level index value, then the table level row value, if a table level configuration exists; otherwise false <br>
   * (3) The database level index value if specified (default value) <br>
   * (4) The database level row value. <br><br>
   *
   * @param fullyQualifiedTableName   Fully Qualified table name
   * @param indexComponentColumnNames Array of the index component column names in the index
   * @param indexComponentSortAscending boolean flag indicating if this component column is to be sorted ascending or descending.
   * @return True if we are to enable DB2 Index Compression for the specified index, false otherwise.
   */
  boolean isIndexCompressed(String fullyQualifiedTableName, String[] indexComponentColumnNames,
                            boolean... indexComponentSortAscending) {
    //
    // Given the provided configuration information attempt to determine what level specified compression if at.
    // If not specified at a level than default to that of the parent level.
    //

    // See if we have an index level configuration for the specified index
    IndexColumns indexColumns = new IndexColumns(indexComponentColumnNames, indexComponentSortAscending);
    // The key is built with the caller's sort flags, so an index configured with other sort
    // directions does not match, and lookup falls through to the table or database level.
    HashMap<IndexColumns, Boolean> indexColumnsBooleanHashMap = _indexesByTableName.get(fullyQualifiedTableName);
    if (indexColumnsBooleanHashMap != null) {
      // We have an index configuration for the table, see if we have one for this index
      Boolean indexCompressed = indexColumnsBooleanHashMap.get(indexColumns);
      if (indexCompressed != null) {
        // We're explicitly provided compression settings for this configuration
        return indexCompressed;
      }
    }

    // At this point we did not have an index level configuration for the indexed specified by the table and the set of
    // index component columns.  Not let's determine if we have a table level configuration
    DB2TableCompressionConfig db2TableDDLOptions = _tablesByName.get(fullyQualifiedTableName);
    // Any table entry, even one with every value unset, stops the fallback to the database index
    // and row defaults.
    if (db2TableDDLOptions != null) {
      // We have an explicit table level compression configuration.  Determine if we have an index compression value
      // at this level.  If not default back up to row compression.
      if (db2TableDDLOptions.getIndexCompression() != null) {
        // We've been explicitly provided the value at the table level
        return db2TableDDLOptions.getIndexCompression();
      } else if (db2TableDDLOptions.getRowCompression() != null) {
        // We've not been explicit provided the value at the table level, default to row value at the table level
        return db2TableDDLOptions.getRowCompression();
      }
      else {
        // Neither row nor index compression is specified at the table level.  Default to having index compression
        // disabled, ignoring the database defaults since we have a table specific configuration.
        return false;
      }
    } else {
      // we do not have a table level configuration for the table.  See if we have any default index compression
      // configuration specified for the database
      if (_dbDefaultIndexCompression != null) {
        // This branch is reached only when no table entry exists. The database index default wins
        // over the database row default, even when set to false.
        return _dbDefaultIndexCompression;
      } else {
        // we do not have a specific default value for index compression for the table.  Default back to the
        // value for row compression
        return _dbDefaultRowCompression;
      }
    }
  }

  /**
   * Treats every column as ascending. For example, ("T", "A", "B") looks up the key built from [A,
   * B] with [true, true].
   */
  boolean isIndexCompressed(String fullyQualifiedTableName, String... indexComponentColumnNames) {
    // create a boolean array of true with a size equal to the size of indexComponentColumnNames for the indexComponentSortAscending param in isIndexCompressed()
    boolean[] indexComponentSortAscending = new boolean[indexComponentColumnNames.length];
    // A new boolean array starts as all false, so each element must be set to true for ascending.
    for (int i = 0; i < indexComponentSortAscending.length; i++) {
      indexComponentSortAscending[i] = true;
    }
    return isIndexCompressed(fullyQualifiedTableName, indexComponentColumnNames, indexComponentSortAscending);
  }

  /**
   * Private class used to track DB2 Table Compression Configuration.
   */
  private class DB2TableCompressionConfig {
    /**
     * Each Boolean may be null, meaning the value was not configured for this table.
     */
    private String _name;
    private Boolean _valueCompression;
    private Boolean _rowCompression;
    private Boolean _indexCompression;

    /**
     * The parameter order is row, value, index, which differs from the field order; callers must
     * pass the values in that order.
     */
    private DB2TableCompressionConfig(String name, Boolean rowCompression, Boolean valueCompression, Boolean indexCompression) {
      _name = name;
      _valueCompression = valueCompression;
      _rowCompression = rowCompression;
      _indexCompression = indexCompression;
    }

    private Boolean getRowCompression() {
      return _rowCompression;
    }

    private Boolean getValueCompression() {
      return _valueCompression;
    }

    private Boolean getIndexCompression() {
      return _indexCompression;
    }

    @Override
    public String toString() {
      return _name + ", row-compression=" + _rowCompression +
             ", value-compression=" + _valueCompression + ", index-compression=" + _indexCompression;
    }
  }


}
