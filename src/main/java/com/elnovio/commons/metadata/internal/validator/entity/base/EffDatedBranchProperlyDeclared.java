/*
 * Checks that an effective-dated entity names, through getEffDatedBranchType, an existing entity
 * whose own type is an effective-dated branch. The three failures (no branch type, unknown branch
 * entity, wrong branch kind) are tried in that order and exclude one another, so an entity gets at
 * most one error from this check.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.loader2.EntityTypeAttributes;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import org.apache.commons.lang.StringUtils;

public class EffDatedBranchProperlyDeclared implements EntityValidator {

  @Override
  public void validate(EntityNodeBase entity,
                       ValidatorErrors errors) {
    // An effective dated entity must declare an existing effective dated branch type
    EntityTypeAttributes entityType = entity.getEntityType();
    // Entities with no type attributes, or whose type is not effective-dated, are not checked.
    if( null != entityType && entityType.isEffDated()) {
      // Null and zero-length branch type names both count as missing.
      if (StringUtils.isEmpty(entity.getEffDatedBranchType())) {
        errors.addError(ValidationErrorSeverity.ERROR, 0 /*errorCode*/,
                PLDisplayKeys.Java_Metadata_Validation_EffDated_NoEffDatedBranchType
                        .localize(entity.getEntityName()),
                entity, new DefaultErrorEntityFactory());
      } 
      else {
        EntityNodeBase effDatedBranchOD =
          MetadataLoader.getInstance().getEntity(entity.getEffDatedBranchType());
        if (null == effDatedBranchOD) {
          errors.addError(ValidationErrorSeverity.ERROR, 0 /*errorCode*/,
                  PLDisplayKeys.Java_Metadata_Validation_EffDated_EffDatedBranchTypeEntityDoesNotExist
                          .localize(entity.getEntityName(), entity.getEffDatedBranchType()),
                  entity, new DefaultErrorEntityFactory());
        }
        else {
          // The branch entity exists but its type attributes do not mark it as an effective-dated
          // branch. The error names only the validating entity, not the branch type.
          if ( ! effDatedBranchOD.getEntityType().isEffDatedBranch() ) {
            errors.addError(ValidationErrorSeverity.ERROR, 0 /*errorCode*/,
                    PLDisplayKeys.Java_Metadata_Validation_EffDated_InvalidEffDatedBranchType
                            .localize(entity.getEntityName()),
                    entity, new DefaultErrorEntityFactory());
          }
        }
      }
    }
  }
}
