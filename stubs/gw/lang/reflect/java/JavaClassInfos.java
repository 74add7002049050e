// Stand-in for the scripting language's runtime (not the maker's code): Java class infos read from loaded classes by reflection.
package gw.lang.reflect.java;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds class infos from loaded classes by reflection. get caches one ClassInfo per Class in a
 * concurrent map and uses putIfAbsent, so callers that race share the first stored instance, and a
 * null class gives null. ClassInfo, ClassMethod, ClassField and ClassConstructor delegate to the
 * reflected class or member, converting Class arrays to infos and back. Names join nested classes
 * with dots, so an array of Map.Entry has the full name java.util.Map.Entry[] and the relative
 * name Map.Entry[]. Bean properties come from the Introspector and are empty when it fails, and
 * newInstance wraps the lack of a no-argument constructor in InstantiationException.
 */
public final class JavaClassInfos
{
  private static final ConcurrentHashMap<Class<?>, ClassInfo> CACHE = new ConcurrentHashMap<Class<?>, ClassInfo>();

  private JavaClassInfos()
  {
  }

  public static IJavaClassInfo get( Class<?> cls )
  {
    if( cls == null )
    {
      return null;
    }
    ClassInfo info = CACHE.get( cls );
    if( info == null )
    {
      info = new ClassInfo( cls );
      ClassInfo prior = CACHE.putIfAbsent( cls, info );
      if( prior != null )
      {
        info = prior;
      }
    }
    return info;
  }

  static Class<?>[] toClasses( IJavaClassInfo[] infos )
  {
    Class<?>[] classes = new Class<?>[infos == null ? 0 : infos.length];
    for( int i = 0; i < classes.length; i++ )
    {
      classes[i] = infos[i].getBackingClass();
    }
    return classes;
  }

  static IJavaClassInfo[] toInfos( Class<?>[] classes )
  {
    IJavaClassInfo[] infos = new IJavaClassInfo[classes.length];
    for( int i = 0; i < classes.length; i++ )
    {
      infos[i] = get( classes[i] );
    }
    return infos;
  }

  static IAnnotationInfo[] toAnnotationInfos( Annotation[] annotations )
  {
    IAnnotationInfo[] infos = new IAnnotationInfo[annotations.length];
    for( int i = 0; i < annotations.length; i++ )
    {
      infos[i] = new JavaAnnotationInfo( annotations[i] );
    }
    return infos;
  }

  public static String relativeName( Class<?> cls )
  {
    if( cls.isArray() )
    {
      return relativeName( cls.getComponentType() ) + "[]";
    }
    if( cls.getEnclosingClass() != null && cls.getSimpleName().length() > 0 )
    {
      return relativeName( cls.getEnclosingClass() ) + "." + cls.getSimpleName();
    }
    String name = cls.getName();
    int dot = name.lastIndexOf( '.' );
    return dot < 0 ? name : name.substring( dot + 1 );
  }

  public static String fullName( Class<?> cls )
  {
    if( cls.isArray() )
    {
      return fullName( cls.getComponentType() ) + "[]";
    }
    if( cls.getEnclosingClass() != null && cls.getSimpleName().length() > 0 )
    {
      return fullName( cls.getEnclosingClass() ) + "." + cls.getSimpleName();
    }
    return cls.getName();
  }

  static class ClassInfo implements IJavaClassInfo
  {
    private final Class<?> _cls;

    ClassInfo( Class<?> cls )
    {
      _cls = cls;
    }

    public String getName()
    {
      return fullName( _cls );
    }

    public String getSimpleName()
    {
      return _cls.getSimpleName();
    }

    public String getRelativeName()
    {
      return relativeName( _cls );
    }

    public String getNamespace()
    {
      return _cls.getPackage() == null ? "" : _cls.getPackage().getName();
    }

    public Class getBackingClass()
    {
      return _cls;
    }

    public IJavaClassInfo[] getInterfaces()
    {
      return toInfos( _cls.getInterfaces() );
    }

    public IJavaClassInfo getSuperclass()
    {
      return get( _cls.getSuperclass() );
    }

    public IJavaClassMethod getMethod( String methodName, IJavaClassInfo... paramTypes ) throws NoSuchMethodException
    {
      return new ClassMethod( _cls.getMethod( methodName, toClasses( paramTypes ) ) );
    }

