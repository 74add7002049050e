/*
 * Across the external extensions of one entity, reports two problems: a field overridden in more
 * than one place, and an override of a field the entity lacks. Other extension kinds are ignored,
 * and overrides with a null name are skipped. A map keeps the first override seen for each name. A
 * later override with the same name that does not compare equal to it is reported at the later
 * override, citing both locations. The missing-field check then runs for every override, whether
 * or not it was a duplicate.
 */
package com.elnovio.commons.metadata.internal.validator.entity.extensions;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.MultipleEntityExtensionsValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExternalExtensionNode;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldOverrideNodeBase;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.HashMap;
import java.util.Map;

public class MultipleEntityExtensionsFieldOverridesValidator implements MultipleEntityExtensionsValidator {

  public void validate(Iterable<? extends ExtensionNodeBase> extensions, EntityNodeBase entity, ValidatorErrors errors) {
    Map<String, FieldOverrideNodeBase> overrideNames = new HashMap<String, FieldOverrideNodeBase>();
    for(ExtensionNodeBase ext : extensions) {
      if(ext instanceof ExternalExtensionNode) {
        for(FieldOverrideNodeBase fieldOverride : ((ExternalExtensionNode)ext).getFieldOverrides()) {
          String overrideName = fieldOverride.getName();
          if(overrideName == null) {
            continue;
          }
          
          // Make sure that the field override is not defined on another entity extension
          if(overrideNames.get(overrideName) != null) {
            // An override that equals the stored one by its equals method raises no error. A
            // conflicting one is not stored, so later overrides of the same name are still
            // compared with the first.
            if(!overrideNames.get(overrideName).equals(fieldOverride)) {
              errors.addError(
                ValidationErrorSeverity.ERROR,   
                0, 
                PLDisplayKeys.Java_Metadata_Validation_CannotOverrideSameFiledMoreThanOnce.localize(
                  ext.getEntityName(), 
                  overrideName,
                  fieldOverride.getLocation(),
                  overrideNames.get(overrideName).getLocation()),
                  fieldOverride,
                  new DefaultErrorEntityFactory());
            }
          }
          else {
            overrideNames.put(overrideName, fieldOverride);
          }
          
          // Make sure that the field exists in the entity being extended
          FieldNodeBase field = entity.getField(overrideName);
          // A duplicate override of a missing field therefore gets two errors, one from the
          // duplicate check and one from this check.
          if(field == null) {
            errors.addError(
              ValidationErrorSeverity.ERROR,   
              0, 
              PLDisplayKeys.Java_Metadata_Validation_CannotOverrideFieldDoesNotExist.localize(
                ext.getEntityName(), 
                overrideName,
                fieldOverride.getLocation()),
                fieldOverride,
                new DefaultErrorEntityFactory());
          }       
        }
      }
    }
  }
    
}
