/*
 * Supplies the type system's view of a typelist type, meaning the static members script code sees
 * on it. The declared properties are one static property per typekey, one per type filter (named
 * TF_ plus the filter name in upper case), a deprecated TypeKeys array property, ListName and
 * Internal. The declared methods are the static getTypeKeys(boolean) and get(String). Lookups that
 * take an asking type go through a FeatureManager built over this object, using the accessibility
 * computed for that caller, and the overloads without one pass null. No constructors, events or
 * annotations are declared.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.type.ITypeListTypeInternal;
import com.elnovio.commons.typelist.TypeFilter;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.api.util.LocaleUtil;
import gw.entity.ITypeFilter;
import gw.entity.TypeKey;
import gw.lang.parser.CICS;
import gw.lang.reflect.FeatureManager;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IEventInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IRelativeTypeInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.MethodInfoBuilder;
import gw.lang.reflect.MethodList;
import gw.lang.reflect.ParameterInfoBuilder;
import gw.lang.reflect.PropertyInfoBuilder;
import gw.lang.reflect.TypeInfoUtil;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * ITypeInfo object for typelist types.
 */
class TypekeyTypeInfo<T extends TypeKey>
  implements IRelativeTypeInfo
{
  /**
   * System properties
   */
  static final String LISTNAME_PROPERTY = "ListName";
  /**
   * These are the names under which the features below are published, so changing one changes what
   * script code must call.
   */
  static final String INTERNAL_PROPERTY = "Internal";
  static final String DEPRECATED_TYPEKEYS_PROPERTY = "TypeKeys";
  static final String GET_TYPEKEYS_METHOD = "getTypeKeys";
  static final String GET_METHOD = "get";
  /**
   * The typelist this object describes, and the source of every key the built features return.
   */
  private final ITypeListTypeInternal<T> _type;
  private final FeatureManager<CICS> _fm;

  public TypekeyTypeInfo( ITypeListTypeInternal<T> type )
  {
    _type = type;
    // Filters the features of this type info by accessibility; every whosaskin overload reads
    // through it.
    _fm = new FeatureManager<CICS>( this, false );
  }

  public IRelativeTypeInfo.Accessibility getAccessibilityForType( IType whosaskin )
  {
    // Accessibility depends on both the typelist type and the caller, so it is recomputed on each
    // request.
    return FeatureManager.getAccessibilityForClass( getOwnersType(), whosaskin );
  }

  public List<? extends IPropertyInfo> getProperties( IType whosaskin )
  {
    return _fm.getProperties( getAccessibilityForType( whosaskin ) );
  }

  public IPropertyInfo getProperty( IType whosaskin, CharSequence propName )
  {
    return _fm.getProperty( getAccessibilityForType( whosaskin ), propName );
  }

  public MethodList getMethods( IType whosaskin )
  {
    return _fm.getMethods( getAccessibilityForType( whosaskin ) );
  }

  public IMethodInfo getMethod( IType whosaskin, CharSequence methodName, IType... params )
  {
    // Matching runs only over the methods the caller can access, by name and parameter types.
    return FIND.method( getMethods( whosaskin ), methodName, params );
  }

  public List<? extends IConstructorInfo> getConstructors( IType whosaskin )
  {
    return _fm.getConstructors( getAccessibilityForType( whosaskin ) );
  }

  public IConstructorInfo getConstructor( IType whosAskin, IType[] params )
  {
    return FIND.constructor( getConstructors( whosAskin ), params );
  }

  public List<? extends IPropertyInfo> getDeclaredProperties()
  {
    ArrayList<IPropertyInfo> properties = new ArrayList<IPropertyInfo>();

    // Typekeys are read with retired ones included, so retired codes still get static properties.
    List<? extends TypeKey> sortedTypecodes = _type.getTypeKeys( true );
    // One set is shared by the typekey properties and the type-filter properties, so each new name
    // is checked against every name already taken.
    Set<String> usedPropertyNames = new HashSet<String>();
    for( Object sortedTypecode : sortedTypecodes )
    {
      // Every key from the list is expected to be a TypeKeyImpl; any other implementation fails
      // this cast.
      TypeKeyImpl typeKey = (TypeKeyImpl)sortedTypecode;
      TypeKeyStaticProperty property = new TypeKeyStaticProperty( _type, typeKey, usedPropertyNames );
      properties.add( property );
    }

    for (TypeFilter typeFilter : _type.getTypeFilters())
    {
      // Built once per filter here, and the accessor below returns this same instance on every
      // read.
      final TypeFilterImpl<T> typeFilterObj = new TypeFilterImpl<T>(  _type, typeFilter.getName() );
      IPropertyInfo typeFilterProperty = new PropertyInfoBuilder()
        .withName( TypeInfoUtil.normalizeGosuIdentifier( "TF_" + typeFilter.getName().toUpperCase(), usedPropertyNames, false ) )
        .withType( TypeSystem.get( ITypeFilter.class ).getParameterizedType( _type ) )
        .withStatic()
        .withWritable( false )
        .withAccessor( new IPropertyAccessor()
          {
            public Object getValue(Object ctx)
            {
              return typeFilterObj;
            }

            public void setValue(Object ctx, Object value)
            {
              // Read-only: writing a type-filter property always throws.
              throw new UnsupportedOperationException();
            }
          } )
        .build( this );
      properties.add( typeFilterProperty );
    }

    IPropertyInfo property = new PropertyInfoBuilder()
      .withName( DEPRECATED_TYPEKEYS_PROPERTY )
      .withType( _type.getArrayType() )
      .withDescription( "All of the typekeys in this list, including retired typekeys." )
      .withStatic()
      .withDeprecated( "Use getTypeKeys(boolean)" )
      .withWritable( false )
      .withAccessor( new IPropertyAccessor()
        {
          public Object getValue( Object ctx )
          {
            // Each read fills a new array of the typelist's own array type. Callers therefore get
            // a snapshot of the keys in list order, retired ones included.
            List<T> list = _type.getTypeKeys( true );
            Object arr = _type.makeArrayInstance( list.size() );
            for( int i = 0; i < list.size(); i++ )
            {
              _type.setArrayComponent( arr, i, list.get( i ) );
            }
            return arr;
          }

          public void setValue( Object ctx, Object value )
          {
            throw new UnsupportedOperationException();
          }
        } )
      .build( this );
    properties.add( property );

    properties.add( new TypeKeyProperty( _type, LISTNAME_PROPERTY, JavaTypes.STRING(), "A string containing the typelist name." ) );
    properties.add( new TypeKeyProperty( _type, INTERNAL_PROPERTY, JavaTypes.BOOLEAN(), "A boolean that indicates a type code is for internal use by Acme software. Internal type codes cannot be removed or modified." ) );

    return properties;
  }

  public List<? extends IMethodInfo> getDeclaredMethods()
  {
    ArrayList<IMethodInfo> methods = new ArrayList<IMethodInfo>();

    methods.add( new MethodInfoBuilder()
      .withName( GET_TYPEKEYS_METHOD )
      .withDescription( "Returns all of the typekeys in this list, optionally including retired typekeys." )
      .withStatic()
      .withReturnType( TypeSystem.get( List.class ).getParameterizedType( _type ) )
      .withParameters( new ParameterInfoBuilder()
        .withName( "includeRetired" )
        .withDescription( "If true, include retired typekeys." )
        .withType( Boolean.TYPE ) )
      .withCallHandler( new IMethodCallHandler()
      {
        public Object handleCall( Object ctx, Object... args )
        {
          // The flag chooses whether retired typekeys are included, and the list comes straight
          // from the typelist.
          return _type.getTypeKeys( (Boolean)args[0] );
        }
      } )
      .build( this ) );

    methods.add( new MethodInfoBuilder()
      .withName( GET_METHOD )
      .withDescription( "Returns the typekey with the specified name, or null if the typekey does not exist." )
      .withStatic()
      .withReturnType( _type )
      .withParameters( new ParameterInfoBuilder()
        .withName( "code" )
        .withDescription( "The typekey code" )
        .withType( String.class ) )
      .withCallHandler( new IMethodCallHandler()
      {
        public Object handleCall( Object ctx, Object... args )
        {
          // The single argument is the typekey code, passed to the typelist's lookup unchanged.
          return _type.getTypeKey( (String)args[0] );
        }
      } )
      .build( this ) );

    return methods;
  }

  public List<? extends IConstructorInfo> getDeclaredConstructors()
  {
    // No constructors are declared; typekeys are reached through the static properties and methods
    // above.
    return Collections.emptyList();
  }

  public List<? extends IPropertyInfo> getProperties()
  {
    // Each no-argument overload passes a null asking type on to getAccessibilityForType.
    return getProperties( null );
  }

  public IPropertyInfo getProperty( CharSequence property )
  {
    return getProperty( null, property );
  }

  public MethodList getMethods()
  {
    return getMethods( null );
  }

  public IMethodInfo getMethod( CharSequence methodName, IType... params )
  {
    return FIND.method( getMethods(), methodName, params );
  }

  public List<? extends IConstructorInfo> getConstructors()
  {
    return getConstructors( null );
  }

  public IConstructorInfo getConstructor( IType... params )
  {
    return FIND.constructor( getConstructors(), params );
  }

  public IMethodInfo getCallableMethod( CharSequence strMethod, IType... params )
  {
    return FIND.callableMethod( getMethods(), strMethod, params );
  }

  public IConstructorInfo getCallableConstructor( IType... params )
  {
    return FIND.callableConstructor( getConstructors(), params );
  }

  public List<? extends IEventInfo> getEvents()
  {
    // No events or annotations are declared, so the annotation queries below search an empty list.
    return Collections.emptyList();
  }

  public IEventInfo getEvent( CharSequence strEvent )
  {
    return null;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return Collections.emptyList();
  }

  public List<IAnnotationInfo> getAnnotations()
  {
    return getDeclaredAnnotations();
  }

  public IAnnotationInfo getAnnotation( IType type )
  {
    return ANNOTATION_HELPER.getAnnotation( type, getAnnotations(), getDisplayName() );
  }

  public boolean hasDeclaredAnnotation( IType type )
  {
    return ANNOTATION_HELPER.hasAnnotation( type, getDeclaredAnnotations() );
  }

  public List<IAnnotationInfo> getAnnotationsOfType( IType type )
  {
    return ANNOTATION_HELPER.getAnnotationsOfType( type, getAnnotations() );
  }

  public boolean hasAnnotation( IType type )
  {
    return ANNOTATION_HELPER.hasAnnotation( type, getAnnotations() );
  }

  /**
   * {@inheritDoc}
   */
  public boolean isDeprecated()
  {
    // The type as a whole is never deprecated, even though its TypeKeys property is.
    return false;
  }


  public String getDeprecatedReason()
  {
    return null;
  }

  public IFeatureInfo getContainer()
  {
    // A typelist type has no enclosing feature.
    return null;
  }

  public IType getOwnersType()
  {
    return _type;
  }

  public String getName()
  {
    return _type.getRelativeName();
  }

  public String getDisplayName()
  {
    // Prefers a localized name and falls back to the relative name from getName when LocaleUtil
    // returns null.
    String displayName = LocaleUtil.getLocalizedName( getOwnersType() );
    if( displayName == null )
    {
      displayName = getName();
    }

    return displayName;
  }

  public String getDescription()
  {
    return _type.getDesc();
  }




}
