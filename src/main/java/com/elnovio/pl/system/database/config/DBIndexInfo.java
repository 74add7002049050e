/*
 * Immutable record of whether an index is a primary key, spatial or unique, used when deciding
 * whether a compression request for that index is allowed.
 */
package com.elnovio.pl.system.database.config;

class DBIndexInfo {
  private boolean _isPrimaryKey;
  private boolean _isSpatial;
  private boolean _isUnique;

  DBIndexInfo(boolean isPrimaryKey, boolean isSpatial, boolean isUnique) {
    _isPrimaryKey = isPrimaryKey;
    _isSpatial = isSpatial;
    _isUnique = isUnique;
  }

  boolean isPrimaryKey() {
    return _isPrimaryKey;
  }

  boolean isSpatial() {
    return _isSpatial;
  }

  boolean isUnique() {
    return _isUnique;
  }
}
