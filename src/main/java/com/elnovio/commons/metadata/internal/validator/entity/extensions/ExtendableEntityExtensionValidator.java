/*
 * Limits what an external or view entity extension may add to an entity that is not extendable.
 * Each top-level child of such an extension is checked on its own. Indexes are allowed. Column
 * overrides are allowed only in a narrow form: the name attribute alone, with child column params
 * named validator or logicalSize. Any other element is reported as prohibited. All errors are
 * reported against the extension and cite its file name, and no other extension kind or extendable
 * entity is checked here.
 */
package com.elnovio.commons.metadata.internal.validator.entity.extensions;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityExtensionValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.ColumnOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.ColumnParamNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExtensionNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExternalExtensionNode;
import com.elnovio.commons.metadata.schema.dm2.IndexNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityExtensionNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.parser2.PLXMLNode;

import java.util.Set;

/**
 * Validates external and view entity extensions of non-extendable entities
 * @see EntityExtensionValidator
 */
public class ExtendableEntityExtensionValidator implements EntityExtensionValidator {
  /**
   * The name attribute is the only one a column override may carry; any other attribute name ends
   * up in the difference computed below.
   */
  private static final Set<String> ALLOWED_COLUMN_OVERRIDE_ATTRIBUTES = ImmutableSet.of(ColumnOverrideNode.NAME.getAttributeName());
  /**
   * Column param names are matched against these two strings exactly, including case.
   */
  private static final Set<String> ALLOWED_COLUMN_PARAM_OVERRIDES = ImmutableSet.of("validator", "logicalSize");

  public void validate(ExtensionNodeBase extension, EntityNodeBase entity, ValidatorErrors errors) {
    if ((extension instanceof ExternalExtensionNode || extension instanceof ViewEntityExtensionNode)
        && !entity.isExtendable()) {
      for (PLXMLNode child : extension.getChildren()) {
        checkExtensionAllowed(child, extension, errors);
      }
    }
  }

  private void checkExtensionAllowed(PLXMLNode child, ExtensionNodeBase extension, ValidatorErrors errors) {
    // Indexes are accepted without inspecting their contents.
    if (child instanceof IndexNode) {
      return;
    }
    if (child instanceof ColumnOverrideNode) {
      // Sets.difference gives the override's attribute names that are not allowed. For example,
      // attributes {name, nullok} yield {nullok}, and the whole set is reported in a single error.
      Sets.SetView<String> diff = Sets.difference(child.getAttributes().keySet(), ALLOWED_COLUMN_OVERRIDE_ATTRIBUTES);
      if (!diff.isEmpty()) {
        errors.addError(ValidationErrorSeverity.ERROR,
            0,
            PLDisplayKeys.Java_Metadata_Validation_ColumnOverride_CannotHaveProhibitedAttribute.localize(extension.getLocation().getFileName(),
                ((ColumnOverrideNode) child).getName(), diff),
                extension, new DefaultErrorEntityFactory());
      }

      // Each grandchild is checked separately, so one override can produce several errors in
      // addition to the attribute error.
      for (PLXMLNode grandChild : child.getChildren()) {
        if ((!(grandChild instanceof ColumnParamNode))) {
          errors.addError(ValidationErrorSeverity.ERROR,
              0,
              PLDisplayKeys.Java_Metadata_Validation_ColumnOverride_CannotHaveProhibitedChildElement.localize(extension.getLocation().getFileName(),
                  ((ColumnOverrideNode) child).getName(), grandChild.getQName()),
                  extension, new DefaultErrorEntityFactory());
        } else {
          if (!ALLOWED_COLUMN_PARAM_OVERRIDES.contains(((ColumnParamNode) grandChild).getName())) {
            errors.addError(ValidationErrorSeverity.ERROR,
                0,
                PLDisplayKeys.Java_Metadata_Validation_ColumnOverride_CannotHaveProhibitedChildParameter.localize(extension.getLocation().getFileName(),
                    ((ColumnOverrideNode) child).getName(), ((ColumnParamNode) grandChild).getName()),
                    extension, new DefaultErrorEntityFactory());
          }
        }
      }
      // Returning here keeps column overrides out of the generic prohibited-element error below.
      return;
    }
    // Reached for any child that is neither an index nor a column override.
    errors.addError(ValidationErrorSeverity.ERROR,
        0,
        PLDisplayKeys.Java_Metadata_Validation_EntityExtension_CannotHaveProhibitedElement.localize(extension.getLocation().getFileName(), child.getQName()),
        extension, new DefaultErrorEntityFactory());
  }
}
