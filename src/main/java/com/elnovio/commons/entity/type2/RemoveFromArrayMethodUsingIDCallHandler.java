/*
 * Handles the Key-taking overload of removeFrom<Property>: it shares the name of the bean-taking
 * handler, but its sole parameter is a Key.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.util.ClassUtil;

class RemoveFromArrayMethodUsingIDCallHandler extends EntityMethodCallHandlerBase
{
  private final IArrayPropInfoInternal _property;

  public RemoveFromArrayMethodUsingIDCallHandler( IArrayPropInfoInternal property )
  {
    super( property.getOwnersType(), "removeFrom" + ClassUtil.getNameWithFirstLetterCapped( property.getName() ), TypeSystem.get( Key.class ) );
    _property = property;
  }

  protected Object invokeMethodDynamically( Object ctx, Object... args )
  {
    // The key is resolved to a bean through the receiver's own bundle, and that bean is removed
    // from the array.
    InternalMethods.asBeanInternal( (Bean) ctx ).removeArrayElement( _property, ((Bean) ctx).getBundle().loadBean( (Key) args[0] ) );
    return null;
  }

}
