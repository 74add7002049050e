/*
 * A failed search, carried as a UserDisplayableException with the given message.
 */
package com.elnovio.pl.web.search;

import com.elnovio.pl.web.controller.UserDisplayableException;

public class SearcherFailedException extends UserDisplayableException {

  public SearcherFailedException(String message) {
    super(message);
  }

}
