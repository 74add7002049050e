/*
 * Contract for checking a single entity node, adding any problems to errors.
 */
package com.elnovio.commons.metadata.internal.validator;

import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;

public interface EntityValidator extends IMetadataValidator
{
  void validate(EntityNodeBase entityNode, ValidatorErrors errors);
}
