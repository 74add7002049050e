/*
 * Checks every tag on each field the entity declares itself. The tag name must be one of the names
 * the metadata loader knows, and a known name may appear only once per field. Errors attach to the
 * offending tag node rather than to the entity.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ITagNode;
import com.elnovio.commons.metadata.schema.dm2.TagNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.HashSet;
import java.util.Set;

/**
 * Verify that field tag actually exist in the metadata.
 */
public class FieldTagIsValid implements EntityValidator {

  @Override
  public void validate(EntityNodeBase entity, ValidatorErrors errors) {
    final String entityName = entity.getEntityName();
    for (FieldNodeBase field : entity.getDeclaredFields()) {
      validateFieldTag(field, entityName, errors);
    }
  }

  private void validateFieldTag(final FieldNodeBase field, final String entityName, final ValidatorErrors errors) {
    // A fresh set is created per field, so the same tag on two different fields is allowed.
    final Set<String> stored = new HashSet<String>();
    for (ITagNode tagData : field.getTags()) {
      final String tagName = tagData.getName();
      if (MetadataLoader.getInstance().getTagNames().contains(tagName)) {
        // Set.add returns false on the second occurrence, so a tag listed three times yields two
        // errors.
        if (!stored.add(tagName)) {
          errors.addError(ValidationErrorSeverity.ERROR, 0,
              PLDisplayKeys.Java_Metadata_Validation_Tag_CannotDefineOnFieldMoreThanOnce.localize(
                  tagName, field.getName(), entityName), (TagNode)tagData, new DefaultErrorEntityFactory());
        }
      } else {
        // Unknown names are never added to the set, so each repeat of an unknown tag is reported
        // as unknown again, not as a duplicate.
        errors.addError(ValidationErrorSeverity.ERROR, 0,
            PLDisplayKeys.Java_Metadata_Validation_Tag_CannotDefineOnFieldWithTagNameDoesNotExist.localize(
                tagName, field.getName(), entityName), (TagNode) tagData, new DefaultErrorEntityFactory());
      }
    }
  }
}
