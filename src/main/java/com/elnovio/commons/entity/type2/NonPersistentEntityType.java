/*
 * Entity type for a non-persistent data model entity. Its type info is an EntityTypeInfo over the
 * type's own type reference, and it never auto-splits.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.NonPersistentEntityNode;

/**
 * Non-persistent entity class loaded from the data model
 */
class NonPersistentEntityType extends EntityTypeBase
{
  public NonPersistentEntityType( NonPersistentEntityNode entityNode, CarbonEntityTypeLoader typeLoader )
  {
    super( entityNode, typeLoader );
  }

  @Override
  protected EntityTypeInfoBase createTypeInfo()
  {
    return new EntityTypeInfo( (IEntityTypeInternal) getTypeReference() );
  }

  public boolean isAutoSplit()
  {
    return false;
  }
}
