/*
 * Rejects two uses of the final flag on an entity: extending a final super entity, and being final
 * and abstract at once. The two checks are independent, so one entity can receive both errors.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.pl.system.locale.PLDisplayKeys;

public class FinalAttributeValidator implements EntityValidator {

  @Override
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    // check to make sure that the entity does not extend a final entity.
    final EntityNodeBase superEntity = entity.getSuperEntity();
    // Only the entity returned by getSuperEntity is examined; a null super entity means there is
    // nothing to check.
    if (superEntity != null && superEntity.isFinal()) {
      errors.addError(ValidationErrorSeverity.ERROR, 0,
              PLDisplayKeys.Java_Metadata_Validation_Entity_CannotExtendFinalEntity.localize(
                      entity.getEntityName(), 
                      superEntity.getEntityName()), 
              entity, 
              new DefaultErrorEntityFactory());
    }
    
    // check to make sure the entity marked final is not abstract
    if( entity.isAbstract() && entity.isFinal() ) {
      errors.addError( ValidationErrorSeverity.ERROR, 0,
              constructAbstractFinalEntityErrorMessage( entity),
              entity,
              new DefaultErrorEntityFactory() );
    }
  }

  /**
   * Static with package access, it builds the abstract-and-final message from the entity name
   * alone, without needing a validator instance.
   */
  static String constructAbstractFinalEntityErrorMessage(EntityNodeBase entity) {
    return PLDisplayKeys.Java_Metadata_Validation_Entity_CannotBeMarkedFinalAndAbstractAtSameTime.localize( entity.getEntityName() );
  }
}
