package gw.api.tools;

import com.elnovio.pl.system.logging.LogViewerUtil;

/**
 * Holds the log text, file name and line limit for one log view; DEFAULT_MAX_LINES is not applied
 * by the setters.
 */
public class LogViewInfo {
  private static final int DEFAULT_MAX_LINES = 1000;

  private String _logText;
  private String _logFile;
  private int _maxLines;

  public String getLogText() {
    return _logText;
  }

  public void setLogText(String logText) {
    _logText = logText;
  }

  public int getMaxLines() {
    return _maxLines;
  }

  public void setMaxLines(int maxLines) {
    _maxLines = maxLines;
  }

  public String getLogFile() {
    return _logFile;
  }

  public void setLogFile(String logFile) {
    _logFile = logFile;
  }

  /**
   * Never throws: any failure to list the log files yields a one-element array holding an empty
   * name, so a picker bound to it still has one entry.
   */
  public static String[] getLogFiles() {
    String[] logFiles;

    try {
      logFiles = LogViewerUtil.getLogFiles();
    } catch (Exception e) {
      logFiles = new String[] {""};
    }
    return logFiles;
  }

  /**
   * factory method that takes a filename and maxlines and filters and returns
   * LogViewInfo containing the filtered contents of the given filename
   *
   * @param fileName The log file to read
   * @param maxLines The maximum number of lines to return
   * @param filter   A string to filter the array by
   * @return LogViewInfo containing filtered output of file
   */
  public static LogViewInfo createViewInfo(String fileName, int maxLines, String filter) {
    // Delegates to LogViewerUtil, which builds and fills the returned instance; maxLines and
    // filter are passed through unchanged.
    return LogViewerUtil.createLogInfo(fileName, maxLines, filter);
  }
}
