/*
 * Checks two or more extensions of one entity together; the registry calls it only when more than
 * one extension exists.
 */
package com.elnovio.commons.metadata.internal.validator;

import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExtensionNodeBase;

public interface MultipleEntityExtensionsValidator extends IMetadataValidator
{
  public void validate(Iterable<? extends ExtensionNodeBase> extensions, EntityNodeBase entity, final ValidatorErrors errors);
}
