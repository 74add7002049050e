/*
 * Type info for a delegate entity type, built entirely by the shared entity type-info base.
 */
package com.elnovio.commons.entity.type2;

import gw.lang.reflect.ITypeInfo;

class DelegateTypeInfo extends EntityTypeInfoBase implements ITypeInfo
{
  public DelegateTypeInfo( IEntityTypeInternal entityType )
  {
    super( entityType );
  }
}
