package gw.pl.util.csv;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads CSV text line by line: nextLine moves to the next line, whose values are then read with
 * nextString while hasMoreValues. Quoted values may hold commas, doubled quotes and line breaks.
 */
public class CSVParser {
  private final Reader _reader;
  /**
   * -2 means nothing peeked yet; -1 is end of input.
   */
  private int _lookahead = -2;
  private List<String> _values = new ArrayList<String>();
  private int _valueIndex;

  public CSVParser(String text) {
    this(new StringReader(text == null ? "" : text));
  }

  public CSVParser(Reader reader) {
    _reader = reader;
  }

  private int peek() throws IOException {
    if (_lookahead == -2) {
      _lookahead = _reader.read();
    }
    return _lookahead;
  }

  private int read() throws IOException {
    int c = peek();
    _lookahead = -2;
    return c;
  }

  public boolean hasMoreLines() throws IOException {
    return peek() != -1;
  }

  /**
   * Reads the next line's values; returns false when there is no line left.
   */
  public boolean nextLine() throws IOException {
    // Cleared first, so after a false return hasMoreValues is false.
    _values = new ArrayList<String>();
    _valueIndex = 0;
    if (peek() == -1) {
      return false;
    }
    StringBuilder current = new StringBuilder();
    boolean inQuotes = false;
    while (true) {
      int c = read();
      // End of input ends the last line, even inside quotes, keeping what was read.
      if (c == -1) {
        _values.add(current.toString());
        break;
      }
      if (inQuotes) {
        if (c == '"') {
          // Inside quotes a doubled quote is one quote: "a""b" gives a"b.
          if (peek() == '"') {
            read();
            current.append('"');
          } else {
            inQuotes = false;
          }
        } else {
          current.append((char) c);
        }
      } else if (c == '"') {
        // A quote mid-value also starts quoting: "a"b gives ab.
        inQuotes = true;
      } else if (c == ',') {
        _values.add(current.toString());
        current.setLength(0);
      } else if (c == '\r' || c == '\n') {
        // CRLF counts as one break; a lone CR or LF also ends the line.
        if (c == '\r' && peek() == '\n') {
          read();
        }
        _values.add(current.toString());
        break;
      } else {
        current.append((char) c);
      }
    }
    return true;
  }

  public boolean hasMoreValues() {
    return _valueIndex < _values.size();
  }

  public String nextString() throws IOException {
    if (!hasMoreValues()) {
      throw new IOException("No more values on the current CSV line");
    }
    return _values.get(_valueIndex++);
  }
}
