package com.elnovio.commons.util;

/**
 * An unchecked exception that carries a checked one through code that cannot declare it; the
 * message is that of the wrapped exception.
 */
public class WrappingRuntimeException extends RuntimeException
{
  public WrappingRuntimeException( Exception wrapped )
  {
    // The message is null when the wrapped exception has none.
    super( wrapped.getMessage(), wrapped );
  }
}
