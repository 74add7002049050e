/*
 * Holds one index-column row from a catalog query, filled by position from an Object array, and
 * exposes its numeric flags as booleans.
 */
package com.elnovio.pl.system.database.support;

public class
 RawColumnBasedIndexRow {
  private final String _tableName;
  private final String _indexName;
  private final String _columnName;
  private final String _compression;
  private final int _position;
  private final int _uniqueness;
  private final int _indId;
  private final Integer _objectId;
  private final int _sortDirection;
  private int _nullability;
  private final boolean _partitioned;
  private final boolean _spatial;
  private String _tablespaceName;
  private boolean _reverse;
  private boolean _filtered;
  private String _filter;

  /**
   * Expects at least 17 entries in a fixed order: table, index, column, position, uniqueness, sort
   * direction, nullability, index id, object id, compression, partitioned, one unused entry,
   * spatial, reverse, filtered, filter text and tablespace. Position, uniqueness, sort direction
   * and nullability are unboxed into ints and so must not be null. Index id defaults to 0 on null,
   * and object id stays nullable.
   */
  public RawColumnBasedIndexRow(Object[] row) {
    _tableName = (String) row[0];
    _indexName = (String) row[1];
    _columnName = (String) row[2];
    _position = (Integer) row[3];
    _uniqueness = (Integer) row[4];
    _sortDirection = (Integer) row[5];
    _nullability = (Integer) row[6];
    _indId = row[7] == null ? 0 : (Integer) row[7];
    _objectId = (Integer) row[8];
    _compression = (String) row[9];
    _partitioned = row[10] == Integer.valueOf(1);
    // row[11] is not used
    _spatial = row[12] == Integer.valueOf(1);
    _reverse = row[13] == Integer.valueOf(1);
    _filtered = row[14] == Integer.valueOf(1);
    _filter = (String) row[15];
    _tablespaceName = (String) row[16];
  }

  public String getTableName() {
    return _tableName;
  }

  public String getIndexName() {
    return _indexName;
  }

  public String getColumnName() {
    return _columnName;
  }

  public String getCompression() {
    return _compression;
  }

  public int getPosition() {
    return _position;
  }

  public int getUniqueness() {
    return _uniqueness;
  }

  public int getIndId() {
    return _indId;
  }

  public Integer getObjectId() {
    return _objectId;
  }

  /**
   * Only sort direction 1 counts as ascending; any other value reads as descending.
   */
  public boolean isAscending() {
    return _sortDirection == 1;
  }

  public boolean isNullable() {
    return _nullability == 1;
  }

  /**
   * Nullability is the one flag that can change after construction, and it is stored back as 1 or
   * 0 so isNullable keeps working.
   */
  public void setIsNullable(boolean isNullable) {
    _nullability = isNullable ? 1 : 0;
  }

  public boolean isPartitioned() {
    return _partitioned;
  }

  public boolean isReverse() {
    return _reverse;
  }

  public boolean isSpatial() {
    return _spatial;
  }

  public boolean isFiltered() { return _filtered; }

  public String getFilter() { return _filter; }

  public String getTablespaceName() { return _tablespaceName; }

  @Override
  public String toString() {
    return _tableName + "." + _indexName + "." + _columnName;
  }
}
