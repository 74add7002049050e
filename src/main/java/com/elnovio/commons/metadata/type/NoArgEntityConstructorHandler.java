/*
 * Constructor handler for an entity of the given type that takes no arguments. It creates the
 * entity in the bundle of the current thread's bundle provider.
 */
package com.elnovio.commons.metadata.type;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;

import gw.entity.IEntityType;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bundle;

public class NoArgEntityConstructorHandler implements IConstructorHandler
{
  private final IType _entityType;

  public NoArgEntityConstructorHandler(IType entityType) {
    _entityType = entityType;
  }

  public Object newInstance(Object... args) {
    // A null argument array is accepted the same way as an empty one.
    if (args != null && args.length > 0) {
      throw new IllegalArgumentException("Wrong number of arguments to constructor.");
    }

    BundleProvider bundleProvider = ThreadLocalBundleProvider.get();
    // Without a thread-local provider there is no bundle to create the entity in, so the call
    // fails instead of creating an entity that belongs to no bundle.
    if (bundleProvider == null) {
      throw new IllegalStateException("No thread-local bundle provider has been defined");
    }
    Bundle bundle = bundleProvider.getBundle();
    return bundle.newBeanInstance((IEntityType) _entityType);
  }
}
