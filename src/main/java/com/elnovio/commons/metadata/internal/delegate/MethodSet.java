package com.elnovio.commons.metadata.internal.delegate;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

/**
 * This class acts as a Set of methods, except where
 * two methods have the same name and parameter types, the method with the more
 * specific return type replaces the method with the more general return type.
 */
class MethodSet
{
  private final HashMap<MethodSignature, MethodWrapper> _methodsBySignature;

  public MethodSet() {
    _methodsBySignature = new HashMap<MethodSignature, MethodWrapper>();
  }

  public void addMethod( Method method, MethodBuilder methodBuilder )
  {
    final MethodSignature signature = new MethodSignature( method );
    final MethodWrapper existingMethodWrapper = _methodsBySignature.get( signature );
    // A later method replaces the stored one when its return type is the same or narrower; for
    // example String replaces Object, Object does not replace String. Unrelated return types keep
    // the first one added.
    if( existingMethodWrapper == null || existingMethodWrapper.getMethod().getReturnType().isAssignableFrom( method.getReturnType() ))
    {
      _methodsBySignature.put( signature, new MethodWrapper( method, methodBuilder) );
    }
  }

  public Collection<MethodWrapper> getMethods()
  {
    // A live view of the map; later addMethod calls show up in it.
    return _methodsBySignature.values();
  }

  private static class MethodSignature
  {
    private final String _name;
    /**
     * Return type is left out so covariant overrides share one key.
     */
    private final Class<?>[] _parameterTypes;

    MethodSignature( Method method )
    {
      _name = method.getName();
      _parameterTypes = method.getParameterTypes();
    }

    @Override
    public boolean equals( Object o )
    {
      if( this == o ) return true;
      if( !( o instanceof MethodSignature ) ) return false;

      MethodSignature that = (MethodSignature)o;

      if( !_name.equals( that._name ) ) return false;
      // Parameter arrays are compared element by element, not by identity.
      if( !Arrays.equals( _parameterTypes, that._parameterTypes ) ) return false;

      return true;
    }

    @Override
    public int hashCode()
    {
      int result = _name.hashCode();
      result = 31 * result + Arrays.hashCode( _parameterTypes );
      return result;
    }
  }
}
