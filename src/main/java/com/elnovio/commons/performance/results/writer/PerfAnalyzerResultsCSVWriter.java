/*
 * Streams each result table to the output as UTF-8 CSV with CRLF line ends, its column names first
 * and then its rows. The writer is flushed but not closed, so the caller keeps ownership of the
 * stream.
 */
package com.elnovio.commons.performance.results.writer;

import com.elnovio.commons.performance.PerfAnalyzerResults;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Writes results as CSV: for each result table its column names, then its rows; tables are
 * separated by an empty line. Values holding a comma, quote or line break are quoted.
 */
public class PerfAnalyzerResultsCSVWriter implements PerfAnalyzerResultsWriter {
  private final PerfAnalyzerResults[] _results;

  public PerfAnalyzerResultsCSVWriter(PerfAnalyzerResults[] results) {
    _results = results;
  }

  @Override
  public void write(OutputStream out) {
    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
    for (int i = 0; i < _results.length; i++) {
      if (i > 0) {
        // Together with the previous table's final CRLF, this leaves one empty line between
        // tables.
        writer.print("\r\n");
      }
      writeLine(writer, _results[i].getColumns());
      for (List<Object> row : _results[i].getRows()) {
        writeLine(writer, row);
      }
    }
    writer.flush();
  }

  private void writeLine(PrintWriter writer, List<?> values) {
    for (int i = 0; i < values.size(); i++) {
      if (i > 0) {
        writer.print(',');
      }
      Object value = values.get(i);
      // Null cells become empty fields.
      writer.print(escape(value == null ? "" : value.toString()));
    }
    writer.print("\r\n");
  }

  private static String escape(String value) {
    if (value.indexOf(',') >= 0 || value.indexOf('"') >= 0 || value.indexOf('\n') >= 0 || value.indexOf('\r') >= 0) {
      // Embedded quotes are doubled inside the surrounding quotes, so a"b becomes "a""b".
      return '"' + value.replace("\"", "\"\"") + '"';
    }
    return value;
  }

  @Override
  public String getFileName(String baseName) {
    return baseName + ".csv";
  }
}
