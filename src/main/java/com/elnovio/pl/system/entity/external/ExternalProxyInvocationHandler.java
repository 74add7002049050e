/*
 * Serves as the handler behind a dynamic proxy that forwards each call to a wrapped internal
 * object. Arguments are first converted with the ExternalClassConverter. The call is then sent, in
 * order, to a property getter, a property setter, convertToInternalObject, equals, toString or
 * hashCode. Any other call goes to a method found through the Gosu type system. A non-null result
 * is converted back using the proxy method's declared return type. Exceptions thrown by the
 * internal call are unwrapped by unwrapAndConvert before they reach the caller.
 */
package com.elnovio.pl.system.entity.external;

import com.google.common.base.Joiner;

import gw.lang.parser.GosuParserTypes;
import gw.lang.reflect.GosuReflectUtil;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.external.ExternalProxy;
import gw.pl.external.GenericCheckedException;
import gw.pl.external.Invocation;
import gw.pl.external.InvocationType;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.StaticInt;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ExternalProxyInvocationHandler implements InvocationHandler
{
  /**
   * Target of all forwarded calls, and the value handed back unchanged by convertToInternalObject.
   */
  private Object _internalObj;
  private ExternalClassConverter _converter;

  /**
   * Dispatch matches these with Method.equals. Proxy passes equals, hashCode and toString in as
   * java.lang.Object's own Method objects, so they match these handles.
   */
  private static final Method CONVERT_TO_INTERNAL_OBJECT;
  private static final Method EQUALS;
  private static final Method HASH_CODE;
  private static final Method TO_STRING;
  static {
    try {
      CONVERT_TO_INTERNAL_OBJECT = ExternalProxy.class.getMethod( "convertToInternalObject" );
      EQUALS = Object.class.getMethod( "equals", Object.class );
      HASH_CODE = Object.class.getMethod( "hashCode" );
      TO_STRING = Object.class.getMethod( "toString" );
    }
    catch( NoSuchMethodException e ) {
      // throwUnchecked rethrows the exception. The AssertionError line only runs if throwUnchecked
      // returns, and it lets the compiler treat the final fields as assigned on every normal path.
      ExceptionUtil.throwUnchecked( e );
      throw new AssertionError();
    }
  }

  public ExternalProxyInvocationHandler( Object internalObj, ExternalClassConverter converter )
  {
    _internalObj = internalObj;
    _converter = converter;
  }

  public Object invoke( Object proxy, Method method, Object[] args )
    throws Throwable
  {
    // Proxy passes null args for a method with no parameters, so conversion is skipped.
    if( args != null ) {
      args = _converter.convertToInternal( args );
    }
    Object rval = null;
    try {
      // Getter and setter detection runs first, so an interface method that also fits a property
      // is read or written as that property rather than called.
      if( isPropertyGetter( method ) ) {
        rval = GosuReflectUtil.getProperty( _internalObj, getPropertyName( method ) );
      }
      else if( isPropertySetter( method ) ) {
        // A setter has exactly one parameter (see isPropertySetter), so args[0] exists.
        assert args != null;
        GosuReflectUtil.setProperty( _internalObj, getPropertyName( method ), args[0] );
      }
      else if( isConvertToInternalObject( method ) ) {
        // Returned without convertToExternal, so the caller gets the raw internal object.
        return _internalObj;
      }
      else if( isEquals( method ) ) {
        assert args != null;
        return _internalObj.equals( args[0] );
      }
      else if( isToString( method ) ) {
        return _internalObj.toString();
      }
      else if( isHashCode( method ) ) {
        return StaticInt.get( _internalObj.hashCode() );
      }
      else {
        rval = callMethod( method, args );
      }
      // A setter leaves rval null, so it returns null without conversion, as does any null result.
      if( rval == null ) {
        return null;
      }
      // The converter works on arrays, so the single result and its declared return type are each
      // wrapped in a one-element array, and element 0 is read back.
      return _converter.convertToExternal( new Object[] { rval }, new Class[] { method.getReturnType() } )[0];
    }
    catch( Exception e ) {
      // unwrapAndConvert returns the exception to throw; it does not throw it itself.
      throw unwrapAndConvert( e );
    }
  }

  private Object callMethod( Method method, Object[] args )
  {
    // Gosu lookup types come from the runtime classes of the converted arguments, not the Java
    // signature. With no parameters, the Java type array is empty, so a null args array is never
    // indexed.
    IType[] paramTypes = getParameterTypes( method.getParameterTypes(), args );
    // The name may come from @Invocation, so the proxy method can have a different name from the
    // internal one.
    IMethodInfo mi = getInternalType().getTypeInfo().getCallableMethod( getMethodName( method ), paramTypes );
    if( mi == null ) {
      throw new IllegalArgumentException( "No method info found for " + getMethodName( method ) +
        "(" + Joiner.on( ", " ).join( paramTypes ) + ") on class " + getInternalType().getRelativeName() );
    }
    return mi.getCallHandler().handleCall( _internalObj, args );
  }

  private String getMethodName( Method method )
  {
    Invocation invocation = method.getAnnotation( Invocation.class );
    String result;
    if( invocation != null ) {
      result = invocation.name();
    }
    else {
      result = method.getName();
    }
    return result;
  }

  private IType getInternalType()
  {
    return TypeSystem.getFromObject( _internalObj );
  }

  private IType[] getParameterTypes( Class[] parameterTypes, Object[] args )
  {
    if( parameterTypes == null ) {
      return null;
    }
    IType[] types = new IType[ parameterTypes.length ];
    for( int i = 0; i < parameterTypes.length; i++ ) {
      IType type;
      // A null argument has no runtime type, so it is given Gosu's null type for overload
      // matching.
      if( args[i] == null ) {
        type = GosuParserTypes.NULL_TYPE();
      }
      else {
        type = TypeSystem.getFromObject( args[i] );
      }
      types[i] = type;
    }
    return types;
  }

  boolean isPropertyGetter( Method m )
  {
    Invocation invocation = m.getAnnotation( Invocation.class );
    boolean result;
    if( invocation != null ) {
      result = InvocationType.PROPERTY_GETTER.equals( invocation.type() );
    }
    else {
      String name = m.getName();
      // Without an annotation, only get/is names with no parameters and a non-void return are
      // getters. They also need a readable property of the derived name on the internal type.
      if( !name.startsWith( "get" ) && !name.startsWith( "is" ) ) {
        result = false;
      }
      else {
        name = getPropertyName( m );
        result = m.getReturnType() != void.class &&
          m.getParameterTypes().length == 0 &&
          getInternalType().getTypeInfo().getProperty( name ) != null &&
          getInternalType().getTypeInfo().getProperty( name ).isReadable();
      }
    }
    return result;
  }

  boolean isPropertySetter( Method m )
  {
    Invocation invocation = m.getAnnotation( Invocation.class );
    boolean result;
    if( invocation != null ) {
      result = InvocationType.PROPERTY_SETTER.equals( invocation.type() );
    }
    else if( m.getName().startsWith( "set" ) ) {
      final String name = getPropertyName( m );
      // A setter needs a void return, exactly one parameter, and a property that is writable from
      // the internal type.
      result = m.getReturnType() == void.class &&
        m.getParameterTypes().length == 1 &&
        getInternalType().getTypeInfo().getProperty( name ) != null &&
        getInternalType().getTypeInfo().getProperty( name ).isWritable( getInternalType() );
    }
    else {
      result = false;
    }
    return result;
  }

  String getPropertyName( Method m )
  {
    Invocation invocation = m.getAnnotation( Invocation.class );
    String result;
    if( invocation != null ) {
      result = invocation.name();
    }
    else {
      // Only the prefix is removed and case is kept. getName and setName both give "Name". issue
      // gives "sue", because any name starting with "is" is stripped.
      String name = m.getName();
      if( name.startsWith( "get" ) ) {
        result = name.substring( 3 );
      }
      else if( name.startsWith( "set" ) ) {
        result = name.substring( 3 );
      }
      else if( name.startsWith( "is" ) ) {
        result = name.substring( 2 );
      }
      else {
        result = name;
      }
    }
    return result;
  }

  private Exception unwrapAndConvert( Exception e )
  {
    // Only a RuntimeException caused by an InvocationTargetException is unwrapped; its target is
    // the cause's cause. An Error target, or any other exception shape, falls through and e is
    // returned unchanged.
    if( e instanceof RuntimeException && e.getCause() instanceof InvocationTargetException ) {
      Throwable t = e.getCause().getCause();

      // first, pass RuntimeExceptions through unchanged
      if( t instanceof RuntimeException ) {
        return (RuntimeException) t;
      }

      // second, wrap other Exceptions in GenericCheckedException
      if( t instanceof Exception ) {
        return new GenericCheckedException( (Exception) t );
      }
    }

    return e;
  }

  boolean isConvertToInternalObject( Method method )
  {
    return CONVERT_TO_INTERNAL_OBJECT.equals( method );
  }

  private boolean isEquals( Method method )
  {
    return EQUALS.equals( method );
  }

  private boolean isToString( Method method )
  {
    return TO_STRING.equals( method );
  }

  private boolean isHashCode( Method method )
  {
    return HASH_CODE.equals( method );
  }
}
