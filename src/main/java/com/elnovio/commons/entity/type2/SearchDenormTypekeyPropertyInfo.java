/*
 * Does the same for a denormalized search typekey. On each call it reads the typekey's metadata
 * node to find the owner's property that refers to the source object, and it looks up the source
 * entity type by full name to find the source property whose value the typekey copies.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.metadata.schema.dm2.ITypekeyNode;

import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

/**
 * A typekey property info for search denormalized columns.
 *
 */

class SearchDenormTypekeyPropertyInfo extends TypekeyPropertyInfo
    implements ISearchDenormPropertyInfo
{
  SearchDenormTypekeyPropertyInfo( ITypekeyNode typekey, EntityTypeInfoBase typeInfo )
    {
    super( typekey, typeInfo );
    }

  @Override
  public IEntityPropertyInfo getSourceObjectProperty()
    {
    return (IEntityPropertyInfo) getContainer().getProperty( getFieldNode().getSourceObjectField().getName() );
    }

  @Override
  public IEntityPropertyInfo getSourceProperty()
    {
    IType sourceType = TypeSystem.getByFullName( EntityUtil.getEntityTypeName( getFieldNode().getSourceEntityName() ) );
    return (IEntityPropertyInfo) sourceType.getTypeInfo().getProperty( getFieldNode().getSourceField().getName() );
    }
}
