package com.elnovio.commons.performance.results;

import com.elnovio.commons.performance.PerfAnalyzerResults;
import com.elnovio.commons.performance.op.DataOperation;
import com.elnovio.commons.performance.web.datum.WebRoundtripDatumAttribute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A named list of performance data rows. Operations return new results and leave this one as it
 * is.
 */
public class DataResults implements Iterable<DataResultValue> {
  private final String _name;
  private final List<DataResultValue> _values;

  public DataResults(String name, List<DataResultValue> values) {
    _name = name;
    // Copied and wrapped, so later changes to the caller's list do not show here and getValues
    // cannot be used to change it.
    _values = Collections.unmodifiableList(new ArrayList<DataResultValue>(values));
  }

  public String getName() {
    return _name;
  }

  public List<DataResultValue> getValues() {
    return _values;
  }

  @Override
  public Iterator<DataResultValue> iterator() {
    return _values.iterator();
  }

  public DataResults performAction(DataOperation.DataAction action) {
    // The action returns new results. This object is unchanged.
    return action.perform(this);
  }

  /**
   * A table of these results: one column per attribute key that any row has, in key order, and one
   * line per row (empty cells where a row lacks the attribute).
   */
  public PerfAnalyzerResults generatePerfAnalyzerResults() {
    List<WebRoundtripDatumAttribute.KEY> keys = new ArrayList<WebRoundtripDatumAttribute.KEY>();
    // Keys are checked in declaration order, so the columns follow it. Each key is added once,
    // however many rows have it.
    for (WebRoundtripDatumAttribute.KEY key : WebRoundtripDatumAttribute.KEY.values()) {
      for (DataResultValue value : _values) {
        // A key counts as soon as a row has its attribute, even one holding null.
        if (value.getValue(key) != null) {
          keys.add(key);
          break;
        }
      }
    }
    List<String> columns = new ArrayList<String>();
    for (WebRoundtripDatumAttribute.KEY key : keys) {
      columns.add(key.name());
    }
    List<List<Object>> rows = new ArrayList<List<Object>>();
    for (DataResultValue value : _values) {
      List<Object> row = new ArrayList<Object>();
      for (WebRoundtripDatumAttribute.KEY key : keys) {
        WebRoundtripDatumAttribute attribute = value.getValue(key);
        // Missing attributes give null cells, which the CSV writer prints as empty.
        row.add(attribute == null ? null : attribute.getValue());
      }
      rows.add(row);
    }
    return new PerfAnalyzerResults(_name, columns, rows);
  }
}
