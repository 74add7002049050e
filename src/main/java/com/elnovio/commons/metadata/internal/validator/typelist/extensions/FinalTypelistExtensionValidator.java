/*
 * Rejects extensions that would change a typelist marked final, and lets everything through when
 * the typelist is not final. For a final typelist, an external extension may only repeat typecodes
 * the typelist already has, and each new code adds an error on that typecode. An internal
 * extension is rejected outright unless the file name of its location ends with "tix". Errors go
 * into the supplied ValidatorErrors, and nothing is returned.
 */
package com.elnovio.commons.metadata.internal.validator.typelist.extensions;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorTypelistFactory;
import com.elnovio.commons.metadata.internal.validator.TypelistExtensionValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.typelists2.ExternalTypelistExtensionNode;
import com.elnovio.commons.metadata.schema.typelists2.InternalTypelistExtensionNode;
import com.elnovio.commons.metadata.schema.typelists2.TypecodeNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistExtensionNodeBase;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

public class FinalTypelistExtensionValidator implements TypelistExtensionValidator {

  public void validate(TypelistExtensionNodeBase extension, TypelistNode typelist, ValidatorErrors errors) {
    if (typelist.isFinal()) {
      if (extension instanceof ExternalTypelistExtensionNode) {
        for (TypecodeNode extCode : extension.getTypecodes()) {
          // The lookup uses the code exactly as the extension writes it. For example, if a final
          // typelist has only code a and an external extension lists a and b, one error is
          // reported, for b.
          if (typelist.getTypecode(extCode.getCode()) == null) {
            errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typecode_CannotDeclareNewInExtensionToFinalTypelist.localize(typelist.getName(), extCode.getCode()), extCode, new DefaultErrorTypelistFactory());
          }
        }
      } else if (extension instanceof InternalTypelistExtensionNode && !extension.getLocation().getFileName().endsWith("tix")) {
        // The rejection depends on the extension's location file name, so an internal extension
        // whose file name ends in "tix" passes even against a final typelist. The error is
        // attached to the extension itself, not to a typecode.
        errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typelist_IllegalInternalExtension.localize(extension.getLocation().getFileName()), extension, new DefaultErrorTypelistFactory());
      }
    }
  }
}
