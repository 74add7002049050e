/*
 * Collects validation errors through addError in the order they are added, and exposes them as an
 * array, a has-errors flag, or one localized string.
 */
package com.elnovio.pl.web.validation;

import com.elnovio.pl.system.locale.UserMessage;

import gw.pl.util.ArgCheck;

import java.util.ArrayList;

public class InternalValidationResultImpl implements InternalValidationResult {
  public UserMessage[] getErrors() {
    // Copies the list into a new array sized to match, in insertion order; with no errors the
    // result is a zero-length array.
    return (UserMessage[]) _errors.toArray(new UserMessage[_errors.size()]);
  }

  public boolean hasErrors() {
    return !_errors.isEmpty();
  }

  public String formatUserMessage() {
    String message;
    // With no errors the caller gets null rather than an empty string.
    if (_errors.isEmpty()) {
      message = null;
    }
    else {
      StringBuilder buf = new StringBuilder();
      for (int i = 0; i < _errors.size(); i++) {
        // Puts a single space between localized messages, so two errors localizing to "A." and
        // "B." give "A. B.".
        if (i > 0) {
          buf.append(" ");
        }
        UserMessage error = (UserMessage) _errors.get(i);
        buf.append(error.localize());
      }
      message = buf.toString();
    }
    return message;
  }

  public void addError(UserMessage error) {
    ArgCheck.nonNull(error, "error");
    _errors.add(error);
  }

  /**
   * Raw list of UserMessage instances; elements are cast back to UserMessage when read.
   */
  private ArrayList _errors = new ArrayList();
}
