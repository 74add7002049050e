package com.elnovio.pl.system.database.config;

import com.elnovio.pl.system.database.schema.IndexColumns;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.config.database.OraCompressionXMLNode;
import com.elnovio.pl.system.server.config.database.OraIndexDdlXMLNode;
import com.elnovio.pl.system.server.config.database.OraTableCompressionXMLNode;
import com.elnovio.pl.system.server.config.database.OracleTableCompressionType;

import gw.util.CiHashMap;

import java.util.HashMap;
import java.util.Map;

/**
 * This class manages compression attributes per table and index
 */
public class OraCompressionSettingsImpl {

  /**
   * Case-insensitive keys, so lookups with a differently cased table name find the same entry.
   */
  private Map<String, OracleTableCompressionConfig> _tablesByName = new CiHashMap<String, OracleTableCompressionConfig>();
  private Map<String, HashMap<IndexColumns, Boolean>> _indexesByTableName = new CiHashMap<String, HashMap<IndexColumns, Boolean>>();
  private OracleTableCompressionType _dbDefaultTableCompression = OraCompressionXMLNode.ORA_DEFAULT_TABLE_COMPRESSION;
  /**
   * Used when neither the index nor its table sets compression; false unless the database-level
   * node overrides it.
   */
  private Boolean _dbDefaultIndexCompression = false;

  /**
   * @param oraCompressionXMLNode parsed db-ddl.xml compression section, may be null
   */
  OraCompressionSettingsImpl(OraCompressionXMLNode oraCompressionXMLNode) {
    // With no compression section, the database defaults keep their field initial values.
    if (oraCompressionXMLNode != null) {
      _dbDefaultTableCompression = oraCompressionXMLNode.getTableCompression();
      _dbDefaultIndexCompression = oraCompressionXMLNode.areIndexesCompressed();
    }
  }

  /**
   * Receives compression configuration information for a table, possibly inconsistent with the data model,
   * mostly just stores for later use.
   * @param tableName unquoted name of the table
   * @param oraTableCompressionXMLNode contents of table compression section, may be null
   */
  void storeOraTableCompressionConfig(String tableName, OraTableCompressionXMLNode oraTableCompressionXMLNode) {
    // A table with no compression section gets no entry, so lookups fall through to the database
    // defaults.
    if (oraTableCompressionXMLNode != null) {
      OracleTableCompressionConfig tableConfig = new OracleTableCompressionConfig(
          tableName,
          oraTableCompressionXMLNode.getTableCompression(),
          oraTableCompressionXMLNode.areIndexesCompressed());
      _tablesByName.put(tableName, tableConfig);
    }
  }

  /**
   * Keeps track of whether this index should be compressed. Errors will be given if this index is incompatible
   * with compression.
   * @param tableName unquoted name of the table
   * @param indexColumns ordered list of columns in the index
   * @param oraIndexDdlXMLNode compression setting for this index
   * @param dbIndexInfo index definition from data model, may be null
   */
  void addOraIndexCompressionConfig(final String tableName, final IndexColumns indexColumns, final OraIndexDdlXMLNode oraIndexDdlXMLNode, final DBIndexInfo dbIndexInfo) {
    // A null setting means the index gives no opinion; nothing is stored and lookups fall back to
    // the table, then the database.
    if (oraIndexDdlXMLNode.isIndexCompressed() == null) {
      return;
    }

    // Only a request to compress is checked; an explicit false is always accepted, as is any index
    // with no data-model info.
    if (oraIndexDdlXMLNode.isIndexCompressed() && dbIndexInfo != null) {
      // For example, a unique index on one column is rejected, but a unique index on two columns
      // may be compressed.
      final boolean singleColumnUniqueIndex = dbIndexInfo.isUnique() && indexColumns.getKeyColumnNames().length == 1;
      if (dbIndexInfo.isPrimaryKey() || singleColumnUniqueIndex) {
        throw new DBException(PLDisplayKeys.Java_DatabaseParameters_Compression_OracleUniqueSingleColumnIndex.localize(tableName, indexColumns.toString()));
      }
      //Spatial indexes cannot be compressed
      if (dbIndexInfo.isSpatial()) {
        throw new DBException(PLDisplayKeys.Java_DatabaseParameters_Compression_SpatialIndexNotCompressible.localize(tableName, indexColumns.toString()));
      }
    }

    HashMap<IndexColumns, Boolean> indexColumnsBooleanHashMap = _indexesByTableName.get(tableName);
    if (indexColumnsBooleanHashMap == null) {
      indexColumnsBooleanHashMap = new HashMap<IndexColumns, Boolean>();
      _indexesByTableName.put(tableName, indexColumnsBooleanHashMap);
    }
    // A later call for the same columns overwrites the stored value.
    indexColumnsBooleanHashMap.put(indexColumns, oraIndexDdlXMLNode.isIndexCompressed());
  }

