package com.elnovio.pl.system.validation;

import gw.api.validation.ValidationResult;
import gw.pl.validation.entity.Validatable;

/**
 * Validates a bean with a caller-supplied validation method.
 */
public interface ValidationManager
{
  /**
   * @return a ValidationResult object describing any problems detected during validation.
   */
  <T extends Validatable> ValidationResult validateBean( T bean, ValidationMethod<? super T> validationMethod );
}
