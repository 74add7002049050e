/*
 * Type info for a component entity type, built entirely by the shared entity type-info base.
 */
package com.elnovio.commons.entity.type2;

import gw.lang.reflect.ITypeInfo;

class ComponentTypeInfo extends EntityTypeInfoBase implements ITypeInfo
{
  public ComponentTypeInfo( IEntityTypeInternal componentType )
  {
    super( componentType );
  }
}
