/*
 * Checks that an extension's file name matches its typelist. Ignoring case, the file name must
 * either equal the typelist name or start with the typelist name followed by a dot.
 */
package com.elnovio.commons.metadata.internal.validator.typelist.extensions;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.TypelistExtensionValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.internal.validator.ValidatorUtil;
import com.elnovio.commons.metadata.schema.typelists2.TypelistExtensionNodeBase;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

public class TypelistExtensionNameIsValid implements TypelistExtensionValidator {

  public void validate(TypelistExtensionNodeBase extension, TypelistNode typelist, ValidatorErrors errors) {
    String typelistName = typelist.getName();
    String fileName = ValidatorUtil.getNodeFileName(extension);
    // If either name is null, the check is skipped. For typelist Status, "status" and "STATUS.x"
    // pass, but "StatusCodes.x" fails because the dot must come right after the name.
    if (fileName != null && typelistName != null &&
        !typelistName.toLowerCase().equals(fileName.toLowerCase()) &&
        !fileName.toLowerCase().startsWith(typelistName.toLowerCase() + ".")) {
      // The error is attached to the typelist node rather than to the extension, and it uses the
      // entity error factory instead of the typelist factory used by the other validators here.
      errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_TypelistExtension_InvalidExtensionFileName.localize(fileName, typelistName, typelistName, typelistName + "."), typelist, new DefaultErrorEntityFactory());
    }
  }

}
