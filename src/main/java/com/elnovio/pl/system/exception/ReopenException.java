/*
 * User-displayable exception built solely from a display key, which it forwards unchanged to
 * UserDisplayableException.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.controller.UserDisplayableException;

public class ReopenException extends UserDisplayableException {
    public ReopenException(DisplayKey displayKey) {
      super(displayKey);
    }
  }
