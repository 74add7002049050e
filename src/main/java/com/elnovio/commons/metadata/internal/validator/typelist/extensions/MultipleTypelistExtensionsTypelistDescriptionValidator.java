/*
 * Warns when more than one extension of a typelist sets a description. Extensions whose
 * description is null or empty are ignored. The first extension with a description is remembered,
 * and the second one found triggers a single warning that names both locations.
 */
package com.elnovio.commons.metadata.internal.validator.typelist.extensions;

import com.google.gdata.util.common.base.StringUtil;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorTypelistFactory;
import com.elnovio.commons.metadata.internal.validator.MultipleTypelistExtensionsValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.typelists2.TypelistExtensionNodeBase;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

public class MultipleTypelistExtensionsTypelistDescriptionValidator implements MultipleTypelistExtensionsValidator {

  public void validate(Iterable<? extends TypelistExtensionNodeBase> extensions, TypelistNode typelist, ValidatorErrors errors) {
    TypelistExtensionNodeBase firstDescFound = null;
    for (TypelistExtensionNodeBase extension : extensions) {
      String desc = extension.getDesc();
      // The null test comes first, so StringUtil.isEmpty only ever sees a non-null string.
      if (desc == null || StringUtil.isEmpty(desc)) {
        continue;
      }

      if (firstDescFound == null) {
        firstDescFound = extension;
      } else {
        // This check uses WARNING severity, unlike the ERROR level used by the other checks here,
        // and the warning is attached to the second extension.
        errors.addError(ValidationErrorSeverity.WARNING, 0,
          PLDisplayKeys.Java_Metadata_Validation_Typelist_CannotHaveMultipleDescriptions.localize(typelist.getName(), firstDescFound.getLocation(), extension.getLocation()), extension, new DefaultErrorTypelistFactory());
        // Stopping here caps the output at one warning per typelist, so a third description is not
        // reported separately.
        break;
      }
    }
  }
}
