/*
 * Base typekey whose code names an entity subtype: getEntityType turns the code into a full entity
 * type name and looks it up in the global module of the type system. The static helper finds the
 * typelist named after an entity's root type, so every subtype in a hierarchy shares one typelist.
 */
package com.elnovio.commons.typelist;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;

import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.lang.reflect.TypeSystem;

public abstract class SubtypeKey extends TypeKeyImpl implements gw.entity.SubtypeKey
{
  public static ITypeList getSubtypeTypeListForType( IEntityType type )
  {
    return MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType(type.getRootType().getRelativeName());
  }

  protected SubtypeKey( ITypeList type, String code )
  {
    super( type, code );
  }

  @Override
  public String getDescription()
  {
    return getDisplayName();
  }

  public IEntityType getEntityIntrinsicType()
  {
    return (IEntityTypeInternal) TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName( getCode() ), TypeSystem.getGlobalModule());
  }

  @Override
  public IEntityType getEntityType()
  {
    return getEntityIntrinsicType();
  }
}
