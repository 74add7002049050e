/*
 * Reports typecodes defined more than once across all extensions of one typelist. Codes are
 * compared without regard to case. The first definition met in iteration order is kept as the
 * reference, so each later duplicate is reported against it, with both locations.
 */
package com.elnovio.commons.metadata.internal.validator.typelist.extensions;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorTypelistFactory;
import com.elnovio.commons.metadata.internal.validator.MultipleTypelistExtensionsValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.typelists2.TypecodeNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistExtensionNodeBase;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.HashMap;
import java.util.Map;

public class MultipleTypelistExtensionsCodeValidator implements MultipleTypelistExtensionsValidator {

  public void validate(Iterable<? extends TypelistExtensionNodeBase> extensions, TypelistNode typelist, ValidatorErrors errors) {
    Map<String, TypecodeNode> typecodeMap = new HashMap<>();
    for (TypelistExtensionNodeBase extension : extensions) {
      for (TypecodeNode typecode : extension.getTypecodes()) {
        String code = typecode.getCode();
        // Typecodes without a code are skipped, so they can never clash with each other.
        if (code == null) {
          continue;
        }
        // Lower-casing makes "Open" and "open" one key, while the message still shows the later
        // node's code as written.
        code = code.toLowerCase();

        // Only the first definition is stored. With three definitions of x, the second and the
        // third each get an error naming the first one's location.
        if (!typecodeMap.containsKey(code)) {
          typecodeMap.put(code, typecode);
        } else {
          errors.addError(ValidationErrorSeverity.ERROR, 0, PLDisplayKeys.Java_Metadata_Validation_Typecode_CannotHaveMultipleDefinitions.localize(typelist.getName(), typecode.getCode(), typecodeMap.get(code).getLocation(), typecode.getLocation()), typecode, new DefaultErrorTypelistFactory());
        }
      }
    }
  }
}
