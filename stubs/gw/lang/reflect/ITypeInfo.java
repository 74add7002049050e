// Stand-in for the scripting language's runtime (not the maker's code): the features (properties, methods, constructors, events) of a type.
package gw.lang.reflect;

import java.util.Collections;
import java.util.List;

public interface ITypeInfo extends IAnnotatedFeatureInfo
{
  List<? extends IPropertyInfo> getProperties();

  IPropertyInfo getProperty( CharSequence propName );

  MethodList getMethods();

  default IMethodInfo getMethod( CharSequence methodName, IType... params ) { return FIND.method( getMethods(), methodName, params ); }

  default IMethodInfo getCallableMethod( CharSequence method, IType... params ) { return FIND.callableMethod( getMethods(), method, params ); }

  List<? extends IConstructorInfo> getConstructors();

  default IConstructorInfo getConstructor( IType... params ) { return FIND.constructor( getConstructors(), params ); }

  default IConstructorInfo getCallableConstructor( IType... params ) { return FIND.callableConstructor( getConstructors(), params ); }

  default List<? extends IEventInfo> getEvents() { return Collections.emptyList(); }

  default IEventInfo getEvent( CharSequence event )
  {
    for( IEventInfo e : getEvents() )
    {
      if( e.getName().equals( event.toString() ) )
      {
        return e;
      }
    }
    return null;
  }

  default String getName() { return getOwnersType() == null ? null : getOwnersType().getName(); }

  /**
   * Finds methods and constructors by name and exact or assignable parameter types.
   */
  class FIND
  {
    public static IMethodInfo method( List<? extends IMethodInfo> methods, CharSequence methodName, IType... params )
    {
      String name = methodName.toString();
      for( IMethodInfo mi : methods )
      {
        if( mi.getDisplayName().equals( name ) && sameTypes( mi.getParameters(), params ) )
        {
          return mi;
        }
      }
      return null;
    }

    public static IMethodInfo callableMethod( List<? extends IMethodInfo> methods, CharSequence methodName, IType... params )
    {
      IMethodInfo exact = method( methods, methodName, params );
      if( exact != null )
      {
        return exact;
      }
      String name = methodName.toString();
      for( IMethodInfo mi : methods )
      {
        if( mi.getDisplayName().equals( name ) && assignableTypes( mi.getParameters(), params ) )
        {
          return mi;
        }
      }
      return null;
    }

    /**
     * The strict variant does no more than callableMethod in this stub, while the runtime's
     * version is stricter about which argument types it accepts.
     */
    public static IMethodInfo callableMethodStrict( List<? extends IMethodInfo> methods, CharSequence methodName, IType... params )
    {
      return callableMethod( methods, methodName, params );
    }

    public static IConstructorInfo constructor( List<? extends IConstructorInfo> ctors, IType... params )
    {
      for( IConstructorInfo ci : ctors )
      {
        if( sameTypes( ci.getParameters(), params ) )
        {
          return ci;
        }
      }
      return null;
    }

    public static IConstructorInfo callableConstructor( List<? extends IConstructorInfo> ctors, IType... params )
    {
      IConstructorInfo exact = constructor( ctors, params );
      if( exact != null )
      {
        return exact;
      }
      for( IConstructorInfo ci : ctors )
      {
        if( assignableTypes( ci.getParameters(), params ) )
        {
          return ci;
        }
      }
      return null;
    }

    private static boolean sameTypes( IParameterInfo[] paramInfos, IType[] params )
    {
      int count = params == null ? 0 : params.length;
      if( paramInfos.length != count )
      {
        return false;
      }
      for( int i = 0; i < count; i++ )
      {
        IType t = paramInfos[i].getFeatureType();
        if( t != params[i] && (t == null || params[i] == null || !t.getName().equals( params[i].getName() )) )
        {
          return false;
        }
      }
      return true;
    }

    private static boolean assignableTypes( IParameterInfo[] paramInfos, IType[] params )
    {
      int count = params == null ? 0 : params.length;
      if( paramInfos.length != count )
      {
        return false;
      }
      for( int i = 0; i < count; i++ )
      {
        IType t = paramInfos[i].getFeatureType();
        // void stands for the type of a null argument, which any reference parameter takes
        boolean nullArgument = params[i] != null && params[i].isPrimitive() && "void".equals( params[i].getName() ) && t != null && !t.isPrimitive();
        if( params[i] != null && t != null && !nullArgument && !t.isAssignableFrom( params[i] ) &&
            !(t.isPrimitive() && TypeSystem.getBoxType( t ) == params[i]) &&
            !(params[i].isPrimitive() && TypeSystem.getBoxType( params[i] ) == t) )
        {
          return false;
        }
      }
      return true;
    }
  }
}
