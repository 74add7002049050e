/*
 * Checks that an entity's effective-dated container field agrees with whether its entity type is
 * an effective-dated branch. A branch must name the field, and the name must resolve to a field on
 * the entity. That field must be a foreign key, and its target entity's type must be an
 * effective-dated container. An entity that is not a branch must leave the name empty. Each failed
 * check adds one ERROR to the shared errors collector, and the branch checks stop at the first
 * failure in that chain.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.loader2.EntityTypeAttributes;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import org.apache.commons.lang.StringUtils;

public class EffDatedBranchValidator implements EntityValidator {
  @Override
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    final EntityTypeAttributes entityType = entity.getEntityType();
    // Entities with no type are skipped entirely, as are nodes that are only an EntityNodeBase
    // rather than an EntityNode, because the container field name can only be read through the
    // EntityNode cast.
    if ( entityType != null && entity instanceof EntityNode ) {
      final String effDatedContainerFieldName = ( (EntityNode) entity ).getEffDatedContainerField();
      if ( entityType.isEffDatedBranch() ) {
        // StringUtils.isEmpty treats both null and the empty string as not defined.
        if ( StringUtils.isEmpty( effDatedContainerFieldName ) ) {
          errors.addError(
              ValidationErrorSeverity.ERROR, 0,
              PLDisplayKeys.Java_Metadata_Validation_EffDatedBranch_EffDatedContainerFieldNotDefined.localize(
                  entity.getEntityName()
              ), entity, new DefaultErrorEntityFactory()
          );
        } else {
          final FieldNodeBase effDatedContainerField = entity.getField( effDatedContainerFieldName );
          // A name that resolves to no field is reported here, so the later steps can rely on a
          // non-null field.
          if ( effDatedContainerField == null ) {
            errors.addError(
                ValidationErrorSeverity.ERROR, 0,
                PLDisplayKeys.Java_Metadata_Validation_EffDatedBranch_EffDatedContainerFieldNotAField.localize(
                    entity.getEntityName(),
                    effDatedContainerFieldName
                ), entity, new DefaultErrorEntityFactory()
            );
          } else if ( !( effDatedContainerField instanceof ForeignKeyNode ) ) {
            errors.addError(
                ValidationErrorSeverity.ERROR, 0,
                PLDisplayKeys.Java_Metadata_Validation_EffDatedBranch_EffDatedContainerFieldNoFireignkeyFieldDefined.localize(
                    entity.getEntityName(),
                    effDatedContainerFieldName
                ), entity, new DefaultErrorEntityFactory()
            );
          } else {
            final EntityNodeBase effDatedContainerOD = ( (ForeignKeyNode) effDatedContainerField ).getTargetEntity();
            // A foreign key with no resolved target, or a target with no entity type, raises no
            // error here.
            if ( effDatedContainerOD != null ) {
              final EntityTypeAttributes effDatedContainerType = effDatedContainerOD.getEntityType();
              if ( effDatedContainerType != null && !effDatedContainerType.isEffDatedContainer() ) {
                errors.addError(
                    ValidationErrorSeverity.ERROR, 0,
                    PLDisplayKeys.Java_Metadata_Validation_EffDatedBranch_EffDatedContainerFieldDoesNotReferToAnEffDatedContainer.localize(
                        entity.getEntityName(),
                        effDatedContainerFieldName
                    ), entity, new DefaultErrorEntityFactory()
                );
              }
            }
          }
        }
      } else {
        // Non-branch entities may not carry a container field name at all, even one that would
        // resolve to a valid foreign key.
        if ( !StringUtils.isEmpty( effDatedContainerFieldName ) ) {
          errors.addError(
              ValidationErrorSeverity.ERROR, 0,
              PLDisplayKeys.Java_Metadata_Validation_EffDatedContainerFieldDefinedOnEntityNotAnEffDatedBranch.localize(
                  entity.getEntityName()
              ), entity, new DefaultErrorEntityFactory()
          );
        }
      }
    }
  }
}
