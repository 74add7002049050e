package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.controller.UserDisplayableException;

/**
 * User-displayable; the DisplayKey constructors localize, while the String constructor takes text
 * as given.
 */
public class IllegalTransactionException extends UserDisplayableException {


  public IllegalTransactionException(DisplayKey message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Constructs an {@link IllegalTransactionException} with the specified message.
   */
  public IllegalTransactionException(DisplayKey message) {
    super(message);
  }

  /**
   * Constructs an {@link IllegalTransactionException} with the specified message.
   */
  public IllegalTransactionException(String message) {
    // The text is used verbatim and is not looked up as a display key.
    super(message);
  }
}