    public IJavaClassMethod getDeclaredMethod( String methodName, IJavaClassInfo... paramTypes ) throws NoSuchMethodException
    {
      return new ClassMethod( _cls.getDeclaredMethod( methodName, toClasses( paramTypes ) ) );
    }

    public IJavaClassMethod[] getDeclaredMethods()
    {
      Method[] methods = _cls.getDeclaredMethods();
      IJavaClassMethod[] result = new IJavaClassMethod[methods.length];
      for( int i = 0; i < methods.length; i++ )
      {
        result[i] = new ClassMethod( methods[i] );
      }
      return result;
    }

    public boolean isAssignableFrom( IJavaClassInfo other )
    {
      return other != null && other.getBackingClass() != null ? _cls.isAssignableFrom( other.getBackingClass() ) : IJavaClassInfo.super.isAssignableFrom( other );
    }

    public boolean isAnnotation()
    {
      return _cls.isAnnotation();
    }

    public boolean isArray()
    {
      return _cls.isArray();
    }

    public boolean isEnum()
    {
      return _cls.isEnum();
    }

    public boolean isPrimitive()
    {
      return _cls.isPrimitive();
    }

    public boolean isInterface()
    {
      return _cls.isInterface();
    }

    public int getModifiers()
    {
      return _cls.getModifiers();
    }

    public IJavaClassInfo getArrayType()
    {
      return get( java.lang.reflect.Array.newInstance( _cls, 0 ).getClass() );
    }

    public IJavaClassInfo getComponentType()
    {
      return get( _cls.getComponentType() );
    }

    public IJavaClassInfo getEnclosingClass()
    {
      return get( _cls.getEnclosingClass() );
    }

    public IJavaClassInfo[] getDeclaredClasses()
    {
      return toInfos( _cls.getDeclaredClasses() );
    }

    @SuppressWarnings( "unchecked" )
    public IAnnotationInfo getAnnotation( Class<? extends Annotation> annotationClass )
    {
      Annotation a = _cls.getAnnotation( annotationClass );
      return a == null ? null : new JavaAnnotationInfo( a );
    }

    public IAnnotationInfo[] getDeclaredAnnotations()
    {
      return toAnnotationInfos( _cls.getDeclaredAnnotations() );
    }

    public Object[] getEnumConstants()
    {
      return _cls.getEnumConstants();
    }

    public IJavaClassField[] getFields()
    {
      Field[] fields = _cls.getFields();
      IJavaClassField[] result = new IJavaClassField[fields.length];
      for( int i = 0; i < fields.length; i++ )
      {
        result[i] = new ClassField( fields[i] );
      }
      return result;
    }

    public IJavaClassField[] getDeclaredFields()
    {
      Field[] fields = _cls.getDeclaredFields();
      IJavaClassField[] result = new IJavaClassField[fields.length];
      for( int i = 0; i < fields.length; i++ )
      {
        result[i] = new ClassField( fields[i] );
      }
      return result;
    }

    public IJavaClassConstructor[] getDeclaredConstructors()
    {
      Constructor<?>[] ctors = _cls.getDeclaredConstructors();
      IJavaClassConstructor[] result = new IJavaClassConstructor[ctors.length];
      for( int i = 0; i < ctors.length; i++ )
      {
        result[i] = new ClassConstructor( ctors[i] );
      }
      return result;
    }

    public IJavaClassConstructor getConstructor( IJavaClassInfo... params ) throws NoSuchMethodException
    {
      return new ClassConstructor( _cls.getConstructor( toClasses( params ) ) );
    }

    public IJavaPropertyDescriptor[] getPropertyDescriptors()
    {
      try
      {
        java.beans.PropertyDescriptor[] pds = java.beans.Introspector.getBeanInfo( _cls ).getPropertyDescriptors();
        List<IJavaPropertyDescriptor> result = new ArrayList<IJavaPropertyDescriptor>();
        for( final java.beans.PropertyDescriptor pd : pds )
        {
          result.add( new IJavaPropertyDescriptor()
          {
            public String getName() { return pd.getName(); }
            public IJavaClassMethod getReadMethod() { return pd.getReadMethod() == null ? null : new ClassMethod( pd.getReadMethod() ); }
            public IJavaClassMethod getWriteMethod() { return pd.getWriteMethod() == null ? null : new ClassMethod( pd.getWriteMethod() ); }
            public IJavaClassInfo getPropertyClass() { return get( pd.getPropertyType() ); }
          } );
        }
        return result.toArray( new IJavaPropertyDescriptor[result.size()] );
      }
      catch( java.beans.IntrospectionException e )
      {
        return new IJavaPropertyDescriptor[0];
      }
    }

