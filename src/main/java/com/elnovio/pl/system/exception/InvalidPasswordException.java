/*
 * Password-validation exception that carries min and max strings and a too-short flag.
 */
package com.elnovio.pl.system.exception;

import gw.pl.exception.GWCheckedException;

/**
 * Exception thrown when the password is not valid
 */
public class InvalidPasswordException extends GWCheckedException {

  /**
   * No message is passed to GWCheckedException, so handlers must build any text from the getters.
   */
  public InvalidPasswordException(String minString, String maxString, boolean tooShort) {
    _minString = minString;
    _maxString = maxString;
    _tooShort = tooShort;
  }

  public String getMinString() {
    return _minString;
  }

  public String getMaxString() {
    return _maxString;
  }

  public boolean isTooShort() {
    return _tooShort;
  }

  private String _minString;
  private String _maxString;
  private boolean _tooShort;
}
