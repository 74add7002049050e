/*
 * Gives a validation result bean access to its EntityValidations array by passing the shared
 * ENTITYVALIDATIONS_PROP reference to field and array helpers inherited from
 * AbstractVersionableBeanProxy.
 */
package com.elnovio.pl.domain.validation.old.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.validation.old.entity.EntityValidation;

@SuppressWarnings({"UnusedDeclaration"})
abstract public class ValidationResultStub extends AbstractVersionableBeanProxy implements ValidationResultInternalStubI {


  @Override
  public EntityValidation[] getEntityValidations() {
                                                                                // The stored field value is cast to an array, so the
                                                                                // property must hold EntityValidation elements.
                                                                                return (EntityValidation[])(getFieldValue(ValidationResultStubI.ENTITYVALIDATIONS_PROP.get()));
                                                                              }


  @Override
  public void addToEntityValidations(EntityValidation entityValidation) {
    this.addArrayElement(ValidationResultStubI.ENTITYVALIDATIONS_PROP.get(), entityValidation);
  }


  @Override
  public void removeFromEntityValidations(EntityValidation entityValidation) {
    this.removeArrayElement(ValidationResultStubI.ENTITYVALIDATIONS_PROP.get(), entityValidation);
  }
}
