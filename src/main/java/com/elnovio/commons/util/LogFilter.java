package com.elnovio.commons.util;

import gw.pl.util.ArgCheck;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * This class performs simple regexp-based filtering on a logfile and also wraps
 * lines of 2000 or more characters into chunks of 2000 characters.  Adds a bit of
 * info to the top of the returned string about total lines and wrapped lines.
 */
public class LogFilter {
  public static final int MAX_STRING_LENGTH = 2000;

  /**
   * Reads the log from the given reader, and if regexp is not null or empty, filters all
   * lines in the log with the regexp.  If maxLines > 0 only returns the last maxLines number
   * of lines.  Also, if the line length is >= 2000 characters, it wraps the line into
   * chunks of 2000 characters.  Finally adds a bit of info about total lines, filtered lines,
   * and wrapped lines.  It returns this entire string.
   * @param logReader the reader of the log to filter
   * @param maxLines the total number of lines to return
   * @param filterRegExp the regular expression used to filter the file contents
   * @return the filtered string of the log.
   * @throws IOException
   */
  public static String getFilteredString(Reader logReader, int maxLines, String filterRegExp) throws IOException {
    ArgCheck.nonNull(logReader, "logReader");
    // greaterThan -1 permits zero, which counts lines but returns none of them.
    ArgCheck.greaterThan(maxLines, -1, "maxLines");

    boolean filter = ((filterRegExp != null) && (!filterRegExp.equals("")));
    // A null filter gives ".*null.*". This compiles, but it is never used, because filter is false
    // then.
    String regExp = ".*" + filterRegExp + ".*";
    Pattern pattern;
    try {
      pattern = Pattern.compile(regExp);
    } catch (PatternSyntaxException e) {
      return "Bad filter regexp: " + e.getClass() + " - " + e.getMessage();
    }

    // if maxLines is 0, no lines are returned, but all lines are still counted
    StringBuilder output = new StringBuilder();
    LogFileLines fileLines = readLines(logReader, maxLines);

    List lines = fileLines.getList();
    int fileSize = fileLines.getFileSize();

    int numWrappedLines = 0;
    int numFilteredLines = 0;
    for (Object aLine : lines) {
      String line = (String) aLine;
      // matches() needs the whole line to match, which the ".*" wrappers make into a "contains"
      // test.
      if (!filter || pattern.matcher(line).matches()) {
        // break up this line into MAX_STRING_LENGTH characters at most if it is
        // longer than MAX_STRING_LENGTH chars.
        while (line.length() >= MAX_STRING_LENGTH) {
          numWrappedLines++;
          output.append(line.substring(0, MAX_STRING_LENGTH));
          output.append('\n');
          line = line.substring(MAX_STRING_LENGTH);
        }
        // only increment filtered lines if the remainder of the current string
        // is non-empty.
        if (line.length() > 0) {
          numFilteredLines++;
          output.append(line);
          output.append('\n');
        }
      }
    }

    String result = "Total number of lines in log: " + fileSize + "\n" +
                    "Total number of lines matching filter: " + numFilteredLines + "\n" +
                    "Total number of wrapped lines: " + numWrappedLines + "\n\n";
    result += output.toString();
    return result;
  }

  private static LogFileLines readLines(Reader logReader, int maxLines) throws IOException {
    BufferedReader buff = new BufferedReader(logReader);
    LinkedList lines = new LinkedList();

    String line;
    int count = 0;
    // Keeps only the last maxLines lines while still counting all of them for the total.
    while ((line = buff.readLine()) != null) {
      count++;
      lines.addLast(line);
      if ((maxLines > 0) && (lines.size() > maxLines)) {
        lines.removeFirst();
      }
    }

    LogFileLines util = new LogFileLines();

    // if maxLines == 0 do not show any lines
    if (maxLines <= 0) {
      util.setList(new LinkedList());
    } else {
      util.setList(lines);
    }

    util.setFileSize(count);

    return util;
  }

  private static class LogFileLines {
    private List _list = new ArrayList();
    private int _fileSize = -1;

    public LogFileLines() {
    }

    public List getList() {
      return _list;
    }

    public void setList(List list) {
      _list = list;
    }

    public int getFileSize() {
      return _fileSize;
    }

    public void setFileSize(int fileSize) {
      _fileSize = fileSize;
    }
  }
}
