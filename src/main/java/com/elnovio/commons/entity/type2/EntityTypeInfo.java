/*
 * Concrete type info for entity types, with all behavior inherited from EntityTypeInfoBase.
 */
package com.elnovio.commons.entity.type2;

class EntityTypeInfo extends EntityTypeInfoBase
{
  public EntityTypeInfo(IEntityTypeInternal entityType)
  {
    super(entityType);
  }
}
