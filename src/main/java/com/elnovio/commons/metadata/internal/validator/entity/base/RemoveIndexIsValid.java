/*
 * Adds no rules of its own: the entity's validateRemoveIndexes receives the shared errors
 * collection and reports into it directly.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;

public class RemoveIndexIsValid implements EntityValidator
{
  @Override
  public void validate( EntityNodeBase entity, ValidatorErrors errors )
  {
    entity.validateRemoveIndexes( errors );
  }
}
