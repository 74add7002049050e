/*
 * Provides the Invoker singleton: init builds one and installs it through setInstance. Each
 * operation resolves the external Class to an internal IType through the converter's
 * ExternalClassIdentifier, then looks up a constructor, method or property in its type info.
 * Arguments, values and receivers are converted to internal form. Results are converted to
 * external form, using the class identified for the member's return or feature type. Static
 * operations pass null as the instance.
 */
package com.elnovio.pl.system.entity.external;

import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.pl.external.Invoker;

class InvokerImpl extends Invoker
{
  private final ExternalClassConverter _externalClassConverter;

  public static void init( ExternalClassConverter externalClassConverter )
  {
    setInstance( new InvokerImpl( externalClassConverter ) );
  }

  private InvokerImpl( ExternalClassConverter externalClassConverter )
  {
    _externalClassConverter = externalClassConverter;
  }

  public Object construct( Class<?> clazz, Class<?>[] paramTypes, Object[] args )
  {
    // The constructor is chosen from the declared parameter classes, each mapped to an internal
    // type, not from the runtime argument types.
    IConstructorInfo cons = typeForClass( clazz ).getTypeInfo().getCallableConstructor( typesForClasses( paramTypes ) );
    // The expected external type is the requested class itself.
    return toExternal( cons.getConstructor().newInstance( toInternal( args ) ), clazz );
  }

  public Object getStaticProperty( Class<?> clazz, String propertyName )
  {
    IPropertyInfo prop = typeForClass( clazz ).getTypeInfo().getProperty( propertyName );
    return toExternal( prop.getAccessor().getValue( null ), classForType( prop.getFeatureType() ) );
  }

  public Object invokeStaticMethod( Class<?> clazz, String methodName, Class<?>[] paramTypes, Object[] args )
  {
    IMethodInfo method = typeForClass( clazz ).getTypeInfo().getCallableMethod( methodName, typesForClasses( paramTypes ) );
    return toExternal( method.getCallHandler().handleCall( null, toInternal( args ) ), classForType( method.getReturnType() ) );
  }

  public void setStaticProperty( Class<?> clazz, String propertyName, Object value )
  {
    IPropertyInfo prop = typeForClass( clazz ).getTypeInfo().getProperty( propertyName );
    prop.getAccessor().setValue( null, toInternal( value ) );
  }

  public Object invokeMethod( Object ctx, Class<?> clazz, String methodName, Class<?>[] paramTypes, Object[] args )
  {
    IMethodInfo method = typeForClass( clazz ).getTypeInfo().getCallableMethod( methodName, typesForClasses( paramTypes ) );
    // The receiver is converted too, so an external proxy passed as ctx reaches the call handler
    // in internal form.
    return toExternal( method.getCallHandler().handleCall( toInternal( ctx ), toInternal( args ) ), classForType( method.getReturnType() ) );
  }

  public Object getProperty( Object ctx, Class<?> clazz, String propertyName )
  {
    IPropertyInfo prop = typeForClass( clazz ).getTypeInfo().getProperty( propertyName );
    return toExternal( prop.getAccessor().getValue( toInternal( ctx ) ), classForType( prop.getFeatureType() ) );
  }

  public void setProperty( Object ctx, Class<?> clazz, String propertyName, Object value )
  {
    IPropertyInfo prop = typeForClass( clazz ).getTypeInfo().getProperty( propertyName );
    // Both receiver and value are converted before the write; setters return nothing, so no
    // external conversion follows.
    prop.getAccessor().setValue( toInternal( ctx ), toInternal(value) );
  }

  private Object toInternal( Object obj )
  {
    // The converter works on arrays only, so a single value is wrapped in a one-element array and
    // element 0 is read back.
    return toInternal( new Object[]{ obj } )[0];
  }

  private Class<?> classForType( IType type )
  {
    return _externalClassConverter.getExternalClassIdentifier().getExternalClass( type );
  }

  private Object toExternal( Object obj, Class<?> expectedType )
  {
    return _externalClassConverter.convertToExternal( new Object[]{obj}, new Class[]{ expectedType } )[0];
  }

  private Object[] toInternal( Object[] args )
  {
    return _externalClassConverter.convertToInternal( args );
  }

  private IType[] typesForClasses( Class<?>[] paramTypes )
  {
    // paramTypes must be non-null; an empty array gives an empty IType array, which selects a
    // no-argument member.
    IType[] types = new IType[paramTypes.length];
    for( int i = 0; i < paramTypes.length; i++ ) {
      types[i] = typeForClass( paramTypes[i] );
    }
    return types;
  }

  private IType typeForClass( Class<?> clazz )
  {
    return _externalClassConverter.getExternalClassIdentifier().getInternalType( clazz );
  }
}
