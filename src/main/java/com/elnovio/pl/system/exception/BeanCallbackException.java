/*
 * Unchecked exception that keeps the bean whose callback failed; each of the four constructors
 * pairs an optional message and cause with that bean, which getFailedBean returns.
 */
package com.elnovio.pl.system.exception;

import gw.pl.persistence.core.Bean;

/**
 * Exception thrown when engine callbacks on beans generate errors.
 *
 */
public class BeanCallbackException extends RuntimeException {
  private Bean _failedBean;

  public BeanCallbackException(Bean failedBean) {
    _failedBean = failedBean;
  }

  public BeanCallbackException(Throwable cause, Bean failedBean) {
    super(cause);
    _failedBean = failedBean;
  }

  public BeanCallbackException(String message, Bean failedBean) {
    super(message);
    _failedBean = failedBean;
  }

  public BeanCallbackException(String message, Throwable cause, Bean failedBean) {
    super(message, cause);
    _failedBean = failedBean;
  }

  public Bean getFailedBean() {
    return _failedBean;
  }
}
