/*
 * Reports an error when an entity is final and also specifies a typelist table name, with that
 * table name in the message.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;

import static com.elnovio.pl.system.locale.PLDisplayKeys.*;

public class TypelistTableNameValidator implements EntityValidator {
  public void validate(EntityNodeBase entityNode, ValidatorErrors errors) {
    // Both conditions must hold, so this validator accepts a typelist table name on a non-final
    // entity and ignores final entities without one.
    if ((entityNode.getTypelistTableName() != null) && entityNode.isFinal()) {
      errors.addError(ValidationErrorSeverity.ERROR, 0,
          Java_Metadata_Validation_Entity_FinalCannotSpecifyTypelistTableName.localize(
              entityNode.getTypelistTableName()
          ), entityNode, new DefaultErrorEntityFactory());
    }

  }
}