    public Object newInstance() throws InstantiationException, IllegalAccessException
    {
      try
      {
        return _cls.getDeclaredConstructor().newInstance();
      }
      catch( NoSuchMethodException | InvocationTargetException e )
      {
        InstantiationException ie = new InstantiationException( _cls.getName() );
        ie.initCause( e );
        throw ie;
      }
    }

    public IType getJavaType()
    {
      return TypeSystem.get( _cls );
    }

    @Override
    public String toString()
    {
      return getName();
    }

    @Override
    public boolean equals( Object o )
    {
      return o instanceof ClassInfo && ((ClassInfo)o)._cls == _cls;
    }

    @Override
    public int hashCode()
    {
      return _cls.hashCode();
    }
  }

  public static class ClassMethod implements IJavaClassMethod
  {
    private final Method _method;

    public ClassMethod( Method method )
    {
      _method = method;
    }

    public String getName()
    {
      return _method.getName();
    }

    public IJavaClassInfo[] getParameterTypes()
    {
      return toInfos( _method.getParameterTypes() );
    }

    public Object invoke( Object ctx, Object[] args ) throws InvocationTargetException, IllegalAccessException
    {
      return _method.invoke( ctx, args );
    }

    public IJavaClassInfo getEnclosingClass()
    {
      return get( _method.getDeclaringClass() );
    }

    public IJavaClassInfo getReturnClassInfo()
    {
      return get( _method.getReturnType() );
    }

    public int getModifiers()
    {
      return _method.getModifiers();
    }

    public IJavaClassInfo[] getExceptionTypes()
    {
      return toInfos( _method.getExceptionTypes() );
    }

    public IAnnotationInfo getAnnotation( Class<? extends Annotation> annotationClass )
    {
      Annotation a = _method.getAnnotation( annotationClass );
      return a == null ? null : new JavaAnnotationInfo( a );
    }

    public IAnnotationInfo[] getDeclaredAnnotations()
    {
      return toAnnotationInfos( _method.getDeclaredAnnotations() );
    }

    public Method getMethod()
    {
      return _method;
    }

    public int compareTo( IJavaClassMethod o )
    {
      return getName().compareTo( o.getName() );
    }

    @Override
    public boolean equals( Object o )
    {
      return o instanceof ClassMethod && ((ClassMethod)o)._method.equals( _method );
    }

    @Override
    public int hashCode()
    {
      return _method.hashCode();
    }

    @Override
    public String toString()
    {
      return _method.toString();
    }
  }

  static class ClassField implements IJavaClassField
  {
    private final Field _field;

    ClassField( Field field )
    {
      _field = field;
    }

    public String getName()
    {
      return _field.getName();
    }

    public IJavaClassInfo getType()
    {
      return JavaClassInfos.get( _field.getType() );
    }

    public IJavaClassInfo getEnclosingClass()
    {
      return JavaClassInfos.get( _field.getDeclaringClass() );
    }

    public Object get( Object ctx ) throws IllegalAccessException
    {
      return _field.get( ctx );
    }

    public int getModifiers()
    {
      return _field.getModifiers();
    }

    Field getField()
    {
      return _field;
    }
  }

  static class ClassConstructor implements IJavaClassConstructor
  {
    private final Constructor<?> _ctor;

    ClassConstructor( Constructor<?> ctor )
    {
      _ctor = ctor;
    }

    public IJavaClassInfo[] getParameterTypes()
    {
      return toInfos( _ctor.getParameterTypes() );
    }

    public Object newInstance( Object... args ) throws InvocationTargetException, IllegalAccessException, InstantiationException
    {
      return _ctor.newInstance( args );
    }

    public int getModifiers()
    {
      return _ctor.getModifiers();
    }
  }
}
