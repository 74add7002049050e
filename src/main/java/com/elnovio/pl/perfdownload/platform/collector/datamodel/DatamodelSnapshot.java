/*
 * Holds the tables of a data model and converts them to and from the single JSON object written as
 * datamodel.json, with the table array under the key tables.
 */
package com.elnovio.pl.perfdownload.platform.collector.datamodel;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The tables, columns and indexes of a data model at the time of a performance download.
 */
public class DatamodelSnapshot {
  private final List<DMTable> _tables;

  public DatamodelSnapshot(List<DMTable> tables) {
    _tables = tables;
  }

  public List<DMTable> getTables() {
    return Collections.unmodifiableList(_tables);
  }

  /**
   * Scans the tables in list order and returns the first one whose name matches ignoring case, or
   * null when none does. With both ORDERS and orders present, only the earlier of the two can be
   * found.
   */
  public DMTable getTable(String name) {
    for (DMTable table : _tables) {
      if (table.getName().equalsIgnoreCase(name)) {
        return table;
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public JSONObject toJSON() {
    JSONArray tables = new JSONArray();
    for (DMTable table : _tables) {
      tables.add(table.toJSON());
    }
    JSONObject json = new JSONObject();
    json.put("tables", tables);
    return json;
  }

  public static DatamodelSnapshot fromJSON(JSONObject json) {
    List<DMTable> tables = new ArrayList<DMTable>();
    for (Object o : (List<?>) json.get("tables")) {
      tables.add(DMTable.fromJSON((JSONObject) o));
    }
    return new DatamodelSnapshot(tables);
  }
}
