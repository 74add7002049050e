/*
 * Checks each implements-entity entry of an entity: a name may be included only once, it must name
 * an entity known to the MetadataLoader, that entity must be a DelegateNode, and an effdated-only
 * delegate may be included only by an effective-dated entity. Each failure adds one ERROR attached
 * to the offending entry.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.DelegateNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ImplementsEntityNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.HashSet;
import java.util.Set;

public class DelegateInclusionValidator implements EntityValidator {

  @Override
  public void validate(EntityNodeBase entity,
                       ValidatorErrors errors) {
    // Names already seen. When Set.add returns false the entry is a repeat, which is reported and
    // not looked up again. A missing name included twice therefore yields one does-not-exist error
    // from its first occurrence plus one duplicate error per repeat.
    Set<String> includedDelegates = new HashSet<String>();
    for (ImplementsEntityNode delegatesToData : entity.getImplementsEntities()) {
      String implementedEntity = delegatesToData.getName();
      // Entries without a name are skipped silently.
      if (implementedEntity != null) {
        // Validate duplicated included delegate
        if (!includedDelegates.add(implementedEntity)) {
          errors.addError(ValidationErrorSeverity.ERROR, 0,
                  PLDisplayKeys.Java_Metadata_Validation_Delegate_DuplicateInclusion.localize(implementedEntity),
                  delegatesToData, new DefaultErrorEntityFactory());
        } else {
          // Validate included entity is a Delegate and exists
          EntityNodeBase delegate = MetadataLoader.getInstance().getEntity(implementedEntity);
          if (delegate == null) {
            errors.addError(ValidationErrorSeverity.ERROR, 0,
                    PLDisplayKeys.Java_Metadata_Validation_Delegate_DoesNotExist.localize(implementedEntity),
                    delegatesToData, new DefaultErrorEntityFactory());
          } else if (!(delegate instanceof DelegateNode)) {
            errors.addError(ValidationErrorSeverity.ERROR, 0,
                    PLDisplayKeys.Java_Metadata_Validation_Delegate_InvalidDelegate.localize(implementedEntity),
                    delegatesToData, new DefaultErrorEntityFactory());
          } else {
            // Validate included entity is proper to the including entity
            if (((DelegateNode) delegate).isEffdatedOnly() && !entity.getEntityType().isEffDated()) {
              // Reached only for a DelegateNode flagged effdated-only that is included by a
              // non-effective-dated entity; delegates without that flag pass for any including
              // entity.
              errors.addError(ValidationErrorSeverity.ERROR, 0,
                      PLDisplayKeys.Java_Metadata_Validation_Delegate_IncludeEffDatedOnlyDelegateOnNonEffDatedEntity.localize(implementedEntity),
                      delegatesToData, new DefaultErrorEntityFactory());
            }
          }
        }
      }
    }
  }
}
