/*
 * Holds one row of a column query as two parallel lists, names and values, where entry i of one
 * always pairs with entry i of the other. Both addColumn forms insert into both lists at the same
 * place. Lookup by name scans the names in order and returns the first one that is equal ignoring
 * case. asMap() and getColumnNames() build new collections on every call.
 */
package com.elnovio.pl.system.database.impl;

import gw.api.database.QueryRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A row of a column query: values in column order, each also found by its column's name (the bean
 * path), names compared without regard to case.
 */
public class QueryRowImpl implements QueryRow<Object> {
  private static final long serialVersionUID = 1L;

  private final List<String> _names = new ArrayList<String>();
  private final List<Object> _values = new ArrayList<Object>();

  public QueryRowImpl() {
  }

  /**
   * Adds a column at the end.
   */
  public void addColumn(String columnName, Object value) {
    _names.add(columnName);
    _values.add(value);
  }

  /**
   * Adds a column at the index, moving the later columns one place on.
   */
  public void addColumn(int columnIndex, String columnName, Object value) {
    // columnIndex may be anywhere from 0 to the column count. If it is out of range, the names
    // list throws before the values list is touched, so the two stay aligned.
    _names.add(columnIndex, columnName);
    _values.add(columnIndex, value);
  }

  public Map<String, Object> asMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    for (int i = 0; i < _names.size(); i++) {
      // Map keys are case sensitive, unlike getColumn. When two names are exactly equal, the later
      // value replaces the earlier one but keeps the first one's position. Example: names "A",
      // "B", "A" give {A=third value, B=second value}.
      map.put(_names.get(i), _values.get(i));
    }
    return map;
  }

  public List<Object> asList() {
    return Collections.unmodifiableList(_values);
  }

  public Object getColumn(int columnIndex) {
    return _values.get(columnIndex);
  }

  public Object getColumn(String columnName) {
    int index = indexOf(columnName);
    if (index < 0) {
      throw new IllegalArgumentException("No column " + columnName + " in " + _names);
    }
    return _values.get(index);
  }

  public boolean containsColumn(String columnName) {
    return indexOf(columnName) >= 0;
  }

  public Set getColumnNames() {
    // Names that are exactly equal collapse into one entry; names that differ only in case both
    // stay.
    return new LinkedHashSet<String>(_names);
  }

  public boolean containsColumn(int columnIndex) {
    return columnIndex >= 0 && columnIndex < _values.size();
  }

  public int getColumnCount() {
    return _values.size();
  }

  private int indexOf(String columnName) {
    for (int i = 0; i < _names.size(); i++) {
      // A null name matches only a null argument. Otherwise the first name equal ignoring case
      // wins, so with "Id" and "ID" present, "id" finds "Id".
      if (_names.get(i) == null ? columnName == null : _names.get(i).equalsIgnoreCase(columnName)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof QueryRowImpl)) {
      return false;
    }
    QueryRowImpl other = (QueryRowImpl) o;
    // Comparison is by exact, ordered names and values, so rows whose names differ only in case
    // are not equal.
    return _names.equals(other._names) && _values.equals(other._values);
  }

  @Override
  public int hashCode() {
    return 31 * _names.hashCode() + _values.hashCode();
  }

  @Override
  public String toString() {
    return asMap().toString();
  }
}
