/*
 * Collects a named table cell by cell and hands it to UpgradeDatabaseParameterSet. Calls go in
 * this order: withName, every addHeader, then for each row newRow followed by its addColValue
 * calls, then build. For headers A and B with rows (1, 2) and (3, 4): addHeader twice, newRow, two
 * values, newRow, two values, build.
 */
package com.elnovio.pl.system.database.upgrade.info;

import java.util.ArrayList;
import java.util.List;

class UpgradeDatabaseParameterSetBuilder {
  private String _name;
  private List<String> _headers = new ArrayList<String>();
  private boolean _doneHeaders = false;
  private List<List<String>> _rows = new ArrayList<List<String>>();
  private List<String> _currentRow = null;

  public UpgradeDatabaseParameterSetBuilder withName(String name) {
    _name = name;
    return this;
  }

  public UpgradeDatabaseParameterSetBuilder addHeader(String header) {
    assert !_doneHeaders;
    _headers.add(header);
    return this;
  }

  /**
   * Ends the header phase and commits the row begun before this call.
   */
  public UpgradeDatabaseParameterSetBuilder newRow() {
    _doneHeaders = true;
    assert !_headers.isEmpty();
    if (_currentRow != null) {
      // Each committed row must hold one value per header; checked only when assertions are
      // enabled.
      assert _headers.size() == _currentRow.size() : "Sizes do not match: "+_headers.size()+" vs "+_currentRow.size();
      _rows.add(_currentRow);
    }
    _currentRow = new ArrayList<String>();
    return this;
  }

  public UpgradeDatabaseParameterSetBuilder addColValue(String value) {
    assert _doneHeaders;
    // With no newRow call yet there is no current row, so this throws a NullPointerException.
    _currentRow.add(value);
    return this;
  }

  public UpgradeDatabaseParameterSet build() {
    // The last row is dropped if it has no values and is not checked against the header count.
    if (null != _currentRow) {
      if (!_currentRow.isEmpty()) {
        _rows.add(_currentRow);
      }
    }
    return new UpgradeDatabaseParameterSet(_name, _headers, _rows);
  }
}
