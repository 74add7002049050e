/*
 * Two keys are equal only when key position, sort direction and the CICS-wrapped name all match,
 * and hashCode mixes those same three fields, so equal keys hash alike in hash-based collections.
 */
package com.elnovio.pl.system.database.metadata;

import com.elnovio.commons.metadata.schema.dm2.IndexColNode;

import gw.lang.parser.CICS;

/**
 * Equality key made of an index column's name, key position and sort order
 */
public class IndexColumnKey {
  private final CICS _name;
  private final int _keyPosition;
  private final boolean _sortAscending;

  public IndexColumnKey(IndexColNode indexColumn) {
    this(indexColumn.getName(), indexColumn.getKeyPosition(), indexColumn.isSortAscending());
  }

  public IndexColumnKey(CharSequence name, int keyPosition, boolean sortAscending) {
    _keyPosition = keyPosition;
    // The name is stored as CICS.get(name), and equality and hashing use that value rather than
    // the raw CharSequence.
    _name = CICS.get(name);
    _sortAscending = sortAscending;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass() rather than using instanceof means a subclass instance never equals an
    // IndexColumnKey.
    if (o == null || getClass() != o.getClass()) return false;

    IndexColumnKey that = (IndexColumnKey) o;

    if (_keyPosition != that._keyPosition) return false;
    //noinspection SimplifiableIfStatement
    if (_sortAscending != that._sortAscending) return false;
    return _name.equals(that._name);

  }

  @Override
  public int hashCode() {
    int result = _name.hashCode();
    result = 31 * result + _keyPosition;
    result = 31 * result + (_sortAscending ? 1 : 0);
    return result;
  }
}
