/*
 * Checks an entity's two effective-dated container settings, the registry table name and the
 * branches field, against whether its type is an effective-dated container. A container must
 * define both. Its branches field must name a field on the entity, that field must be an array,
 * and the array's target entity type must be an effective-dated branch. A non-container must
 * define neither. The registry table check runs independently of the branches checks, so a
 * container with neither setting gets both not-defined errors.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.loader2.EntityTypeAttributes;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.ArrayNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import org.apache.commons.lang.StringUtils;

public class EffDatedContainerValidator implements EntityValidator {
  @Override
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    final EntityTypeAttributes entityType = entity.getEntityType();
    // Only EntityNode instances with a known entity type are checked, since both settings are read
    // through the EntityNode cast.
    if ( entityType != null && entity instanceof EntityNode ) {
      final String effDatedRegistryTableName = ( (EntityNode) entity ).getEffDatedRegistryTableName();
      final String effDatedBranchesField = ((EntityNode) entity).getEffDatedBranchesField();
      if ( entityType.isEffDatedContainer() ) {

        // Only the presence of the registry table name is checked; its value is not compared with
        // anything.
        if ( StringUtils.isEmpty( effDatedRegistryTableName ) ) {
          errors.addError(
              ValidationErrorSeverity.ERROR, 0,
              PLDisplayKeys.Java_Metadata_Validation_EffDatedContainer_EffDatedRegistryTableNameNotDefined.localize(
                  entity.getEntityName()
              ), entity, new DefaultErrorEntityFactory()
          );
        }

        if ( StringUtils.isEmpty( effDatedBranchesField ) ) {
          errors.addError(
              ValidationErrorSeverity.ERROR, 0,
              PLDisplayKeys.Java_Metadata_Validation_EffDatedContainer_EffDatedBranchesFieldNotDefined.localize(
                  entity.getEntityName()
              ), entity, new DefaultErrorEntityFactory()
          );
        } else {
          final FieldNodeBase field = entity.getField( effDatedBranchesField );
          // The branches checks are chained: a missing field stops before the array test, and a
          // non-array field stops before the target test, so at most one of these errors is added.
          if ( field == null ) {
            errors.addError(
                ValidationErrorSeverity.ERROR, 0,
                PLDisplayKeys.Java_Metadata_Validation_EffDatedContainer_EffDatedBranchesFieldNotAField.localize(
                    entity.getEntityName(),
                    effDatedBranchesField
                ), entity, new DefaultErrorEntityFactory()
            );
          } else if ( !( field instanceof ArrayNode ) ) {
            errors.addError(
                ValidationErrorSeverity.ERROR, 0,
                PLDisplayKeys.Java_Metadata_Validation_EffDatedContainer_EffDatedBranchesFieldNotAnArray.localize(
                    entity.getEntityName(),
                    effDatedBranchesField
                ), entity, new DefaultErrorEntityFactory()
            );
          } else {
            final EntityNodeBase branchEntity = ( (ArrayNode) field ).getTargetEntity();
            // If the array has no resolved target entity, or that entity has no type, nothing is
            // reported.
            if ( branchEntity != null ) {
              final EntityTypeAttributes branchEntityType = branchEntity.getEntityType();
              // Together with the branch validator's foreign-key check, this requires container
              // and branch to point at entities of each other's type.
              if ( branchEntityType != null && !branchEntityType.isEffDatedBranch() ) {
                errors.addError(
                    ValidationErrorSeverity.ERROR, 0,
                    PLDisplayKeys.Java_Metadata_Validation_EffDatedContainer_EffDatedBranchesFieldDoesNotReferToAnEffDatedBranch.localize(
                        entity.getEntityName(),
                        effDatedBranchesField
                    ), entity, new DefaultErrorEntityFactory()
                );
              }
            }
          }
        }
      } else {
        // Both settings are checked separately here too, so a non-container that sets both
        // receives two errors.
        if ( !StringUtils.isEmpty( effDatedRegistryTableName ) ) {
          errors.addError(
              ValidationErrorSeverity.ERROR, 0,
              PLDisplayKeys.Java_Metadata_Validation_EffDatedRegistryTableNameDefinedOnEntityNotAnEffDatedContainer.localize(
                  entity.getEntityName()
              ), entity, new DefaultErrorEntityFactory()
          );
        }

        if ( !StringUtils.isEmpty( effDatedBranchesField ) ) {
          errors.addError(
              ValidationErrorSeverity.ERROR, 0,
              PLDisplayKeys.Java_Metadata_Validation_EffDatedBranchesFieldDefinedOnEntityNotAnEffDatedContainer.localize(
                  entity.getEntityName()
              ), entity, new DefaultErrorEntityFactory()
          );
        }
      }
    }
  }
}
