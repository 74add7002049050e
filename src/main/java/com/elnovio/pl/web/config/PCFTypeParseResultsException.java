package com.elnovio.pl.web.config;

import com.elnovio.pl.web.config.metadata.PCFParseException;
import com.elnovio.pl.web.config.metadata.PCFParseWarning;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The errors and warnings found while compiling the expressions of one PCF type. It is kept by the
 * type and handed to verification, not thrown.
 */
public class PCFTypeParseResultsException extends Exception
{
  private final String _typeName;
  private final List<PCFParseWarning> _warnings;
  private final List<PCFParseException> _errors;

  public PCFTypeParseResultsException( String typeName, List<PCFParseWarning> warnings, List<PCFParseException> errors )
  {
    // The message is built before the fields are set, from the arguments as given. It is null when
    // there is nothing to report.
    super( describe( typeName, warnings, errors ) );
    _typeName = typeName;
    // Both lists are copied, so later changes to the caller's lists do not reach this object. A
    // null list becomes an empty one, so the has methods never meet null.
    _warnings = warnings == null ? Collections.<PCFParseWarning>emptyList() : new ArrayList<PCFParseWarning>( warnings );
    _errors = errors == null ? Collections.<PCFParseException>emptyList() : new ArrayList<PCFParseException>( errors );
  }

  private static String describe( String typeName, List<PCFParseWarning> warnings, List<PCFParseException> errors )
  {
    if( (errors == null || errors.isEmpty()) && (warnings == null || warnings.isEmpty()) )
    {
      // With neither errors nor warnings the message is null rather than the bare type name.
      return null;
    }
    // The type name comes first, then all errors, then all warnings, one per line. For example,
    // one error "a" and one warning "b" on type T give "T\nError: a\nWarning: b".
    StringBuilder sb = new StringBuilder( typeName );
    if( errors != null )
    {
      for( PCFParseException e : errors )
      {
        sb.append( "\nError: " ).append( e.getMessage() );
      }
    }
    if( warnings != null )
    {
      for( PCFParseWarning w : warnings )
      {
        sb.append( "\nWarning: " ).append( w.getMessage() );
      }
    }
    return sb.toString();
  }

  public String getTypeName()
  {
    return _typeName;
  }

  public List<PCFParseException> getParseExceptions()
  {
    return _errors;
  }

  public List<PCFParseWarning> getParseWarnings()
  {
    return _warnings;
  }

  /**
   * True when the type has errors; warnings alone do not make the type invalid.
   */
  public boolean hasParseExceptions()
  {
    return !_errors.isEmpty();
  }

  public boolean hasParseWarnings()
  {
    return !_warnings.isEmpty();
  }

  /**
   * The issues that make compiling the type fail, that is its errors; warnings are reported on
   * their own.
   */
  public boolean hasParseIssues()
  {
    return hasParseExceptions();
  }
}
