/*
 * Describes a version-list type for reflection. The constructor builds all its methods and
 * properties once, from the owning version-list type and the entity type it is based on, and the
 * accessors then read them from fields. Methods are the owner's interface methods plus generated
 * as-of, array as-of and array add-to methods. Properties are an all-versions property plus one
 * array property for each effective-dated array on the base entity. Name lookups use a map, and
 * getProperties returns a fixed, unmodifiable copy of that map's values.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.entity.type.IVersionListType;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IEventInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.MethodList;
import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class VersionListTypeInfo implements ITypeInfo
{

    public VersionListTypeInfo( IVersionListType owner )
    {
        _owner = owner;
        _methods = new MethodList();
        // Interface methods are copied in first, so the version list answers everything its
        // interfaces declare, and the generated methods are appended after them.
        for( IType iIntrinsicType : owner.getInterfaces() )
        {
            _methods.addAll( iIntrinsicType.getTypeInfo().getMethods() );
        }
        _methods.add( new VersionListAsOfMethodInfo( owner, owner.getOwnersType() ) );
        _propertiesByName = new CiHashMap<>();
        VersionListAllVersionsPropertyInfo allVersionsProp = new VersionListAllVersionsPropertyInfo( owner, owner.getOwnersType() );
        _propertiesByName.put( allVersionsProp.getName(), allVersionsProp );
        // Only base-entity array properties that report isEffDated get version-list counterparts.
        // A base entity with no effective-dated arrays yields only the all-versions property.
        IEntityType basedOnType = owner.getOwnersType();
        for( IPropertyInfo iPropertyInfo : basedOnType.getTypeInfo().getProperties() )
        {
            // The instanceof test comes first, so the cast in the second operand runs only on
            // properties that implement IArrayPropInfoInternal.
            if( iPropertyInfo instanceof IArrayPropInfoInternal && ((IArrayPropInfoInternal)iPropertyInfo).isEffDated() )
            {
                VersionListArrayPropertyInfo vlArrayProperty = new VersionListArrayPropertyInfo( _owner, (IArrayPropertyInfo) iPropertyInfo );
                // Entries are keyed by getName, so an array property whose name matched an earlier
                // entry, including the all-versions one, would replace it in the map.
                _propertiesByName.put( vlArrayProperty.getName(), vlArrayProperty );
                VersionListArrayAsOfMethodInfo vlArrayAsOfMethod = new VersionListArrayAsOfMethodInfo( _owner, (IArrayPropertyInfo) iPropertyInfo );
                _methods.add( vlArrayAsOfMethod );
                VersionListArrayAddToMethodInfo vlAddMethod = new VersionListArrayAddToMethodInfo( _owner, (IArrayPropertyInfo) iPropertyInfo );
                _methods.add( vlAddMethod );
            }
        }
        // The list is copied only after the map is complete, and callers cannot modify it.
        _properties = Collections.unmodifiableList( new ArrayList<>( _propertiesByName.values() ) );
    }

    public List<? extends IPropertyInfo> getProperties()
    {
        return _properties;
    }

    public IPropertyInfo getProperty( CharSequence propName )
    {
        return _propertiesByName.get( propName );
    }

    public MethodList getMethods()
    {
        return _methods;
    }

    @Override
    public IMethodInfo getMethod( CharSequence methodName, IType... params )
    {
        // Resolves against the list built in the constructor, so only methods added there can be
        // found.
        return ITypeInfo.FIND.method( getMethods(), methodName, params );
    }

    @Override
    public IMethodInfo getCallableMethod( CharSequence method, IType... params )
    {
        return ITypeInfo.FIND.callableMethod( getMethods(), method, params );
    }

    public List<? extends IConstructorInfo> getConstructors()
    {
        return Collections.emptyList();
    }

    @Override
    public IConstructorInfo getConstructor( IType... params )
    {
        // No constructors are exposed, so both constructor lookups return null whatever params are
        // given.
        return null;
    }

    @Override
    public IConstructorInfo getCallableConstructor( IType... params )
    {
        return null;
    }

    public List<? extends IEventInfo> getEvents()
    {
        // Event queries throw instead of returning an empty result.
        throw new UnsupportedOperationException( "WindowedType '" + this + "' does not support events" );
    }

    public IEventInfo getEvent( CharSequence event )
    {
        throw new UnsupportedOperationException( "WindowedType '" + this + "' does not support events" );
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
        // The annotation list here is always empty, so each annotation helper call works on an
        // empty list.
        return ANNOTATION_HELPER.getAnnotation( type, getAnnotations(), getDisplayName() );
    }

    public boolean hasDeclaredAnnotation( IType type )
    {
        return ANNOTATION_HELPER.hasAnnotation( type, getDeclaredAnnotations() );
    }

    @Override
    public List<IAnnotationInfo> getAnnotationsOfType( IType type )
    {
        return ANNOTATION_HELPER.getAnnotationsOfType( type, getAnnotations() );
    }

    @Override
    public boolean hasAnnotation( IType type )
    {
        return ANNOTATION_HELPER.hasAnnotation( type, getAnnotations() );
    }

    public IFeatureInfo getContainer()
    {
        return null;
    }

    public IType getOwnersType()
    {
        return _owner;
    }

    public String getName()
    {
        // The owner's relative name is also used as the display name and the description below.
        return getOwnersType().getRelativeName();
    }

    public String getDisplayName()
    {
        return getName();
    }

    public String getDescription()
    {
        return getName();
    }

    public boolean isDeprecated()
    {
        return false;
    }

    @Override
    public String getDeprecatedReason()
    {
        return null;
    }
    private IVersionListType _owner;
    private MethodList _methods;
    private CiHashMap<CharSequence, IPropertyInfo> _propertiesByName;
    private List<IPropertyInfo> _properties;
}
