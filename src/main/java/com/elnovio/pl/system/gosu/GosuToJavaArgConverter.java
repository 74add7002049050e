/*
 * Converts arguments and results between internal and external forms when a call goes to a class
 * loaded by a plugin container that does external conversion. The single instance is built lazily
 * on the first instance() call and captures the Gosu class loader at that moment. If that loader
 * is null, isExternal is false and all values pass through unchanged. The converter is looked up
 * from PLDependencies on each call, so a missing converter also leaves values untouched.
 */
package com.elnovio.pl.system.gosu;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.external.ExternalClassConverter;
import com.elnovio.pl.system.integration.plugins.PluginContainer;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaType;
import gw.util.concurrent.LockingLazyVar;

class GosuToJavaArgConverter {
  private static final LockingLazyVar<GosuToJavaArgConverter> INSTANCE = new LockingLazyVar<GosuToJavaArgConverter>() {
    @Override
    protected GosuToJavaArgConverter init() {
      return new GosuToJavaArgConverter();
    }
  };
  private ClassLoader _classLoader;

  public static GosuToJavaArgConverter instance() {
    return INSTANCE.get();
  }

  private GosuToJavaArgConverter() {
    this(getGosuClassLoader());
  }

  GosuToJavaArgConverter(ClassLoader classLoader) {
    _classLoader = classLoader;
  }

  public Object[] convertToExternalIfNecessary(Object[] args, Class[] argTypes, Class methodOwner) {
    if (!isExternal(methodOwner)) {
      return args;
    }

    ExternalClassConverter converter = getConverter();
    if (converter == null)
      return args;
    return converter.convertToExternal(args, argTypes);
  }

  public Object convertToInternalIfNecessary(Object obj, Class methodOwner) {
    ExternalClassConverter converter = getConverter();
    if (converter != null && isExternal(methodOwner)) {
      // The converter works on arrays, so the single value is wrapped in a one-element array and
      // element 0 of the result is returned.
      return converter.convertToInternal(new Object[]{obj})[0];
    } else {
      return obj;
    }
  }

  public boolean isExternal(Class methodOwner) {
    IType owner = TypeSystem.get(methodOwner);
    // Java types whose relative name starts with "_java_" are never treated as external, whatever
    // loaded them.
    if (owner instanceof IJavaType && owner.getRelativeName().startsWith("_java_"))
        return false;
    return _classLoader != null &&
           methodOwner.getClassLoader() instanceof PluginContainer &&
           ((PluginContainer) methodOwner.getClassLoader()).doesExternalConversion();
  }

  private ExternalClassConverter getConverter() {
    return PLDependencies.getExternalClassConverter();
  }

  private static ClassLoader getGosuClassLoader() {
    ClassLoader gosuClassLoader = GosuPluginContainer.instance();
    // When the container is the same loader that loaded GosuPluginContainer, null is kept, which
    // makes isExternal false for every owner.
    if (gosuClassLoader == GosuPluginContainer.class.getClassLoader()) {
      // This is the bootstrap.
      return null;
    } else {
      return gosuClassLoader;
    }
  }
}
