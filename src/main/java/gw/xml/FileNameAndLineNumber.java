/*
 * Records a place that content came from: a file (a java.io.File, an IFile or only a name), a line
 * and optionally a column. Ordering, equality and hashing use only the file name and the line. So
 * two places that differ only in column, file object or real location count as equal. A real
 * location can be attached for content made from other content.
 */
package gw.xml;

import gw.fs.IFile;

import java.io.File;

/**
 * A place in a file: the file and a line number (1-based; 0 when unknown).
 */
public class FileNameAndLineNumber implements Comparable<FileNameAndLineNumber> {

  private final File _file;
  private final IFile _iFile;
  private final String _fileName;
  private final int _lineNumber;
  private int _columnNumber;
  private FileNameAndLineNumber _realLocation;

  public FileNameAndLineNumber( File file, int lineNumber ) {
    _file = file;
    _iFile = null;
    _fileName = file == null ? null : file.getPath();
    _lineNumber = lineNumber;
  }

  public FileNameAndLineNumber( IFile file, int lineNumber ) {
    _iFile = file;
    // An IFile also supplies its Java file and its path string, so getFile and getFileName answer
    // whichever file constructor was used.
    _file = file == null ? null : file.toJavaFile();
    _fileName = file == null ? null : file.getPath().getPathString();
    _lineNumber = lineNumber;
  }

  public FileNameAndLineNumber( String fileName, int lineNumber ) {
    _file = null;
    _iFile = null;
    _fileName = fileName;
    _lineNumber = lineNumber;
  }

  public FileNameAndLineNumber( String fileName, int lineNumber, int columnNumber ) {
    this( fileName, lineNumber );
    _columnNumber = columnNumber;
  }

  /** The column (1-based; 0 when unknown). */
  public int getColumnNumber() {
    return _columnNumber;
  }

  /**
   * For content made from other content (generated or merged), where that content really is;
   * this place itself if not set.
   */
  public FileNameAndLineNumber getRealLocation() {
    return _realLocation != null ? _realLocation : this;
  }

  public void setRealLocation( FileNameAndLineNumber realLocation ) {
    _realLocation = realLocation;
  }

  public File getFile() {
    return _file;
  }

  public IFile getIFile() {
    return _iFile;
  }

  public String getFileName() {
    return _fileName;
  }

  public int getLineNumber() {
    return _lineNumber;
  }

  @Override
  public int compareTo( FileNameAndLineNumber o ) {
    // A null name compares as the empty string, so it sorts before any named file: (null, 5) comes
    // before ("a.xml", 1). The line decides only when the names match.
    String mine = _fileName == null ? "" : _fileName;
    String theirs = o._fileName == null ? "" : o._fileName;
    int c = mine.compareTo( theirs );
    return c != 0 ? c : Integer.compare( _lineNumber, o._lineNumber );
  }

  @Override
  public boolean equals( Object o ) {
    // Equality follows compareTo, so it agrees with hashCode on name and line.
    return o instanceof FileNameAndLineNumber && compareTo( (FileNameAndLineNumber) o ) == 0;
  }

  @Override
  public int hashCode() {
    return ( _fileName == null ? 0 : _fileName.hashCode() ) * 31 + _lineNumber;
  }

  @Override
  public String toString() {
    return ( _fileName == null ? "<unknown>" : _fileName ) + ":" + _lineNumber;
  }
}
