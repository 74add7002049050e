/*
 * User-displayable exception whose message comes from the given display key.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.controller.UserDisplayableException;

public class CloseException extends UserDisplayableException {
  public CloseException(DisplayKey displayKey) {
    super(displayKey);
  }
}
