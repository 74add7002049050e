/*
 * Subtype of EntityValidationException with three constructors, each passing its arguments
 * unchanged to the parent. It adds no state or behavior, so only its type sets it apart, and
 * callers can catch it separately.
 */
package com.elnovio.pl.system.bundle.validation;

import gw.api.validation.IValidationResult;
import gw.api.validation.ValidationExecutionResult;
import gw.api.validation.ValidationResult;
import gw.pl.persistence.core.Key;
import gw.pl.validation.typekey.ValidationLevel;

public class DisplayableEntityValidationException extends EntityValidationException {
  public DisplayableEntityValidationException(Key entityKey, ValidationLevel level, IValidationResult result) {
    super(entityKey, level, result);
  }

  public DisplayableEntityValidationException(ValidationExecutionResult[] results) {
    super(results);
  }

  public DisplayableEntityValidationException(ValidationResult vr, ValidationLevel level) {
    super(vr, level);
  }
}
