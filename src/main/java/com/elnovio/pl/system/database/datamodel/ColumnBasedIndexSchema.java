/*
 * Holds the schema of one database index: its ordered key columns with sort direction, and its
 * uniqueness, clustering, compression, partitioning, filter and storage settings. It is built
 * either field by field or from a raw catalog row plus its key-column list, with partitioning
 * details optional in both. Derived views such as key names, a display string, column membership
 * and hash partitioning are computed from these fields. The key-name array is built lazily and
 * then reused.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.util.Nameable;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.RawColumnBasedIndexRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The database index schema specifies the schema for a database index.
 */
public class ColumnBasedIndexSchema implements Nameable {

  private final String _name;
  private final String _compression;
  private final boolean _clustered;
  private final boolean _unique;
  private final KeyColumnSchema[] _keyColumns;
  /**
   * Cache of key column names, filled on the first call to getKeyColumnNames and kept in key
   * order.
   */
  private String[] _keyColumnNames = null;
  private final int _indid;
  private final boolean _partitioned;
  private final boolean _spatial;
  private boolean _reverse;
  private boolean _filtered;
  private String _filter;
  private String _dataspace;
  private Map<String, Object> _partitioningDetails;

  public ColumnBasedIndexSchema(String name, KeyColumnSchema[] keyColumns, boolean unique, boolean clustered, int indid, String compression, boolean partitioned, boolean spatial, boolean reverse, boolean filtered, String filter, String dataspace, Map<String, Object> partitioningDetails) {
    _name = name;
    _clustered = clustered;
    _unique = unique;
    _keyColumns = keyColumns;
    _indid = indid;
    _compression = compression;
    _partitioned = partitioned;
    _spatial = spatial;
    _reverse = reverse;
    _filtered = filtered;
    _filter = filter;
    _dataspace = dataspace;
    // A null partitioning map becomes an immutable empty map, so getPartitioningDetails never
    // returns null from this constructor.
    _partitioningDetails = partitioningDetails == null ? Collections.emptyMap() : partitioningDetails;
  }

  public ColumnBasedIndexSchema(RawColumnBasedIndexRow rawColumnBasedIndexRow, List<KeyColumnSchema> keyColumnSchemas, Map<String, Object> partitioningDetails) {
    _name = rawColumnBasedIndexRow.getIndexName();
    // Clustering is derived from the raw index id: only id 1 counts as clustered, so for example
    // id 2 gives a nonclustered index while 2 is still stored in _indid.
    _clustered = rawColumnBasedIndexRow.getIndId() == 1;
    // The raw row encodes uniqueness as a number, and only the value 1 means unique.
    _unique = rawColumnBasedIndexRow.getUniqueness() == 1;
    // The list order becomes the index's key column order, which every name, display and
    // containment lookup follows.
    _keyColumns = keyColumnSchemas.toArray(new KeyColumnSchema[keyColumnSchemas.size()]);
    _indid = rawColumnBasedIndexRow.getIndId();
    _compression = rawColumnBasedIndexRow.getCompression();
    _partitioned = rawColumnBasedIndexRow.isPartitioned();
    _spatial = rawColumnBasedIndexRow.isSpatial();
    _reverse = rawColumnBasedIndexRow.isReverse();
    _filtered = rawColumnBasedIndexRow.isFiltered();
    _filter = rawColumnBasedIndexRow.getFilter();
    _dataspace = rawColumnBasedIndexRow.getTablespaceName();
    // Same null-to-empty-map rule as the other constructor, so both construction paths behave
    // alike.
    _partitioningDetails = partitioningDetails == null ? Collections.emptyMap() : partitioningDetails;
  }

  @Override
  public String getName() {
    return _name;
  }

  public String getCompression() {
    return _compression;
  }

  public boolean isClustered() {
    return _clustered;
  }

  public boolean isUnique() {
    return _unique;
  }

  public boolean isPartitioned() {
    return _partitioned;
  }

  public boolean isSpatial() {
    return _spatial;
  }

  public boolean isReverse() {
    return _reverse;
  }

  public int getIndid() {
    return _indid;
  }

  public boolean isFiltered() {
    return _filtered;
  }

  public String getFilter() {
    return _filter;
  }

  public String getDataspace() {
    return _dataspace;
  }

  public KeyColumnSchema[] getKeyColumns() {
    return _keyColumns;
  }

  public String[] getKeyColumnNames() {
    // The array is built once from _keyColumns, and every caller receives that same array
    // instance.
    if (_keyColumnNames == null) {
      _keyColumnNames = new String[_keyColumns.length];
      for (int ctr = 0; ctr < _keyColumns.length; ctr++) {
        _keyColumnNames[ctr] = _keyColumns[ctr].getName();
      }
    }

    return _keyColumnNames;
  }

  /**
   * Returns a display string for the index key, for use in error messages and logs.
   *
   * @return a String for the fingerprint
   */
  public String getKeyColumnDisplayString() {
    StringBuilder sb = new StringBuilder();
    sb.append("[");
    // Keys are joined by commas, with DESC after each descending one. For example, A ascending and
    // B descending give [A, B DESC], followed by REVERSE when set.
    for (int ctr = 0; ctr < _keyColumns.length; ctr++) {
      KeyColumnSchema keyColumn = _keyColumns[ctr];
      if (ctr > 0) {
        sb.append(", ");
      }
      sb.append(keyColumn.getName());
      if (!keyColumn.isAscending()) {
        sb.append(" DESC");
      }
    }
    sb.append("]");
    if (_reverse) {
      sb.append(" REVERSE");
    }
    if (_partitioned) {
      // Partitioning text comes from the current database's catalog support and is appended only
      // when it is non-null and non-empty.
      final String details = DatabaseDependencies.getDatabase().getDBCatalogSupport().getPartitioningDisplayString(this);
      if (details != null && details.length() > 0) {
        sb.append(" ").append(details);
      }
    }
    return sb.toString();
  }

  public boolean contains(ColumnSchema column) {
    // Matches by exact, case-sensitive name only; no other column attribute is compared.
    for (KeyColumnSchema _keyColumn : _keyColumns) {
      if (_keyColumn.getName().equals(column.getName())) {
        return true;
      }
    }

    return false;
  }

  public Map<String, Object> getPartitioningDetails() {
    return _partitioningDetails;
  }

  public boolean isHashPartitioned() {
    // True only when the details map holds the string HASH under the key Partitioning Type.
    // Because of the constructors' defaulting, a missing map yields false.
    return _partitioningDetails != null && "HASH".equals(_partitioningDetails.get("Partitioning Type"));
  }

  @Override
  public String toString() {
    return "DB index " + getName() + ", indexes: " + getKeyColumnDisplayString();
  }
}
