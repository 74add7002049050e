/*
 * Holds one named query's SQL, column labels and rows, and converts them to and from the JSON
 * object that PDSnapshotWriter stores under queries/NAME.json. The constructor keeps the given
 * lists without copying them, and the getters return read-only views of those same lists, so a
 * caller that still holds the original lists can change what the result reports. fromJSON copies
 * the parsed lists into new ArrayLists, so a result that is read back owns its lists.
 */
package com.elnovio.pl.perfdownload.platform.collector;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The columns and rows one collector query returned, as stored in a performance download.
 */
public class PDQueryResult {
  private final String _name;
  private final String _sql;
  private final List<String> _columns;
  private final List<List<Object>> _rows;

  public PDQueryResult(String name, String sql, List<String> columns, List<List<Object>> rows) {
    _name = name;
    _sql = sql;
    _columns = columns;
    _rows = rows;
  }

  public String getName() {
    return _name;
  }

  public String getSql() {
    return _sql;
  }

  public List<String> getColumns() {
    return Collections.unmodifiableList(_columns);
  }

  public List<List<Object>> getRows() {
    return Collections.unmodifiableList(_rows);
  }

  @SuppressWarnings("unchecked")
  public JSONObject toJSON() {
    // Each row becomes its own JSON array in the same column order as columns, and values go in as
    // stored, so rows built by PDQueryExecutor.executeQuery hold only strings, numbers, booleans
    // or null.
    JSONObject json = new JSONObject();
    json.put("name", _name);
    json.put("sql", _sql);
    JSONArray columns = new JSONArray();
    columns.addAll(_columns);
    json.put("columns", columns);
    JSONArray rows = new JSONArray();
    for (List<Object> row : _rows) {
      JSONArray jsonRow = new JSONArray();
      jsonRow.addAll(row);
      rows.add(jsonRow);
    }
    json.put("rows", rows);
    return json;
  }

  @SuppressWarnings("unchecked")
  public static PDQueryResult fromJSON(JSONObject json) {
    // Both the columns and rows keys must be present: a missing columns list makes this copy throw
    // a NullPointerException, and a missing rows list makes the loop below throw one.
    List<String> columns = new ArrayList<String>((List<String>) json.get("columns"));
    List<List<Object>> rows = new ArrayList<List<Object>>();
    for (Object row : (List<Object>) json.get("rows")) {
      rows.add(new ArrayList<Object>((List<Object>) row));
    }
    return new PDQueryResult((String) json.get("name"), (String) json.get("sql"), columns, rows);
  }
}
