/*
 * Constructor handler that creates an entity of the given type in the bundle supplied by its
 * single BundleProvider argument, and rejects any other argument shape with an exception.
 */
package com.elnovio.commons.metadata.type;

import com.elnovio.commons.entity.BundleProvider;

import gw.entity.IEntityType;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bundle;

public class EntityConstructorHandler implements IConstructorHandler
{
  private final IType _entityType;

  public EntityConstructorHandler(IType entityType) {
    _entityType = entityType;
  }

  public Object newInstance(Object... args) {
    // A null argument array, no argument or more than one argument all end in the "Wrong number of
    // arguments" exception.
    if (args != null && args.length == 1) {
      if (args[0] == null) {
        throw new NullPointerException();
      } else if (!(args[0] instanceof BundleProvider)) {
        throw new IllegalArgumentException(args[0] + " is not a proper BundleProvider type.");
      }

      // The new bean belongs to the provider's bundle, so a caller chooses the bundle by choosing
      // the provider.
      Bundle bundle = ((BundleProvider) args[0]).getBundle();
      return bundle.newBeanInstance((IEntityType) _entityType);
    } else {
      throw new IllegalArgumentException("Wrong number of arguments to constructor.");
    }
  }
}
