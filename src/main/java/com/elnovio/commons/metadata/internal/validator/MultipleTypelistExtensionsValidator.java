/*
 * Checks two or more extensions of one typelist together; the registry calls it only when more
 * than one extension exists.
 */
package com.elnovio.commons.metadata.internal.validator;

import com.elnovio.commons.metadata.schema.typelists2.TypelistExtensionNodeBase;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

public interface MultipleTypelistExtensionsValidator extends IMetadataValidator
{
  public void validate(Iterable<? extends TypelistExtensionNodeBase> extensions, TypelistNode typelist, final ValidatorErrors errors);
}
