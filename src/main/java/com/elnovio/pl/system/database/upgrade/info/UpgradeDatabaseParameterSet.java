/*
 * Named table of string headers and rows that callers can read but not change through the getters.
 * The constructor wraps the headers and each row in unmodifiable views and copies the outer row
 * list, so rows added to the caller's list afterwards do not appear here.
 */
package com.elnovio.pl.system.database.upgrade.info;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UpgradeDatabaseParameterSet {
  private final String _name;
  private final List<String> _headers;
  private final List<List<String>> _rows;

  public UpgradeDatabaseParameterSet(String name, List<String> headers, List<List<String>> rows) {
    _name = name;
    _headers = Collections.unmodifiableList(headers);
    List<List<String>> list = new ArrayList<List<String>>();
    for (List<String> row : rows) {
      list.add(Collections.unmodifiableList(row));
    }
    _rows = Collections.unmodifiableList(list);
  }

  public String getName() {
    return _name;
  }

  public List<String> getHeaders() {
    return _headers;
  }

  public List<List<String>> getRows() {
    return _rows;
  }
}
