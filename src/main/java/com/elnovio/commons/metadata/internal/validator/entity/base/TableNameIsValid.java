/*
 * Checks the table name of a persistent entity in two steps: the name must consist only of word
 * characters, and a name that passes must then fit a length limit that is tighter for loadable
 * entities. Non-persistent entities and entities with no table name are skipped, and a name
 * failing the format check is not length-checked.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;

import java.util.regex.Pattern;

import static com.elnovio.pl.system.locale.PLDisplayKeys.*;

/**
 * Validates {@link EntityNodeBase}
 */
public class TableNameIsValid implements EntityValidator {
  /**
   * Matches letters, digits and underscore any number of times, so the format check alone accepts
   * an empty name.
   */
  public final static Pattern VALID_NAME = Pattern.compile("\\w*");

  @Override
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    if (entity != null) {
      if (entity.isPersistent() && (entity.getTableName() != null)) {
        String tableName = entity.getTableName();
        if (!VALID_NAME.matcher(tableName).matches()) {
          errors.addError(ValidationErrorSeverity.ERROR, 0,
              Java_Metadata_Validation_Entity_InvalidTableName.localize(
                  tableName,
                  entity.getEntityName()), entity,
                  new DefaultErrorEntityFactory()
          );
        } else {
          // The limit is 30 minus a prefix allowance: a loadable entity allows 25 characters and
          // any other entity 26, so a 26-character name fails only when the entity is loadable.
          int maxPrefixLength = (entity.isLoadable()) ? 5 : 4;
          if (tableName.length() > (30 - maxPrefixLength)) {
            errors.addError(ValidationErrorSeverity.ERROR, 0,
              Java_Metadata_Validation_Entity_TableNameExceedsMaximumLength.localize(
                      entity.getTableName(), entity.getEntityName(),
                      (30 - maxPrefixLength)), entity,
                      new DefaultErrorEntityFactory()
            );
          }
        }
      }
    }
  }
}
