package gw.pl.util;

/**
 * Collects result lines, warnings and errors into one text; pushLevel/popLevel change the
 * indentation of later lines.
 */
public class ResultsBuffer {
  private static final String INDENT = "  ";

  private final StringBuilder _buffer = new StringBuilder();
  private int _level;
  private int _errorCount;
  private int _warningCount;
  private String _errorContext;

  public void appendLine(String line) {
    // Indent is added at append time, so level changes affect only later lines.
    for (int i = 0; i < _level; i++) {
      _buffer.append(INDENT);
    }
    _buffer.append(line).append('\n');
  }

  public void appendLine() {
    appendLine("");
  }

  public void appendWarning(String warning) {
    _warningCount++;
    // The context is read at append time.
    appendLine("WARNING: " + contextPrefix() + warning);
  }

  public void appendError(String error) {
    _errorCount++;
    appendLine("ERROR: " + contextPrefix() + error);
  }

  /**
   * Names what later warnings and errors are about (such as a template), until it is unset.
   */
  public void setErrorContext(String context) {
    _errorContext = context;
  }

  public void unsetErrorContext() {
    _errorContext = null;
  }

  private String contextPrefix() {
    return _errorContext == null ? "" : "[" + _errorContext + "] ";
  }

  /**
   * Appends the other buffer's text, indented to this buffer's current level.
   */
  public void appendBuffer(ResultsBuffer other) {
    if (other == null) {
      return;
    }
    String text = other._buffer.toString();
    int start = 0;
    // The other buffer's lines get this level's indent on top of their own; its final newline adds
    // no empty line.
    while (start < text.length()) {
      int end = text.indexOf('\n', start);
      if (end < 0) {
        end = text.length();
      }
      appendLine(text.substring(start, end));
      start = end + 1;
    }
    // Counts are merged so hasErrors and hasWarnings cover appended buffers.
    _errorCount += other._errorCount;
    _warningCount += other._warningCount;
  }

  public void pushLevel() {
    _level++;
  }

  public void popLevel() {
    // Extra pops are ignored; the level never goes negative.
    if (_level > 0) {
      _level--;
    }
  }

  public boolean hasErrors() {
    return _errorCount > 0;
  }

  public boolean hasWarnings() {
    return _warningCount > 0;
  }

  public String getResults() {
    return _buffer.toString();
  }

  @Override
  public String toString() {
    return getResults();
  }
}
