/*
 * User-displayable exception built solely from a display key, which it hands straight to
 * UserDisplayableException.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.controller.UserDisplayableException;

public class InsufficientAuthorityException extends UserDisplayableException {

  public InsufficientAuthorityException(DisplayKey displayKey) {
    super(displayKey);
  }
}
