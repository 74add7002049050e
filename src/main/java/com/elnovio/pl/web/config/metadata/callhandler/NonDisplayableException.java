/*
 * Marks a user-facing controller exception that is built with a null message.
 */
package com.elnovio.pl.web.config.metadata.callhandler;

import com.elnovio.pl.web.controller.UserDisplayableException;

public class NonDisplayableException extends UserDisplayableException
{
  public NonDisplayableException()
  {
    super((String) null);
  }
}
