/*
 * Unchecked exception carrying a whole ValidatorErrorMap, which another map can merge in through
 * addError.
 */
package com.elnovio.commons.metadata.internal.validator;

public class ValidationException extends RuntimeException {
  private ValidatorErrorMap _errorMap;

  public ValidationException(ValidatorErrorMap errorMap)
  {
    _errorMap = errorMap;
  }

  public ValidatorErrorMap getErrorMap()
  {
    return _errorMap;
  }
}
