/*
 * Requires a non-abstract entity to give an adapter on each implements entry whose delegate,
 * looked up by name through the MetadataLoader, declares a non-empty requires value. A missing
 * adapter adds one ERROR on that entry.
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

import org.apache.commons.lang.StringUtils;

public class DelegateRequiresValidator implements EntityValidator {

  @Override
  public void validate(EntityNodeBase entity,
                       ValidatorErrors errors) {

    // Abstract entities are not checked
    if (!entity.isAbstract()) {
      for (ImplementsEntityNode delegateTo : entity.getImplementsEntities()) {
        String implementedEntity = delegateTo.getName();
        if (implementedEntity != null) {
          EntityNodeBase delegate = MetadataLoader.getInstance().getEntity(implementedEntity);
          // Names that resolve to nothing, or to an entity that is not a delegate, are skipped
          // here; DelegateInclusionValidator reports those cases.
          if (delegate instanceof DelegateNode) {
            if (!StringUtils.isEmpty(((DelegateNode) delegate).getRequires())) {
              // Either a null or a zero-length adapter counts as missing.
              if (StringUtils.isEmpty(delegateTo.getAdapter())) {
                errors.addError(ValidationErrorSeverity.ERROR, 0,
                        PLDisplayKeys.Java_Metadata_Validation_Delegate_NoAdapterForRequires.localize(implementedEntity),
                        delegateTo, new DefaultErrorEntityFactory());
              }
            }
          }

        }
      }
    }
  }
}
