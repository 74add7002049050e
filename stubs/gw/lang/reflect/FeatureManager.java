// Stand-in for the scripting language's runtime (not the maker's code): gathers a type info's features: its declared ones, its supertypes' and enhancements', filtered by who asks.
package gw.lang.reflect;

import gw.lang.parser.CICS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeatureManager<T extends CharSequence>
{
  private final IRelativeTypeInfo _typeInfo;
  private final boolean _caseSensitive;
  private volatile PropertyNameMap<T> _properties;
  private volatile MethodList _methods;
  private volatile List<IConstructorInfo> _constructors;

  public FeatureManager( IRelativeTypeInfo typeInfo, boolean caseSensitive )
  {
    _typeInfo = typeInfo;
    _caseSensitive = caseSensitive;
  }

  public static IRelativeTypeInfo.Accessibility getAccessibilityForClass( IType ownersClass, IType whosAskin )
  {
    if( whosAskin == null || ownersClass == null )
    {
      return IRelativeTypeInfo.Accessibility.PUBLIC;
    }
    if( whosAskin == ownersClass || whosAskin.getName().equals( ownersClass.getName() ) )
    {
      return IRelativeTypeInfo.Accessibility.PRIVATE;
    }
    if( whosAskin.getNamespace() != null && whosAskin.getNamespace().equals( ownersClass.getNamespace() ) )
    {
      return IRelativeTypeInfo.Accessibility.INTERNAL;
    }
    if( ownersClass.isAssignableFrom( whosAskin ) )
    {
      return IRelativeTypeInfo.Accessibility.PROTECTED;
    }
    return IRelativeTypeInfo.Accessibility.PUBLIC;
  }

  public static boolean isFeatureAccessible( IAttributedFeatureInfo feature, IRelativeTypeInfo.Accessibility accessibility )
  {
    switch( accessibility )
    {
      case NONE:
        return false;
      case PUBLIC:
        return feature.isPublic();
      case PROTECTED:
        return feature.isPublic() || feature.isProtected();
      case INTERNAL:
        return !feature.isPrivate();
      default:
        return true;
    }
  }

  @SuppressWarnings( "unchecked" )
  protected T key( CharSequence name )
  {
    return (T)(_caseSensitive ? name.toString() : CICS.get( name.toString() ));
  }

  public void clear()
  {
    _properties = null;
    _methods = null;
    _constructors = null;
  }

  private PropertyNameMap<T> properties()
  {
    PropertyNameMap<T> props = _properties;
    if( props == null )
    {
      props = new PropertyNameMap<T>();
      IType supertype = _typeInfo.getOwnersType() == null ? null : _typeInfo.getOwnersType().getSupertype();
      if( supertype != null )
      {
        for( IPropertyInfo pi : supertype.getTypeInfo().getProperties() )
        {
          props.put( key( pi.getName() ), pi );
        }
      }
      for( IPropertyInfo pi : _typeInfo.getDeclaredProperties() )
      {
        mergeProperty( props, pi, false );
      }
      addEnhancementProperties( props, _caseSensitive );
      _properties = props;
    }
    return props;
  }

  private MethodList methods()
  {
    MethodList methods = _methods;
    if( methods == null )
    {
      List<IMethodInfo> list = new ArrayList<IMethodInfo>();
      IType supertype = _typeInfo.getOwnersType() == null ? null : _typeInfo.getOwnersType().getSupertype();
      if( supertype != null )
      {
        list.addAll( supertype.getTypeInfo().getMethods() );
      }
      for( IMethodInfo mi : _typeInfo.getDeclaredMethods() )
      {
        mergeMethod( list, mi, false );
      }
      addEnhancementMethods( list );
      methods = new MethodList( list );
      _methods = methods;
    }
    return methods;
  }

  /**
   * Empty in this stub, so no enhancement methods ever join the list, unlike Gosu, where the
   * feature manager adds the methods of the owning type's enhancements here.
   */
  protected void addEnhancementMethods( List<IMethodInfo> privateMethods )
  {
  }

  /**
   * Empty in this stub, so no enhancement properties ever join the map, unlike Gosu, where the
   * owning type's enhancement properties are added here.
   */
  protected void addEnhancementProperties( PropertyNameMap<T> privateProps, boolean caseSensitive )
  {
  }

  protected void mergeProperty( PropertyNameMap<T> props, IPropertyInfo property, boolean replace )
  {
    T key = key( property.getName() );
    if( replace || !props.containsKey( key ) || props.get( key ).getOwnersType() != _typeInfo.getOwnersType() )
    {
      props.put( key, property );
    }
  }

  protected void mergeMethod( List<IMethodInfo> methods, IMethodInfo method, boolean replace )
  {
    for( int i = 0; i < methods.size(); i++ )
    {
      IMethodInfo existing = methods.get( i );
      if( sameSignature( existing, method ) )
      {
        methods.set( i, method );
        return;
      }
    }
    methods.add( method );
  }

  private static boolean sameSignature( IMethodInfo a, IMethodInfo b )
  {
    if( !a.getDisplayName().equals( b.getDisplayName() ) )
    {
      return false;
    }
    IParameterInfo[] pa = a.getParameters();
    IParameterInfo[] pb = b.getParameters();
    if( pa.length != pb.length )
    {
      return false;
    }
    for( int i = 0; i < pa.length; i++ )
    {
      IType ta = pa[i].getFeatureType();
      IType tb = pb[i].getFeatureType();
      if( ta != tb && (ta == null || tb == null || !ta.getName().equals( tb.getName() )) )
      {
        return false;
      }
    }
    return true;
  }

  public List<? extends IPropertyInfo> getProperties( IRelativeTypeInfo.Accessibility accessibility )
  {
    List<IPropertyInfo> result = new ArrayList<IPropertyInfo>();
    for( IPropertyInfo pi : properties().values() )
    {
      if( isFeatureAccessible( pi, accessibility ) )
      {
        result.add( pi );
      }
    }
    return Collections.unmodifiableList( result );
  }

  public IPropertyInfo getProperty( IRelativeTypeInfo.Accessibility accessibility, CharSequence propName )
  {
    IPropertyInfo pi = properties().get( key( propName ) );
    return pi != null && isFeatureAccessible( pi, accessibility ) ? pi : null;
  }

  public MethodList getMethods( IRelativeTypeInfo.Accessibility accessibility )
  {
    return methods().filterMethods( accessibility );
  }

  public IMethodInfo getMethod( IRelativeTypeInfo.Accessibility accessibility, CharSequence methodName, IType... params )
  {
    return ITypeInfo.FIND.method( getMethods( accessibility ), methodName, params );
  }

  public List<? extends IConstructorInfo> getConstructors( IRelativeTypeInfo.Accessibility accessibility )
  {
    List<IConstructorInfo> ctors = _constructors;
    if( ctors == null )
    {
      ctors = new ArrayList<IConstructorInfo>( _typeInfo.getDeclaredConstructors() );
      _constructors = ctors;
    }
    List<IConstructorInfo> result = new ArrayList<IConstructorInfo>();
    for( IConstructorInfo ci : ctors )
    {
      if( isFeatureAccessible( ci, accessibility ) )
      {
        result.add( ci );
      }
    }
    return result;
  }
}
