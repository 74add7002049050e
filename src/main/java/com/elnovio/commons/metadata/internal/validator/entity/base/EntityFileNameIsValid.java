/*
 * Adds an error when an entity's name and the file name reported by ValidatorUtil.getNodeFileName
 * differ other than in letter case.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.internal.validator.ValidatorUtil;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.pl.system.locale.PLDisplayKeys;

public class EntityFileNameIsValid implements EntityValidator {

  @Override
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
      String entityName = entity.getEntityName();
      String fileName = ValidatorUtil.getNodeFileName(entity);
      // Both sides are lowercased, so Account and account match; when either name is null no check
      // is made. The message takes the file name first, then the entity name.
      if ((fileName != null) && (entityName != null) && !entityName.toLowerCase().equals(fileName.toLowerCase())) {
        errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Entity_InvalidFileName.localize(fileName, entityName), entity, new DefaultErrorEntityFactory());
      }
  }
}
