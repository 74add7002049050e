/*
 * Reports an error for each link field declared on a temporary entity, naming the entity and the
 * link's column name. Non-temporary entities produce no errors, and non-link fields on a temporary
 * entity are not checked.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.LinkNodeBase;

import static com.elnovio.pl.system.locale.PLDisplayKeys.*;

/**
 * Validates {@link EntityNodeBase} for temporary table validations
 */
public class TempTableValidator implements EntityValidator {
  @Override
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    if (entity.isTemporary()) {
      String entityName = entity.getEntityName();
      for (FieldNodeBase fieldNode : entity.getDeclaredFields()) {
        // Each LinkNodeBase field is reported separately, so a temporary entity with three
        // declared links yields three errors.
        if (fieldNode instanceof LinkNodeBase) {
          errors.addError(ValidationErrorSeverity.ERROR, 0,
              Java_Metadata_Validation_Link_TemporaryEntityCannotHaveForeignkey.localize(
                  entityName,
                  fieldNode.getColumnName()
              ), fieldNode, new DefaultErrorEntityFactory());
        }
      }
    }
  }
}
