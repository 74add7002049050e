/*
 * Holds one problem found while loading metadata: a message, an exception, or both, with an
 * optional line and column. An extension name can be set afterwards. toString joins the message
 * with the messages along the exception's cause chain.
 */
package com.elnovio.commons.metadata.internal.loader2;

import gw.datatype.DataTypeException;
import gw.xml.FileNameAndLineNumber;
import gw.xml.XMLParseException;

public class MetadataValidationIssue
{
  private String _error;
  private Throwable _exception;
  private String _extension;
  private int _line;
  private int _column;

  public MetadataValidationIssue( String error, FileNameAndLineNumber location )
  {
    // A null location yields line and column 0, the same values that the exception-only
    // constructors leave.
    this( error, location != null ? location.getLineNumber() : 0, location != null ? location.getColumnNumber() : 0 );
  }

  public MetadataValidationIssue( String error, int line, int column )
  {
    _error = error;
    _line = line;
    _column = column;
  }

  public MetadataValidationIssue( Throwable exception )
  {
    _exception = exception;
  }

  public MetadataValidationIssue( String error, DataTypeException exception )
  {
    _error = error;
    _exception = exception;
  }

  @Override
  public String toString()
  {
    // For example, the error "Bad type: " with a RuntimeException("a") caused by an
    // IOException("b") gives "Bad type: a, b".
    return (_error != null ? _error : "") + (_exception != null ? getExceptionMessage( _exception ) : "");
  }

  private String getExceptionMessage( Throwable e )
  {
    String s = "";
    while( e != null )
    {
      // Messages of XMLParseException links are left out, but the walk still continues into their
      // causes.
      if( !(e instanceof XMLParseException) )
      {
        s += e.getMessage() + (e.getCause() != null ? ", " : "");
      }
      e = e.getCause();
    }

    return s;
  }

  public Throwable getException()
  {
    return _exception;
  }

  public void setExtension( String extension )
  {
    _extension = extension;
  }

  public String getExtension()
  {
    return _extension;
  }

  public int getLine()
  {
    return _line;
  }

  public int getColumn()
  {
    return _column;
  }
}
