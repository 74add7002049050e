/*
 * Contract for checking an extension node against the entity it extends, with problems added to
 * the shared error collector.
 */
package com.elnovio.commons.metadata.internal.validator;

import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.ExtensionNodeBase;

public interface EntityExtensionValidator extends IMetadataValidator
{
  void validate( ExtensionNodeBase extensionNode, EntityNodeBase parent, ValidatorErrors errors );
}