  /**
   * For the supplied table, what is the effective defined compression, taking defaults into account
   * @param tableName unquoted name of the table
   * @return OracleTableCompressionType
   */
  OracleTableCompressionType getTableCompression(String tableName) {
    final OracleTableCompressionConfig tableOptions = _tablesByName.get(tableName);
    // A table entry whose compression type is null still falls back to the database default.
    if (tableOptions != null && tableOptions.getTableCompression() != null) {
      return tableOptions.getTableCompression();
    }
    return _dbDefaultTableCompression;
  }

  /**
   * For the supplied index in the table, does db-ddl.xml indicate that it is compressed?
   * @param tableName unquoted name of the table
   * @param keyColumnNames unqualified names of ordered list of columns referenced by the index
   * @param bAscList for each column, is the index database column ascending or descending?
   * @return true or false
   */
  boolean isIndexCompressed(String tableName, String[] keyColumnNames, boolean... bAscList) {
    // The key includes ascending or descending flags, so a lookup must use the same ordering as
    // the index was stored with.
    final IndexColumns indexColumns = new IndexColumns(keyColumnNames, bAscList);

    HashMap<IndexColumns, Boolean> indexColumnsBooleanHashMap = _indexesByTableName.get(tableName);
    if (indexColumnsBooleanHashMap != null) {
      Boolean indexCompressed = indexColumnsBooleanHashMap.get(indexColumns);
      if (indexCompressed != null) {
        return indexCompressed;
      }
    }

    final OracleTableCompressionConfig oraTableDDLOptions = _tablesByName.get(tableName);
    if (oraTableDDLOptions != null && oraTableDDLOptions.getIndexCompression() != null) {
      return oraTableDDLOptions.getIndexCompression();
    }

    // Precedence is index setting, then table index setting, then database default.
    return _dbDefaultIndexCompression;
  }

   /**
   * For the supplied index in the table, does db-ddl.xml indicate that it is compressed?
   * (convenience version where all columns referenced in the index are assumed to be ascending)
   * @param tableName unqualified name of the table
   * @param keyColumnNames unqoted names of ordered list of columns referenced by the index
   * @return true or false, never null
   */
  boolean isIndexCompressed(String tableName, String... keyColumnNames) {
    // Every flag is set to true, so this matches only indexes stored as all-ascending.
    final boolean[] sAsc = new boolean[keyColumnNames.length];
    for (int i = 0; i< sAsc.length; i++) {
      sAsc[i] = true;
    }
    return isIndexCompressed(tableName, keyColumnNames, sAsc);
  }

  /**
   * Helper class for holding DDL setting for Compression
   */
  private class OracleTableCompressionConfig {
    private String _tableName;
    private OracleTableCompressionType _tableCompression;
    private Boolean _indexCompression;

    private OracleTableCompressionConfig(String tableName, OracleTableCompressionType tableCompression, Boolean indexCompression) {
      _tableName = tableName;
      _tableCompression = tableCompression;
      _indexCompression = indexCompression;
    }

    private OracleTableCompressionType getTableCompression() {
      return _tableCompression;
    }

    private Boolean getIndexCompression() {
      return _indexCompression;
    }

    @Override
    public String toString() {
      return _tableName + ", oraTableCompression=" + _tableCompression + ", oraIndexCompression=" + _indexCompression;
    }

  }
}
