package com.elnovio.pl.system.bundle.validation;

import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.validation.entity.Validatable;

import java.util.List;

/**
 * Finds the root beans of a bundle that need to be validated: the changed beans themselves and the top level
 * beans that refer to changed beans.
 */
public interface RootValidatableBeansFinder {

  /**
   * Return the beans associated with the given bundle that need to be used to validate for dataType validation rules.
   * Beans in the returned list are not marked as 'does not validate on commits' with DoesNotValidateOnCommit, or are
   * top level beans referring to a changed bean.
   *
   * @param bundle the Bundle
   * @return the beans to validate.
   */
  public List<? extends Bean> findRootBeansToValidateForDataType(Bundle bundle);


  /**
   * Return the beans associated with this bundle that need to be used for validation. Beans in the
   * returned list are either:
   * <i>changed beans that implement Validatable and are not marked as 'does not validate on commits' with
   * DoesNotValidateOnCommit, or
   * <i>top level beans referring to a changed bean.
   *
   * @param bundle the Bundle
   * @return the beans to validate.
   */
  public List<? extends Validatable> findRootBeansToValidate(Bundle bundle);
}
