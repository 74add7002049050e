/*
 * Reports an error when a subtype entity's super entity does not resolve, passing both the subtype
 * name and the configured super entity name into the message. Entities that are not subtypes are
 * ignored.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.SubtypeNode;

import static com.elnovio.pl.system.locale.PLDisplayKeys.*;

/**
 * Validates {@link SubtypeNode}
 */
public class SubtypeValidator implements EntityValidator {
  @Override
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    if (entity instanceof SubtypeNode) {
      SubtypeNode subtype = (SubtypeNode) entity;
      // A null super entity is treated as missing, and the name from getSuperEntityName is the one
      // reported, since no resolved entity is available to name.
      if (subtype.getSuperEntity() == null) {
        errors.addError(ValidationErrorSeverity.ERROR, 0,
                Java_Metadata_Validation_Subtype_SuperEntityDoesNotExist.localize(
                        subtype.getEntityName(),
                        subtype.getSuperEntityName()
                ), subtype, new DefaultErrorEntityFactory());
      }
    }
  }
}
