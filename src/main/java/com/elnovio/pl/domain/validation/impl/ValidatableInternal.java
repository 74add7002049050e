package com.elnovio.pl.domain.validation.impl;

import com.elnovio.pl.domain.validation.gen.ValidatableInternalStubI;

import gw.api.validation.ValidationResult;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

/**
 * Internal view of Validatable that adds result injection.
 */
public interface ValidatableInternal extends ValidatableInternalStubI, gw.pl.validation.entity.Validatable
{
  /**
   * Lists the dynamic properties used for validation. It holds only the validation results
   * property.
   */
  public static final DynamicEntityPropertyInfoReference<?>[] VALIDATION_FIELDS =
      { VALIDATION_RESULTS_DYNPROP
      };

  /**
   * validate() executes the validation configuration rule for this entity. See IValidationPlugin for more information.
   *
   * @see gw.plugin.validation.IValidationPlugin
   *
   */
  public ValidationResult validate();

  /**
   * Allows for direct entry into the validation result.
   * @see com.elnovio.pl.domain.validation.impl.ValidatableImpl#getValidationResult()
   *
   * @param validationResult is the validation result
   */
  public void setValidationResult( ValidationResult validationResult );
}
