/*
 * Collects text written through a Writer, then compares it line by line against a file or writes
 * it to one. getFirstDiff walks both texts in step, skipping lines that lineShouldBeIgnored
 * rejects (empty lines here), and reports the first mismatch as a SingleDiffRepresentation;
 * differsFrom only tests whether one exists. Subclasses change the comparison by overriding
 * lineShouldBeIgnored and areDifferent. copyTo snapshots the buffer into _fileContents, and from
 * then on that snapshot, not later writes, is what comparing and copying use.
 */
package com.elnovio.commons.util;

import gw.pl.util.FileUtil;
import gw.util.StreamUtil;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * This class behaves like a giant StringBuffer, and can tell whether or not
 * its contents differ from the contents of a given file.
 */
public class FileBuffer {
  private StringWriter _buffer = new StringWriter();
  private String _fileContents = null;

  public Writer getWriter() throws IOException {
    return _buffer;
  }

  public boolean differsFrom(File file) throws IOException {
    SingleDiffRepresentation diff = getFirstDiff(file);
    return diff != null;
  }

  public void setRegexpToMatchAutomatically() {
  }

  public SingleDiffRepresentation getFirstDiff(File file) throws IOException {
    int thisLineNumber = 0;
    int otherLineNumber = 0;
    // A missing file is read as empty text, so it differs from any buffer that holds a non-empty
    // line.
    BufferedReader fileReader = file.exists() ? new BufferedReader(FileUtil.getFileReader(file)) :
        new BufferedReader(new StringReader(""));
    try {
      String thisContents = (_fileContents != null) ? _fileContents :
          (_buffer.getBuffer() != null) ? _buffer.toString() :
              "";
      BufferedReader thisReader = new BufferedReader(new StringReader(thisContents));
      SingleDiffRepresentation retVal = null;
      while (true) {
        String fileLine = fileReader.readLine();
        otherLineNumber++;
        if (fileLine == null || !lineShouldBeIgnored(fileLine)) {
          String thisLine;
          do {
            thisLine = thisReader.readLine();
            thisLineNumber++;
          }
          while (thisLine != null && lineShouldBeIgnored(thisLine));
          // Both sides ending together means no difference, so null is returned.
          if (fileLine == null && thisLine == null) {
            return retVal;
          } else if (fileLine == null || thisLine == null || areDifferent(fileLine, thisLine)) {
            SingleDiffRepresentation diffRepresentation = new SingleDiffRepresentation();
            diffRepresentation._thisLineNumber = thisLineNumber;
            diffRepresentation._otherLineNumber = otherLineNumber;
            diffRepresentation._thisVersion = thisLine;
            diffRepresentation._otherVersion = fileLine;
            retVal = diffRepresentation;
            return retVal;
          }
        }
      }
    } finally {
      fileReader.close();
    }
  }


  protected boolean lineShouldBeIgnored(String line) {
    return line.length() == 0;
  }

  protected boolean areDifferent(String line1, String line2) {
    return !line1.equals(line2);
  }

  public static class SingleDiffRepresentation {
    public int _thisLineNumber;
    public int _otherLineNumber;
    public String _thisVersion;
    public String _otherVersion;

    /**
     * Formats in diff style: 'a' when this side ended, 'd' when the file ended, 'c' otherwise,
     * e.g. 3c2, then "< b", "---", "> c".
     */
    public String toString() {
      char typeOfDiff;
      if (_thisVersion == null) {
        typeOfDiff = 'a';
      } else if (_otherVersion == null) {
        typeOfDiff = 'd';
      } else {
        typeOfDiff = 'c';
      }
      return _thisLineNumber + "" + typeOfDiff + "" + _otherLineNumber +
          (_thisVersion != null ? "\n< " + _thisVersion : "") +
          (typeOfDiff == 'c' ? "\n---" : "") +
          (_otherVersion != null ? "\n> " + _otherVersion : "");
    }

  }

  public void copyTo(File destination) throws IOException {
    if (destination.exists()) {
      destination.delete();
    }
    // Caches the buffer text so later comparisons and copies reuse this snapshot.
    if (_fileContents == null) {
      _fileContents = _buffer.toString();
    }
    Writer out = FileUtil.getFileWriter(destination);
    try {
      out.write(_fileContents);
    } finally {
      StreamUtil.close(new Closeable[]{out});
    }
  }

  /**
   * Lines come from readLine and are joined with no separator between them.
   */
  static public String readFileContents(File file) throws IOException {
    BufferedReader reader = new BufferedReader(FileUtil.getFileReader(file));
    StringBuilder result = new StringBuilder();
    try {
      while (true) {
        String line = reader.readLine();
        if (line == null) {
          break;
        }
        result.append(line);
      }
    } finally {
      reader.close();
    }
    return result.toString();
  }

}
