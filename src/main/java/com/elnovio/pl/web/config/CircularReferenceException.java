package com.elnovio.pl.web.config;

/**
 * Thrown when a PCF element would become its own child or the child of its own child.
 */
public class CircularReferenceException extends IllegalArgumentException
{
  /**
   * The message goes unchanged to IllegalArgumentException, so callers that catch
   * IllegalArgumentException also catch this.
   */
  public CircularReferenceException( String message )
  {
    super( message );
  }
}
