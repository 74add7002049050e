/*
 * Read-only view of gathered user-facing validation errors, with a joined display form.
 */
package com.elnovio.pl.web.validation;

import com.elnovio.pl.system.locale.UserMessage;

public interface InternalValidationResult {
  public UserMessage[] getErrors();

  public boolean hasErrors();

  public String formatUserMessage();
}
