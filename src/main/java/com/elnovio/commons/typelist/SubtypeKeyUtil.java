/*
 * Finds the typekey for an entity subtype by looking in its root type's subtype typelist for the
 * key coded with the subtype's relative name. The instanceof check comes before the casts, so a
 * non-entity type is rejected by ArgCheck rather than failing on a cast.
 */
package com.elnovio.commons.typelist;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;

import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.lang.reflect.IType;
import gw.pl.util.ArgCheck;

public class SubtypeKeyUtil
{
  private SubtypeKeyUtil() {}

  public static SubtypeKey getSubtypeKeyForSubType( IType subType )
  {
    ArgCheck.isTrue( subType instanceof IEntityTypeInternal, "subType must be an entity type" );
    ITypeList subtype = SubtypeKey.getSubtypeTypeListForType((IEntityType)subType);
    ArgCheck.nonNull( ((IEntityType)subType).getRootType().getRelativeName(), "relative name is null" );
    ArgCheck.nonNull( subtype, "Subtype is null" );
    ArgCheck.nonNull( subtype.getRelativeName(), "Relative name of subtype is null" );
    return (SubtypeKey) subtype.getTypeKey( subType.getRelativeName() );
  }
}
