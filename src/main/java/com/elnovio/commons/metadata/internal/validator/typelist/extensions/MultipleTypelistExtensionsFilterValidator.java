/*
 * Reports typefilters whose names appear more than once across all extensions of one typelist.
 * Names are compared without regard to case. The first typefilter met in iteration order is the
 * reference that each later duplicate is reported against, with both locations, and the error goes
 * on the duplicate node.
 */
package com.elnovio.commons.metadata.internal.validator.typelist.extensions;

import com.elnovio.commons.metadata.internal.validator.DefaultErrorTypelistFactory;
import com.elnovio.commons.metadata.internal.validator.MultipleTypelistExtensionsValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.typelists2.TypefilterNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistExtensionNodeBase;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.HashMap;
import java.util.Map;

public class MultipleTypelistExtensionsFilterValidator implements MultipleTypelistExtensionsValidator {

  public void validate(Iterable<? extends TypelistExtensionNodeBase> extensions, TypelistNode typelist, ValidatorErrors errors) {
    Map<String, TypefilterNode> typefilterMap = new HashMap<>();
    for (TypelistExtensionNodeBase extension : extensions) {
      for (TypefilterNode typefilter : extension.getTypefilters()) {
        String name = typefilter.getName();
        // Typefilters without a name are skipped and never count as duplicates.
        if (name == null) {
          continue;
        }
        // The key is lower-cased, so "Active" and "active" clash, but the message uses the later
        // filter's original spelling.
        name = name.toLowerCase();

        // The map keeps the first filter for each key. For three filters named f, the second and
        // the third each produce one error pointing back at the first.
        if (!typefilterMap.containsKey(name)) {
          typefilterMap.put(name, typefilter);
        } else {
          errors.addError(ValidationErrorSeverity.ERROR, 0,
            PLDisplayKeys.Java_Metadata_Validation_Typefilter_CannotHaveMultipleDefinitions.localize(
              typelist.getName(), typefilter.getName(), typefilterMap.get(name).getLocation(), typefilter.getLocation()), typefilter, new DefaultErrorTypelistFactory());
        }
      }
    }
  }
}
