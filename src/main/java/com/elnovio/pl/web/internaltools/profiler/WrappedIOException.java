/*
 * Unchecked wrapper for an IOException cause. The constructor passes a rejection message for any
 * other cause type, and getWrapped casts the cause back to IOException.
 */
package com.elnovio.pl.web.internaltools.profiler;

import gw.pl.util.Throw;

import java.io.IOException;

public class WrappedIOException extends RuntimeException {

  public WrappedIOException(Throwable cause) {
    super(cause);
    Throw.illegalArgumentUnless(
            IOException.class.isAssignableFrom(cause.getClass()) ?
            null : "IOException is the only value cause for a WrappedIOException"
    );
  }

  public IOException getWrapped() {
    return (IOException) getCause();
  }
}
