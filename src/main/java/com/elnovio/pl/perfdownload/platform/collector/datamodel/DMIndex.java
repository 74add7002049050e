/*
 * Describes one index of a data model table: its name, its ordered key columns with their sort
 * direction, a description and an indid number. It converts to and from the JSON stored in
 * datamodel.json. Key column order is kept on both paths, because the list and the JSON array both
 * preserve it.
 */
package com.elnovio.pl.perfdownload.platform.collector.datamodel;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An index of a table in a {@link DatamodelSnapshot}.
 */
public class DMIndex {
  /**
   * One key column of an index and its sort direction.
   */
  public static class KeyColumnInfo {
    private final String _name;
    private final boolean _ascending;

    public KeyColumnInfo(String name, boolean ascending) {
      _name = name;
      _ascending = ascending;
    }

    public String getName() {
      return _name;
    }

    public boolean isAscending() {
      return _ascending;
    }

    @Override
    public String toString() {
      // Ascending columns print as the bare name and descending ones with a suffix, for example a
      // and b DESC.
      return _ascending ? _name : _name + " DESC";
    }
  }

  private final String _name;
  private final List<KeyColumnInfo> _keyColumns;
  private final String _description;
  private final int _indid;

  /**
   * The key column list is kept as given, and getKeyColumns returns a read-only view of that same
   * list.
   */
  public DMIndex(String name, List<KeyColumnInfo> keyColumns, String description, int indid) {
    _name = name;
    _keyColumns = keyColumns;
    _description = description;
    _indid = indid;
  }

  public String getName() {
    return _name;
  }

  public List<KeyColumnInfo> getKeyColumns() {
    return Collections.unmodifiableList(_keyColumns);
  }

  public String getDescription() {
    return _description;
  }

  public int getIndid() {
    return _indid;
  }

  @SuppressWarnings("unchecked")
  JSONObject toJSON() {
    JSONObject json = new JSONObject();
    json.put("name", _name);
    json.put("description", _description);
    json.put("indid", _indid);
    JSONArray keyColumns = new JSONArray();
    for (KeyColumnInfo keyColumn : _keyColumns) {
      JSONObject jsonKeyColumn = new JSONObject();
      jsonKeyColumn.put("name", keyColumn.getName());
      jsonKeyColumn.put("ascending", keyColumn.isAscending());
      keyColumns.add(jsonKeyColumn);
    }
    json.put("keyColumns", keyColumns);
    return json;
  }

  static DMIndex fromJSON(JSONObject json) {
    List<KeyColumnInfo> keyColumns = new ArrayList<KeyColumnInfo>();
    for (Object o : (List<?>) json.get("keyColumns")) {
      JSONObject jsonKeyColumn = (JSONObject) o;
      // Anything other than a JSON true reads back as descending, and that includes a missing
      // flag.
      keyColumns.add(new KeyColumnInfo((String) jsonKeyColumn.get("name"), Boolean.TRUE.equals(jsonKeyColumn.get("ascending"))));
    }
    // indid is read through Number because the JSON parser returns integers as Long, which a
    // direct cast to Integer would reject.
    return new DMIndex((String) json.get("name"), keyColumns, (String) json.get("description"),
        ((Number) json.get("indid")).intValue());
  }
}
