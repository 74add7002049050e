package com.elnovio.pl.system.bundle.validation;

import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Set;

/**
 * This allows you to map from a change to a bean to the IDs of the Validatable beans that need to be
 * validated.
 */
public interface GraphToValidatableBeans {

  /**
   * This method assumes that the parameter has been removed and will return a set of IDs referencing Validatable beans
   * that need to be reevaluated.
   * <p/>
   * Bean could be any bean, not necessarily a Validatable.
   *
   * @param bean the bean that has been removed
   * @return the Validatable beans that need to be revalidated
   */
  public Set getTopLevelObjectIdsReferringToRemovedBean(KeyableBean bean);

  /**
   * This method assumes that the parameter has been inserted and will return a set of IDs referencing Validatable beans
   * that need to be reevaluated.
   * <p/>
   * Bean could be any bean, not necessarily a Validatable.
   *
   * @param bean the bean that has been inserted
   * @return the Validatable beans that need to be revalidated
   */
  public Set getTopLevelObjectIdsReferringToInsertedBean(KeyableBean bean);

  /**
   * This method assumes that the parameter has been updated and will return a set of IDs referencing Validatable beans
   * that need to be reevaluated.
   * <p/>
   * Bean could be any bean, not necessarily a Validatable.
   *
   * @param bean the bean that has been updated
   * @return the Validatable beans that need to be revalidated.
   */
  public Set getTopLevelObjectIdsReferringToUpdatedBean(KeyableBean bean);
}
