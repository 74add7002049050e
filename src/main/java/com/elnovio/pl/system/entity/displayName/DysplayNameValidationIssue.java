package com.elnovio.pl.system.entity.displayName;

import gw.xml.FileNameAndLineNumber;

/**
 * One validation message with a line and column. The line and column are 0 when no location is
 * known.
 */
public class DysplayNameValidationIssue
{
  private String issue;
  private int line;
  private int column;
  /**
   * The offset within the expression text. It stays 0 unless the three-argument constructor is
   * used.
   */
  private int relativeOffset;

  public DysplayNameValidationIssue( String issue, int line, int column )
  {
    this.issue = issue;
    this.line = line;
    this.column = column;
  }

  public DysplayNameValidationIssue( String issue, FileNameAndLineNumber location )
  {
    this( issue, location != null ? location.getLineNumber() : 0, location != null ? location.getColumnNumber() : 0 );
  }

  public DysplayNameValidationIssue( String issue, FileNameAndLineNumber location, int relativeOffset )
  {
    this( issue, location );
    this.relativeOffset = relativeOffset;
  }

  @Override
  public String toString()
  {
    return "(" + line + ", " + column + "): " + issue;
  }

  public int getLine()
  {
    return line;
  }

  public int getColumn()
  {
    return column;
  }

  public String getMessage()
  {
    return issue;
  }

  public int getRelativeOffset() {
    return relativeOffset;
  }
}
