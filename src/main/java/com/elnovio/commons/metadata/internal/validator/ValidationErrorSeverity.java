/*
 * The three levels a validator gives each reported error.
 */
package com.elnovio.commons.metadata.internal.validator;

public enum ValidationErrorSeverity {
  ERROR,
  WARNING,
  INFO
}
