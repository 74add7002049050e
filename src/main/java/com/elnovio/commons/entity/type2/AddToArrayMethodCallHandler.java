/*
 * Handles calls to an entity's generated add method for one array, for example addToItems for an
 * array named items, registered on the array owner's type with the component entity type as its
 * parameter. On invocation it adds the single bean argument to that array on the target bean.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.util.ClassUtil;

class AddToArrayMethodCallHandler extends EntityMethodCallHandlerBase
{
  private final IArrayPropertyInfo _property;

  public AddToArrayMethodCallHandler( IArrayPropertyInfo property )
  {
    super( (IEntityTypeInternal)property.getOwnersType(),
      "addTo" + ClassUtil.getNameWithFirstLetterCapped( property.getName()),
      InternalMethods.asIArrayPropInfoInternal(property).getComponentEntityType() );
    _property = property;
  }

  @Override
  protected Object invokeMethodDynamically( Object ctx, Object... args )
  {
    InternalMethods.asBeanInternal(((Bean) ctx)).addArrayElement(_property, (Bean)args[0]);
    return null;
  }
  
}
