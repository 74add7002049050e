package com.elnovio.commons.performance;

import java.util.List;

/**
 * A named table of performance data: column names and rows of values.
 */
public class PerfAnalyzerResults {
  private final String _name;
  private final List<String> _columns;
  private final List<List<Object>> _rows;

  public PerfAnalyzerResults(String name, List<String> columns, List<List<Object>> rows) {
    // The lists are kept as given, not copied, so later changes to them show here.
    _name = name;
    _columns = columns;
    _rows = rows;
  }

  public String getName() {
    return _name;
  }

  public List<String> getColumns() {
    return _columns;
  }

  public List<List<Object>> getRows() {
    return _rows;
  }
}
