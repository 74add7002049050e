package gw.pl.util.csv;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes CSV rows value by value to a writer.
 */
public class CSVBuilder {
  private final Writer _writer;
  /**
   * Starts true so the first value of a row has no leading comma.
   */
  private boolean _atLineStart = true;

  public CSVBuilder(Writer writer) {
    _writer = writer;
  }

  /**
   * Writes the value as it is (null as an empty value).
   */
  public CSVBuilder add(Object value) throws IOException {
    separate();
    // Null still takes a field slot; other values are written raw, so a comma in them splits the
    // field.
    if (value != null) {
      _writer.write(value.toString());
    }
    return this;
  }

  /**
   * Writes the value in double quotes, doubling quotes inside it.
   */
  public CSVBuilder addEscaped(Object value) throws IOException {
    separate();
    _writer.write(CSVUtil.buildEscapedString(value == null ? null : value.toString()));
    return this;
  }

  public CSVBuilder newLine() throws IOException {
    _writer.write("\n");
    _atLineStart = true;
    return this;
  }

  private void separate() throws IOException {
    if (!_atLineStart) {
      _writer.write(',');
    }
    _atLineStart = false;
  }

  @Override
  public String toString() {
    return _writer.toString();
  }
}
