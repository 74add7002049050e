/*
 * Checks one typelist, reporting each problem through the given error sink.
 */
package com.elnovio.commons.metadata.internal.validator;

import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

public interface TypelistValidator extends IMetadataValidator
{

  public void validate(TypelistNode typelist, final ValidatorErrors errors);
}
