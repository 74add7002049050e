/*
 * Lists the public methods of an interface that an implementation class neither gets by being a
 * subtype of the method's declaring interface nor declares publicly with the same name and
 * parameter types.
 */
package com.elnovio.commons.metadata.internal.delegate;

import com.google.common.base.Preconditions;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to find the interface methods that an implementation class does not provide.
 */
class MethodExtractor
{
  private MethodExtractor()
  {
  }

  public static Iterable<Method> getUnimplementedMethods(Class<?> impl, Class<?> iface)
  {
    // An abstract impl is rejected with an IllegalArgumentException whose message names the class.
    Preconditions.checkArgument( !Modifier.isAbstract( impl.getModifiers() ),
            "impl cannot be abstract, got %s", impl );

    // Climbs from generated proxy classes to their first non-proxy superclass, so methods added by
    // the proxy are not counted as implemented; the null check ends the climb at the top of the
    // hierarchy.
    while(isDynamicProxyClass(impl))
    {
      impl = impl.getSuperclass();
    }
    final List<Method> result = new ArrayList<Method>();
    for( Method method : iface.getMethods() )
    {
      if( !hasMethod( impl, method ) )
      {
        result.add( method );
      }
    }
    return result;
  }

  private static boolean isDynamicProxyClass(Class<?> impl)
  {
    return impl != null && EntityProxyClassFactory.isProxy(impl.getName());
  }

  private static boolean hasMethod( Class<?> impl, Method method )
  {
    boolean result;
    // When impl is a subtype of the method's declaring interface, the method counts as provided
    // without a name lookup.
    if( method.getDeclaringClass().isAssignableFrom( impl ) )
    {
      result = true;
    }
    else
    {
      try
      {
        // Otherwise a public method matching name and parameter types counts, whatever its return
        // type.
        impl.getMethod( method.getName(), method.getParameterTypes() );
        result = true;
      }
      catch( NoSuchMethodException ignored )
      {
        result = false;
      }
    }
    return result;
  }
}
