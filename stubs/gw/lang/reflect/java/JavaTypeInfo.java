// Stand-in for the scripting language's runtime (not the maker's code): the features of a Java class: bean properties and public fields, public methods and constructors.
package gw.lang.reflect.java;

import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IRelativeTypeInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.MethodList;
import gw.lang.reflect.ReflectUtil;
import gw.lang.reflect.TypeSystem;

import java.beans.BeanInfo;
import java.beans.FeatureDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JavaTypeInfo extends BaseFeatureInfo implements IRelativeTypeInfo
{
  private final JavaType _type;
  private final Class<?> _cls;
  private List<IPropertyInfo> _properties;
  private Map<String, IPropertyInfo> _propertiesByName;
  private MethodList _methods;
  private List<IConstructorInfo> _constructors;
  private BeanInfo _beanInfo;
  private boolean _beanInfoLooked;

  public JavaTypeInfo( JavaType type )
  {
    super( (IType)type );
    _type = type;
    _cls = type.getIntrinsicClass();
  }

  public String getName()
  {
    return _type.getName();
  }

  public String getDisplayName()
  {
    return _type.getRelativeName();
  }

  public IFeatureInfo getContainer()
  {
    return null;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return annotations( _cls );
  }

  public String getDeprecatedReason()
  {
    return _cls.isAnnotationPresent( Deprecated.class ) ? "" : null;
  }

  /**
   * The class's own BeanInfo (a class named like it plus "BeanInfo"), which names its properties
   * and marks features hidden or deprecated; null when it has none.
   */
  private synchronized BeanInfo explicitBeanInfo()
  {
    if( !_beanInfoLooked )
    {
      _beanInfoLooked = true;
      try
      {
        Class<?> c = Class.forName( _cls.getName() + "BeanInfo", true, _cls.getClassLoader() );
        if( BeanInfo.class.isAssignableFrom( c ) )
        {
          _beanInfo = (BeanInfo)c.getDeclaredConstructor().newInstance();
        }
      }
      catch( ReflectiveOperationException | RuntimeException | LinkageError e )
      {
        _beanInfo = null;
      }
    }
    return _beanInfo;
  }

  private MethodDescriptor methodDescriptor( Method m )
  {
    BeanInfo beanInfo = explicitBeanInfo();
    MethodDescriptor[] mds = beanInfo == null ? null : beanInfo.getMethodDescriptors();
    if( mds != null )
    {
      for( MethodDescriptor md : mds )
      {
        if( m.equals( md.getMethod() ) )
        {
          return md;
        }
      }
    }
    return null;
  }

  public synchronized List<? extends IPropertyInfo> getProperties()
  {
    BeanInfo beanInfo = explicitBeanInfo();
    PropertyDescriptor[] pds = beanInfo == null ? null : beanInfo.getPropertyDescriptors();
    if( _properties == null && pds != null )
    {
      Map<String, IPropertyInfo> byName = new LinkedHashMap<String, IPropertyInfo>();
      for( PropertyDescriptor pd : pds )
      {
        if( pd.getReadMethod() == null && pd.getWriteMethod() == null )
        {
          continue;
        }
        JavaPropertyInfo pi = new JavaPropertyInfo( this, pd.getName(), pd.getReadMethod(), pd.getWriteMethod() );
        pi._descriptor = pd;
        byName.put( pd.getName(), pi );
      }
      _propertiesByName = byName;
      _properties = Collections.unmodifiableList( new ArrayList<IPropertyInfo>( byName.values() ) );
    }
    if( _properties == null )
    {
      Map<String, Method> getters = new LinkedHashMap<String, Method>();
      Map<String, Method> setters = new LinkedHashMap<String, Method>();
      for( Method m : publicMethods() )
      {
        String n = m.getName();
        int params = m.getParameterTypes().length;
        if( params == 0 && n.startsWith( "get" ) && n.length() > 3 && m.getReturnType() != void.class && !n.equals( "getClass" ) )
        {
          putGetter( getters, n.substring( 3 ), m );
        }
        else if( params == 0 && n.startsWith( "is" ) && n.length() > 2 && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class) )
        {
          putGetter( getters, n.substring( 2 ), m );
        }
        else if( params == 1 && n.startsWith( "set" ) && n.length() > 3 && !setters.containsKey( n.substring( 3 ) ) )
        {
          setters.put( n.substring( 3 ), m );
        }
      }
      Map<String, IPropertyInfo> byName = new LinkedHashMap<String, IPropertyInfo>();
      for( Map.Entry<String, Method> e : getters.entrySet() )
      {
        Method setter = setters.get( e.getKey() );
        if( setter != null && !setter.getParameterTypes()[0].isAssignableFrom( e.getValue().getReturnType() ) )
        {
          setter = null;
        }
        byName.put( e.getKey(), new JavaPropertyInfo( this, e.getKey(), e.getValue(), setter ) );
      }
      for( Map.Entry<String, Method> e : setters.entrySet() )
      {
        if( !byName.containsKey( e.getKey() ) )
        {
          byName.put( e.getKey(), new JavaPropertyInfo( this, e.getKey(), null, e.getValue() ) );
        }
      }
      for( Field f : _cls.getFields() )
      {
        if( !byName.containsKey( f.getName() ) )
        {
          byName.put( f.getName(), new JavaFieldPropertyInfo( this, f ) );
        }
      }
      _propertiesByName = byName;
      _properties = Collections.unmodifiableList( new ArrayList<IPropertyInfo>( byName.values() ) );
    }
    return _properties;
  }

  private static void putGetter( Map<String, Method> getters, String name, Method m )
  {
    Method prior = getters.get( name );
    if( prior == null || prior.getReturnType().isAssignableFrom( m.getReturnType() ) && prior.getReturnType() != m.getReturnType() )
    {
      getters.put( name, m );
    }
  }

  public IPropertyInfo getProperty( CharSequence propName )
  {
    getProperties();
    String name = propName.toString();
    IPropertyInfo pi = _propertiesByName.get( name );
    if( pi == null )
    {
      for( Map.Entry<String, IPropertyInfo> e : _propertiesByName.entrySet() )
      {
        if( e.getKey().equalsIgnoreCase( name ) )
        {
          return e.getValue();
        }
      }
    }
    return pi;
  }

  public synchronized MethodList getMethods()
  {
    if( _methods == null )
    {
      MethodList methods = new MethodList();
      for( Method m : publicMethods() )
      {
        if( !m.isBridge() && !m.isSynthetic() )
        {
          JavaMethodInfo mi = new JavaMethodInfo( this, m );
          mi._descriptor = methodDescriptor( m );
          methods.add( mi );
        }
      }
      _methods = methods;
    }
    return _methods;
  }

  private List<Method> publicMethods()
  {
    List<Method> result = new ArrayList<Method>( Arrays.asList( _cls.getMethods() ) );
    if( _cls.isInterface() )
    {
      for( Method m : Object.class.getMethods() )
      {
        result.add( m );
      }
    }
    return result;
  }

  public synchronized List<? extends IConstructorInfo> getConstructors()
  {
    if( _constructors == null )
    {
      List<IConstructorInfo> ctors = new ArrayList<IConstructorInfo>();
      if( !_cls.isInterface() && !Modifier.isAbstract( _cls.getModifiers() ) )
      {
        for( Constructor<?> c : _cls.getConstructors() )
        {
          ctors.add( new JavaConstructorInfo( this, c ) );
        }
      }
      _constructors = Collections.unmodifiableList( ctors );
    }
    return _constructors;
  }

  public List<? extends IPropertyInfo> getDeclaredProperties()
  {
    List<IPropertyInfo> result = new ArrayList<IPropertyInfo>();
    for( IPropertyInfo pi : getProperties() )
    {
      if( pi instanceof JavaPropertyInfo && ((JavaPropertyInfo)pi).declaredBy( _cls ) )
      {
        result.add( pi );
      }
    }
    return result;
  }

  public List<? extends IMethodInfo> getDeclaredMethods()
  {
    List<IMethodInfo> result = new ArrayList<IMethodInfo>();
    for( IMethodInfo mi : getMethods() )
    {
      if( ((JavaMethodInfo)mi).getRawMethod().getDeclaringClass() == _cls )
      {
        result.add( mi );
      }
    }
    return result;
  }

  public List<? extends IConstructorInfo> getDeclaredConstructors()
  {
    return getConstructors();
  }

  static String deprecatedReason( FeatureDescriptor descriptor, AnnotatedElement element )
  {
    if( descriptor != null && Boolean.TRUE.equals( descriptor.getValue( "deprecated" ) ) )
    {
      return "";
    }
    return element != null && element.isAnnotationPresent( Deprecated.class ) ? "" : null;
  }

  static List<IAnnotationInfo> annotations( AnnotatedElement element )
  {
    List<IAnnotationInfo> result = new ArrayList<IAnnotationInfo>();
    for( java.lang.annotation.Annotation a : element.getAnnotations() )
    {
      result.add( new JavaAnnotationInfo( a ) );
    }
    return result;
  }

  static IParameterInfo[] parameters( final IFeatureInfo container, Class<?>[] types )
  {
    IParameterInfo[] params = new IParameterInfo[types.length];
    for( int i = 0; i < types.length; i++ )
    {
      final IType type = TypeSystem.get( types[i] );
      final String name = "p" + i;
      params[i] = new IParameterInfo()
      {
        public String getName() { return name; }
        public IType getFeatureType() { return type; }
        public IType getOwnersType() { return container.getOwnersType(); }
        public IFeatureInfo getContainer() { return container; }
      };
    }
    return params;
  }

  static class JavaPropertyInfo extends BaseFeatureInfo implements IJavaPropertyInfo
  {
    private final String _name;
    private final Method _getter;
    private final Method _setter;
    private FeatureDescriptor _descriptor;

    JavaPropertyInfo( JavaTypeInfo container, String name, Method getter, Method setter )
    {
      super( container );
      _name = name;
      _getter = getter;
      _setter = setter;
    }

    boolean declaredBy( Class<?> cls )
    {
      return (_getter != null ? _getter : _setter).getDeclaringClass() == cls;
    }

    public String getName()
    {
      return _name;
    }

    public boolean isStatic()
    {
      return Modifier.isStatic( (_getter != null ? _getter : _setter).getModifiers() );
    }

    public boolean isReadable()
    {
      return _getter != null;
    }

    public boolean isHidden()
    {
      return _descriptor != null && _descriptor.isHidden();
    }

    public String getDescription()
    {
      return _descriptor == null ? null : _descriptor.getShortDescription();
    }

    public boolean isWritable( IType whosAskin )
    {
      return _setter != null;
    }

    public IType getFeatureType()
    {
      return TypeSystem.get( _getter != null ? _getter.getReturnType() : _setter.getParameterTypes()[0] );
    }

    public List<IAnnotationInfo> getDeclaredAnnotations()
    {
      return annotations( _getter != null ? _getter : _setter );
    }

    public String getDeprecatedReason()
    {
      return deprecatedReason( _descriptor, _getter != null ? _getter : _setter );
    }

    public IPropertyAccessor getAccessor()
    {
      return new IPropertyAccessor()
      {
        public Object getValue( Object ctx )
        {
          if( _getter == null )
          {
            throw new IllegalStateException( "Property " + _name + " is not readable" );
          }
          return ReflectUtil.invoke( _getter, ctx );
        }

        public void setValue( Object ctx, Object value )
        {
          if( _setter == null )
          {
            throw new IllegalStateException( "Property " + _name + " is not writable" );
          }
          ReflectUtil.invoke( _setter, ctx, value );
        }
      };
    }

    public IJavaPropertyDescriptor getPropertyDescriptor()
    {
      return new IJavaPropertyDescriptor()
      {
        public String getName() { return _name; }
        public IJavaClassMethod getReadMethod() { return _getter == null ? null : new JavaClassInfos.ClassMethod( _getter ); }
        public IJavaClassMethod getWriteMethod() { return _setter == null ? null : new JavaClassInfos.ClassMethod( _setter ); }
        public IJavaClassInfo getPropertyClass() { return ((IJavaType)getFeatureType()).getBackingClassInfo(); }
      };
    }
  }

  static class JavaFieldPropertyInfo extends BaseFeatureInfo implements IJavaFieldPropertyInfo
  {
    private final Field _field;

    JavaFieldPropertyInfo( JavaTypeInfo container, Field field )
    {
      super( container );
      _field = field;
    }

    public String getName()
    {
      return _field.getName();
    }

    public boolean isStatic()
    {
      return Modifier.isStatic( _field.getModifiers() );
    }

    public boolean isReadable()
    {
      return true;
    }

    public boolean isWritable( IType whosAskin )
    {
      return !Modifier.isFinal( _field.getModifiers() );
    }

    public IType getFeatureType()
    {
      return TypeSystem.get( _field.getType() );
    }

    public List<IAnnotationInfo> getDeclaredAnnotations()
    {
      return annotations( _field );
    }

    public IPropertyAccessor getAccessor()
    {
      return new IPropertyAccessor()
      {
        public Object getValue( Object ctx )
        {
          try
          {
            return _field.get( ctx );
          }
          catch( IllegalAccessException e )
          {
            throw new RuntimeException( e );
          }
        }

        public void setValue( Object ctx, Object value )
        {
          try
          {
            _field.set( ctx, value );
          }
          catch( IllegalAccessException e )
          {
            throw new RuntimeException( e );
          }
        }
      };
    }

    public IJavaClassField getField()
    {
      return new JavaClassInfos.ClassField( _field );
    }
  }

  static class JavaMethodInfo extends BaseFeatureInfo implements IJavaMethodInfo
  {
    private final Method _method;
    private final IParameterInfo[] _params;
    private FeatureDescriptor _descriptor;

    JavaMethodInfo( JavaTypeInfo container, Method method )
    {
      super( container );
      _method = method;
      _params = parameters( this, method.getParameterTypes() );
    }

    public String getName()
    {
      StringBuilder sb = new StringBuilder( _method.getName() ).append( '(' );
      Class<?>[] types = _method.getParameterTypes();
      for( int i = 0; i < types.length; i++ )
      {
        sb.append( i == 0 ? "" : ", " ).append( JavaClassInfos.fullName( types[i] ) );
      }
      return sb.append( ')' ).toString();
    }

    public String getDisplayName()
    {
      return _method.getName();
    }

    public IType getOwnersType()
    {
      // The type that declares the method, also for a method inherited from a supertype
      return TypeSystem.get( _method.getDeclaringClass() );
    }

    public boolean isStatic()
    {
      return Modifier.isStatic( _method.getModifiers() );
    }

    public boolean isAbstract()
    {
      return Modifier.isAbstract( _method.getModifiers() );
    }

    public boolean isFinal()
    {
      return Modifier.isFinal( _method.getModifiers() );
    }

    public IParameterInfo[] getParameters()
    {
      return _params;
    }

    public IType getReturnType()
    {
      return TypeSystem.get( _method.getReturnType() );
    }

    public List<IAnnotationInfo> getDeclaredAnnotations()
    {
      return annotations( _method );
    }

    public String getDeprecatedReason()
    {
      return deprecatedReason( _descriptor, _method );
    }

    public boolean isHidden()
    {
      return _descriptor != null && _descriptor.isHidden();
    }

    public IMethodCallHandler getCallHandler()
    {
      return new IMethodCallHandler()
      {
        public Object handleCall( Object ctx, Object... args )
        {
          return ReflectUtil.invoke( _method, ctx, args );
        }
      };
    }

    public IJavaClassMethod getMethod()
    {
      return new JavaClassInfos.ClassMethod( _method );
    }

    public Method getRawMethod()
    {
      return _method;
    }
  }

  static class JavaConstructorInfo extends BaseFeatureInfo implements IConstructorInfo
  {
    private final Constructor<?> _ctor;
    private final IParameterInfo[] _params;

    JavaConstructorInfo( JavaTypeInfo container, Constructor<?> ctor )
    {
      super( container );
      _ctor = ctor;
      _params = parameters( this, ctor.getParameterTypes() );
    }

    public String getName()
    {
      return getOwnersType().getRelativeName();
    }

    public IParameterInfo[] getParameters()
    {
      return _params;
    }

    public List<IAnnotationInfo> getDeclaredAnnotations()
    {
      return annotations( _ctor );
    }

    public IConstructorHandler getConstructor()
    {
      return new IConstructorHandler()
      {
        public Object newInstance( Object... args )
        {
          return ReflectUtil.construct( _ctor, args );
        }
      };
    }
  }
}
