package com.elnovio.pl.metadata.domain.extension;

/**
 * RuntimeException that reports failure of a super invocation through reflection by wrapping
 * the checked exception it caused.
 */
public class SuperMethodException extends RuntimeException
{
  public SuperMethodException(Throwable cause)
  {
    super(cause);
    // Runtime exceptions are expected to pass through unwrapped; wrapIfRequired keeps that rule.
    assert !(cause instanceof RuntimeException);
  }

  public static RuntimeException wrapIfRequired(Exception e)
  {
    // Only checked exceptions get wrapped, so callers can rethrow the result without declaring it.
    return e instanceof RuntimeException? (RuntimeException)e : new SuperMethodException(e);
  }
}
