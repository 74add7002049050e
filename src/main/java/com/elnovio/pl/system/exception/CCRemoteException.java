package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.rule.PostValidationException;

/**
 * Unchecked wrapper for failures passed back to remote callers.
 */
public class CCRemoteException extends RuntimeException {
  public CCRemoteException() {
  }

  public CCRemoteException(String message) {
    super(message);
  }

  public CCRemoteException(String message, Throwable cause) {
    super(message, cause);
  }

  public CCRemoteException(Throwable cause) {
    super(cause);
  }

  /**
   * In some cases we deliberately create Exceptions and do not "wrap" within a CCRemoteException.
   * e.g. PostValidationException.
   * Also, we do not want to wrap exceptions from within our own package.
   */
  public static RuntimeException wrapException(Throwable t) {
    // Only RuntimeExceptions can be returned as they are: PostValidationException, or any class in
    // this exact package (subpackages do not count).
    boolean safe = t instanceof RuntimeException && 
                    (t instanceof PostValidationException || t.getClass().getPackage().equals(CCRemoteException.class.getPackage()));
    if (safe) {
      return (RuntimeException) t;
    }

    // Everything else, checked exceptions included, is wrapped with the original kept as the
    // cause.
    return new CCRemoteException(t);
  }
}
