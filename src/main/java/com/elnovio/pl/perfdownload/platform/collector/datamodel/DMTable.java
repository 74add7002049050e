/*
 * Describes one data model table: its name and type, its columns and indexes, and two lists of
 * table names, arrayTables and arrayOwners. It converts to and from the JSON used in
 * datamodel.json. toJSON hands each column and index to its own package-private toJSON, and
 * fromJSON rebuilds them through DMColumn.fromJSON and DMIndex.fromJSON. Lists passed to the
 * constructor are kept without copying, and the getters return read-only views of them.
 */
package com.elnovio.pl.perfdownload.platform.collector.datamodel;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A table of a {@link DatamodelSnapshot}.
 */
public class DMTable {
  public enum TableType {
    MAIN, TYPELIST, STAGING
  }

  private final String _name;
  private final TableType _tableType;
  private final List<DMColumn> _columns;
  private final List<DMIndex> _indexes;
  private final List<String> _arrayTables;
  private final List<String> _arrayOwners;

  public DMTable(String name, TableType tableType, List<DMColumn> columns, List<DMIndex> indexes,
                 List<String> arrayTables, List<String> arrayOwners) {
    _name = name;
    _tableType = tableType;
    _columns = columns;
    _indexes = indexes;
    _arrayTables = arrayTables;
    _arrayOwners = arrayOwners;
  }

  public String getName() {
    return _name;
  }

  public TableType getTableType() {
    return _tableType;
  }

  public List<DMColumn> getColumns() {
    return Collections.unmodifiableList(_columns);
  }

  public List<DMIndex> getIndexes() {
    return Collections.unmodifiableList(_indexes);
  }

  public List<String> getArrayTables() {
    return Collections.unmodifiableList(_arrayTables);
  }

  public List<String> getArrayOwners() {
    return Collections.unmodifiableList(_arrayOwners);
  }

  @SuppressWarnings("unchecked")
  JSONObject toJSON() {
    JSONObject json = new JSONObject();
    json.put("name", _name);
    // The type is stored by constant name, so fromJSON fails with IllegalArgumentException for a
    // name that TableType no longer has.
    json.put("tableType", _tableType.name());
    JSONArray columns = new JSONArray();
    for (DMColumn column : _columns) {
      columns.add(column.toJSON());
    }
    json.put("columns", columns);
    JSONArray indexes = new JSONArray();
    for (DMIndex index : _indexes) {
      indexes.add(index.toJSON());
    }
    json.put("indexes", indexes);
    JSONArray arrayTables = new JSONArray();
    arrayTables.addAll(_arrayTables);
    json.put("arrayTables", arrayTables);
    JSONArray arrayOwners = new JSONArray();
    arrayOwners.addAll(_arrayOwners);
    json.put("arrayOwners", arrayOwners);
    return json;
  }

  @SuppressWarnings("unchecked")
  static DMTable fromJSON(JSONObject json) {
    // Every key that toJSON writes must be present on reading, because a missing list makes its
    // loop or its copy throw a NullPointerException.
    List<DMColumn> columns = new ArrayList<DMColumn>();
    for (Object o : (List<?>) json.get("columns")) {
      columns.add(DMColumn.fromJSON((JSONObject) o));
    }
    List<DMIndex> indexes = new ArrayList<DMIndex>();
    for (Object o : (List<?>) json.get("indexes")) {
      indexes.add(DMIndex.fromJSON((JSONObject) o));
    }
    return new DMTable((String) json.get("name"), TableType.valueOf((String) json.get("tableType")), columns, indexes,
        new ArrayList<String>((List<String>) json.get("arrayTables")),
        new ArrayList<String>((List<String>) json.get("arrayOwners")));
  }
}
