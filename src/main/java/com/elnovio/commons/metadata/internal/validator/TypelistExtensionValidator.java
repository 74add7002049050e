/*
 * Checks one typelist extension against its base typelist; the registry binds reported errors to
 * the typelist.
 */
package com.elnovio.commons.metadata.internal.validator;

import com.elnovio.commons.metadata.schema.typelists2.TypelistExtensionNodeBase;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

public interface TypelistExtensionValidator extends IMetadataValidator
{
  public void validate(TypelistExtensionNodeBase extension, TypelistNode typelist, final ValidatorErrors errors);
}
