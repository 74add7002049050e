// Stand-in for the scripting language's runtime (not the maker's code): reflective helpers: properties by name, construction and static calls by type name.
package gw.lang.reflect;

import gw.lang.reflect.gs.IGosuClass;
import gw.lang.reflect.gs.IGosuObject;
import gw.lang.reflect.java.IJavaType;
import gw.util.GosuExceptionUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtil
{
  public static Object invoke( Method method, Object ctx, Object... args )
  {
    try
    {
      if( !method.isAccessible() && !java.lang.reflect.Modifier.isPublic( method.getDeclaringClass().getModifiers() ) )
      {
        method.setAccessible( true );
      }
      return method.invoke( ctx, args );
    }
    catch( InvocationTargetException e )
    {
      throw rethrow( e.getCause() );
    }
    catch( IllegalAccessException e )
    {
      throw new RuntimeException( e );
    }
  }

  public static Object construct( Constructor<?> ctor, Object... args )
  {
    try
    {
      return ctor.newInstance( args );
    }
    catch( InvocationTargetException e )
    {
      throw rethrow( e.getCause() );
    }
    catch( InstantiationException | IllegalAccessException e )
    {
      throw new RuntimeException( e );
    }
  }

  private static RuntimeException rethrow( Throwable t )
  {
    if( t instanceof RuntimeException )
    {
      throw (RuntimeException)t;
    }
    if( t instanceof Error )
    {
      throw (Error)t;
    }
    // A checked exception passes to the caller as it is, as from a call in a script
    return GosuExceptionUtil.forceThrow( t );
  }

  public static IPropertyInfo findProperty( IType type, String propertyName )
  {
    ITypeInfo typeInfo = type.getTypeInfo();
    return typeInfo instanceof IRelativeTypeInfo
                       ? ((IRelativeTypeInfo)typeInfo).getProperty( type, propertyName )
                       : typeInfo.getProperty( propertyName );
  }

  public static Object getProperty( Object ctx, String propertyName )
  {
    IPropertyInfo pi = findProperty( TypeSystem.getFromObject( ctx ), propertyName );
    if( pi == null )
    {
      throw new IllegalArgumentException( "No property " + propertyName + " on " + TypeSystem.getFromObject( ctx ) );
    }
    return pi.getAccessor().getValue( ctx );
  }

  public static void setProperty( Object ctx, String propertyName, Object value )
  {
    IPropertyInfo pi = findProperty( TypeSystem.getFromObject( ctx ), propertyName );
    if( pi == null )
    {
      throw new IllegalArgumentException( "No property " + propertyName + " on " + TypeSystem.getFromObject( ctx ) );
    }
    pi.getAccessor().setValue( ctx, value );
  }

  public static Object construct( String typeName, Object... args )
  {
    IType type = TypeSystem.getByFullName( typeName );
    IConstructorInfo ctor = type.getTypeInfo().getCallableConstructor( typesOf( args ) );
    if( ctor == null )
    {
      throw new IllegalArgumentException( "No constructor of " + typeName + " for the arguments" );
    }
    return ctor.getConstructor().newInstance( args );
  }

  public static Object invokeStaticMethod( String typeName, String methodName, Object... args )
  {
    IType type = TypeSystem.getByFullName( typeName );
    IMethodInfo method = type.getTypeInfo().getCallableMethod( methodName, typesOf( args ) );
    if( method == null )
    {
      throw new IllegalArgumentException( "No method " + methodName + " on " + typeName + " for the arguments" );
    }
    return method.getCallHandler().handleCall( null, args );
  }

  public static Object invokeMethod( Object ctx, String methodName, Object... args )
  {
    IType type = TypeSystem.getFromObject( ctx );
    IMethodInfo method = type.getTypeInfo().getCallableMethod( methodName, typesOf( args ) );
    if( method == null )
    {
      throw new IllegalArgumentException( "No method " + methodName + " on " + type + " for the arguments" );
    }
    return method.getCallHandler().handleCall( ctx, args );
  }

  public static IGosuObject getEnclosingClassInstance( IGosuObject inner )
  {
    for( Class<?> c = inner.getClass(); c != null; c = c.getSuperclass() )
    {
      for( java.lang.reflect.Field f : c.getDeclaredFields() )
      {
        if( f.isSynthetic() && f.getName().startsWith( "this$" ) )
        {
          try
          {
            f.setAccessible( true );
            Object outer = f.get( inner );
            return outer instanceof IGosuObject ? (IGosuObject)outer : null;
          }
          catch( Exception e )
          {
            return null;
          }
        }
      }
    }
    return null;
  }

  public static IGosuClass getClassButThrowIfInvalid( String fullyQualifiedName )
  {
    IType type = TypeSystem.getByFullName( fullyQualifiedName );
    if( !(type instanceof IGosuClass) )
    {
      throw new IllegalArgumentException( fullyQualifiedName + " is not a script class" );
    }
    if( !type.isValid() )
    {
      throw new IllegalStateException( fullyQualifiedName + " is not valid" );
    }
    return (IGosuClass)type;
  }

  public static IGosuObject constructGosuClassInstance( String className, Object... args )
  {
    Object instance = construct( className, args );
    if( !(instance instanceof IGosuObject) )
    {
      throw new IllegalArgumentException( className + " does not make script objects" );
    }
    return (IGosuObject)instance;
  }

  private static IType[] typesOf( Object[] args )
  {
    IType[] types = new IType[args == null ? 0 : args.length];
    for( int i = 0; i < types.length; i++ )
    {
      types[i] = args[i] == null ? null : TypeSystem.getFromObject( args[i] );
    }
    return types;
  }
}
