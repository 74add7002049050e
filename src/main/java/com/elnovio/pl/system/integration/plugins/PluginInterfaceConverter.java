/*
 * Maps the methods of internal plugin interfaces to those of their external counterparts and back,
 * and builds dynamic proxies whose PluginCallConverter handlers carry calls across that boundary.
 * The external class for each type comes from the ExternalClassIdentifier. An interface is
 * converted lazily the first time an external method or interface is requested for it, and both
 * directions are cached together. External-side lookups succeed only after that conversion,
 * because getInternalMethodMap never converts and throws instead.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.system.entity.external.ExternalClassConverter;
import com.elnovio.pl.system.entity.external.ExternalClassIdentifier;
import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.reflect.ClassUtil;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class PluginInterfaceConverter {
  private final ConcurrentHashMap<Class<?>, MethodMap> _externalByInternal = new ConcurrentHashMap<Class<?>, MethodMap>();
  private final ConcurrentHashMap<Class<?>, MethodMap> _internalByExternal = new ConcurrentHashMap<Class<?>, MethodMap>();
  private final ExternalClassIdentifier _externalClassIdentifier;

  public PluginInterfaceConverter(ExternalClassIdentifier externalClassIdentifier) {
    _externalClassIdentifier = externalClassIdentifier;
  }

  public Method getExternalMethod(Method internalMethod) {
    return getExternalMethodMap(internalMethod.getDeclaringClass()).get(internalMethod);
  }

  public Method getInternalMethod(Method externalMethod) {
    return getInternalMethodMap(externalMethod.getDeclaringClass()).get(externalMethod);
  }

  public Class getExternalInterface(Class internalInterface) {
    return getExternalMethodMap(internalInterface).getMappedClass();
  }

  public Class getInternalInterface(Class externalInterface) {
    return getInternalMethodMap(externalInterface).getMappedClass();
  }

  public <T extends InternalPlugin> T getInternalProxy(Class<T> internalInterface,
                                        Object externalPlugin,
                                        ExternalClassConverter beanConverter) {
    // PluginToolsImpl.getCallBoundary gives null for SharedBundlePlugin types and the shared
    // NewBundleCallBoundary otherwise. The boolean passed here is true for internal proxies and
    // false in getExternalProxy.
    PluginCallConverter handler = new PluginCallConverter(externalPlugin, true, beanConverter, this, PluginToolsImpl.getCallBoundary(TypeSystem.getFromObject(externalPlugin)));
    return internalInterface.cast(Proxy.newProxyInstance(internalInterface.getClassLoader(), new Class[]{internalInterface}, handler));
  }

  public <T extends InternalPlugin> T getInternalProxyWithSharedBundle(Class<T> internalInterface,
                                        Object externalPlugin,
                                        ExternalClassConverter beanConverter) {
    // Unlike getInternalProxy, this never uses a call boundary, whatever the plugin's type.
    PluginCallConverter handler = new PluginCallConverter(externalPlugin, true, beanConverter, this, null);
    return internalInterface.cast(Proxy.newProxyInstance(internalInterface.getClassLoader(), new Class[]{internalInterface}, handler));
  }

  public Object getExternalProxy(Class externalInterface,
                                        Object internalPlugin,
                                        ExternalClassConverter beanConverter) {
    PluginCallConverter handler = new PluginCallConverter(internalPlugin, false, beanConverter, this, PluginToolsImpl.getCallBoundary(TypeSystem.getFromObject(internalPlugin)));
    return Proxy.newProxyInstance(externalInterface.getClassLoader(), new Class[]{externalInterface}, handler);
  }

  private MethodMap getInternalMethodMap(Class externalInterface) {
    MethodMap internal = _internalByExternal.get(externalInterface);
    if (internal == null) {
      throw new IllegalStateException("No mapping found for " + externalInterface);
    }
    return internal;
  }

  private MethodMap getExternalMethodMap(Class<?> internalInterface) {
    // Map the internal plugin super interfaces first, then this interface itself.
    MethodMap external = _externalByInternal.get( internalInterface );
    if( external == null )
    {
      // Super interfaces that extend InternalPlugin are converted first by recursing through
      // getExternalInterface. Inherited methods keep their super interface as declaring class, and
      // getExternalMethod looks them up in that interface's map, so those maps must exist.
      for( Class superInterface : internalInterface.getInterfaces() )
      {
        if( InternalPlugin.class.isAssignableFrom( superInterface ) )
        {
          getExternalInterface( superInterface );
        }
      }
      List<String> errors = new ArrayList<String>();
      convert( internalInterface, errors );
      if( !errors.isEmpty() )
      {
        // Nothing is cached when any error was collected, so the next request repeats the
        // conversion and fails the same way.
        throw new IllegalArgumentException( buildErrorMsg( internalInterface, errors ) );
      }
      external = _externalByInternal.get( internalInterface );
    }
    return external;
  }

  Class convert(Class internalInterface, List<String> errors) {
    Class externalInterface = convertInternalClass( internalInterface, errors );
    // For an interface, getMethods returns all public methods including those of super interfaces,
    // so inherited methods are also entered into this interface's maps.
    Method[] internalMethods = internalInterface.getMethods();
    Method[] externalMethods = new Method[ internalMethods.length ];
    // If convertInternalClass failed, externalInterface is null and its error is already recorded,
    // so method matching is skipped.
    if( errors.isEmpty() )
    {
      for( int i = 0; i < internalMethods.length; i++ )
      {
        externalMethods[ i ] = convertInternalPluginMethod( internalInterface, internalMethods[ i ], externalInterface, errors );
      }
    }

    if( errors.isEmpty() )
    {
      MethodMap internalByExternalMethodMap = new MethodMap(internalInterface);
      MethodMap externalByInternalMethodMap = new MethodMap(externalInterface);
      // Both maps are filled completely before being put into the concurrent maps, so readers
      // never see a partly filled MethodMap. Example: an interface with three public methods gives
      // three entries in each direction.
      for (int i = 0; i < internalMethods.length; i++) {
        internalByExternalMethodMap.put(externalMethods[i], internalMethods[i]);
        externalByInternalMethodMap.put(internalMethods[i], externalMethods[i]);
      }
      _internalByExternal.put(externalInterface, internalByExternalMethodMap);
      _externalByInternal.put(internalInterface, externalByInternalMethodMap);
    }
    return externalInterface;
  }

  Class<?> convertInternalClass(Class<?> internalClass, List<String> errors) {
    IType internalType = TypeSystem.get( internalClass );
    // A null result is recorded as an error and still returned, so callers must check errors
    // before using the class.
    Class<?> externalClass = _externalClassIdentifier.getExternalClass(internalType);
    if( externalClass == null ) {
      errors.add( "Could not determine external class for type " + internalType );
    }
    return externalClass;
  }

  Method convertInternalPluginMethod(Class internalInterface, Method internalMethod, Class externalInterface, List<String> errors) {
    Class[] paramTypes = internalMethod.getParameterTypes();
    Class[] extParamTypes = new Class[paramTypes.length];
    for (int j = 0; j < paramTypes.length; j++) {
      extParamTypes[j] = convertInternalClass(paramTypes[j], errors);
    }

    Method externalMethod = null;
    try {
      // The external method must have the same name and the parameter types converted one by one.
      // A parameter type that failed to convert has already added its own error.
      externalMethod = externalInterface.getMethod(internalMethod.getName(), extParamTypes);
    } catch (NoSuchMethodException e2) {
      errors.add( ClassUtil.getNameNoPackage( internalInterface ) + ": " + internalMethod.getName() + " with same parameters does not exist on " + externalInterface.getName() );
    }
    return externalMethod;
  }

  private String buildErrorMsg( Class internalInterface, List<String> errors ) {
    StringBuilder buf = new StringBuilder();
    // Example: two collected errors give the header line followed by two lines, one per error.
    buf.append( "Cannot convert the internal plugin interface " ).append(internalInterface).append(" to an external interface. Reasons:" );
    for( String errMsg : errors )
    {
      buf.append( "\n" );
      buf.append( errMsg );
    }
    return buf.toString();
  }

  /**
   * Holds the target class and a method-to-method table. It is written only inside convert, before
   * being published.
   */
  private static class MethodMap {
    private final Class<?> _mappedClass;
    private final HashMap<Method, Method> _methods;

    private MethodMap(Class<?> mappedClass) {
      _mappedClass = mappedClass;
      _methods = new HashMap<Method, Method>();
    }

    public Class<?> getMappedClass() {
      return _mappedClass;
    }

    public void put(Method src, Method dst) {
      _methods.put(src, dst);
    }

    public Method get(Method src) {
      return _methods.get(src);
    }
  }
}
