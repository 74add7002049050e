package com.elnovio.pl.system.bundle.validation;

import java.util.List;

/**
 * Runs data-type checks and validation rules over the beans of a bundle.
 */
public interface BundleBeanValidator {

  /**
   * Validates the data type of bean properties.
   */
  public void validateBeanDataTypes(List beansToValidate);

  /**
   * Validates beans.
   *
   * @gw.exception EntityValidationException on errors during validation.
   */
  public void validateBeans(List beansToValidate, BundleValidationOption validationOption);
}
