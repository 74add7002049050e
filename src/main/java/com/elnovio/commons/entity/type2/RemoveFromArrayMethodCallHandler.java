/*
 * Handles removeFrom<Property> on an array's owning entity, for example removeFromContacts for the
 * array contacts, taking one bean of the component entity type.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.persistence.core.Bean;
import gw.pl.util.ClassUtil;

class RemoveFromArrayMethodCallHandler extends EntityMethodCallHandlerBase
{
  private final IArrayPropInfoInternal _property;

  public RemoveFromArrayMethodCallHandler( IArrayPropInfoInternal property )
  {
    super( property.getOwnersType(), "removeFrom" + ClassUtil.getNameWithFirstLetterCapped( property.getName() ), property.getComponentEntityType() );
    _property = property;
  }

  protected Object invokeMethodDynamically( Object ctx, Object... args )
  {
    // The receiver and the sole argument are cast to Bean before removal, and null is returned.
    InternalMethods.asBeanInternal( (Bean) ctx ).removeArrayElement( _property, (Bean) args[0] );
    return null;
  }

}
