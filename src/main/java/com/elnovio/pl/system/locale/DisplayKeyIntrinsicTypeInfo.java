/*
 * Builds the reflective type info for one display-key type from the children of its node: children
 * with values become methods, and children with children or argument-free values become
 * properties. Lookups go to a name-keyed property map and a MethodList. The type offers no
 * constructors, events or annotations and is not static.
 */
package com.elnovio.pl.system.locale;

import com.elnovio.commons.util.CollectionUtil;

import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IEventInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.MethodList;
import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DisplayKeyIntrinsicTypeInfo extends BaseFeatureInfo implements ITypeInfo {
  private MethodList _methods;
  private List<DisplayKeyProperty> _properties;
  private Map<CharSequence, DisplayKeyProperty> _propertyMap;

  public DisplayKeyIntrinsicTypeInfo(IDisplayKeyType intrinsicType)
  {
    super(intrinsicType);
    
    Map<CharSequence, DisplayKeyProperty> propertyMap = new CiHashMap<CharSequence, DisplayKeyProperty>();
    MethodList methods = new MethodList();
    Set<String> usedMethodNames = new HashSet<String>();
    Set<String> usedPropertyNames = new HashSet<String>();
    // Example: a child with a zero-argument value and no children gets both a method and a
    // property. A child with a two-argument value and no children gets only a method. A child with
    // children but no value gets only a property.
    for( DisplayKeyNode child: intrinsicType.getNode().getChildren().values() )
    {
      if( child.getValue() != null )
      {
        methods.add( new DisplayKeyMethod( intrinsicType, child, usedMethodNames ) );
      }

      if( !child.getChildren().isEmpty() ||
          (child.getValue() != null && child.getValue().getNumArgs() == 0) )
      {
        DisplayKeyProperty property = new DisplayKeyProperty( this, child, usedPropertyNames );
        // A later property with the same name replaces an earlier one in the map, and only the
        // map's values reach the property list.
        propertyMap.put( property.getName(), property );
      }
    }
    
    // A non-empty map is copied into a map sized to its entry count, and the properties are sorted
    // by name before the list is locked. A node with no property children shares the immutable
    // empty list and map instead.
    if( !propertyMap.isEmpty() )
    {
      _propertyMap = new CiHashMap<CharSequence, DisplayKeyProperty>( propertyMap.size() );
      _propertyMap.putAll( propertyMap );        
      _properties = new ArrayList<DisplayKeyProperty>( _propertyMap.values() );
      Collections.sort( _properties, new Comparator<DisplayKeyProperty>() {
        public int compare( DisplayKeyProperty o1, DisplayKeyProperty o2 )
        {
          return o1.getName().compareTo( o2.getName() );
        }
      } );
      _properties = com.elnovio.commons.util.CollectionUtil.compactAndLockList(_properties);
    }
    else
    {
      _properties = Collections.emptyList();
      _propertyMap = Collections.emptyMap();
    }
    _methods = new MethodList( methods );
  }

  public boolean isStatic()
  {
    return false;
  }

  public String getName()
  {
    return getOwnersType().getRelativeName();
  }

  public List<? extends IPropertyInfo> getProperties()
  {
    return _properties;
  }

  public IPropertyInfo getProperty( CharSequence propName )
  {
    return _propertyMap.get( propName );
  }

  public MethodList getMethods()
  {
    return _methods;
  }

  /**
   * Method lookup goes through the FIND helper over the same MethodList that getMethods returns.
   */
  public IMethodInfo getMethod( CharSequence methodName, IType... params )
  {
    return FIND.method( getMethods(), methodName, params );
  }

  public IConstructorInfo getConstructor( IType... params )
  {
    return null;
  }

  public List<? extends IConstructorInfo> getConstructors()
  {
    return Collections.emptyList();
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
    return Collections.emptyList();
  }

  public IEventInfo getEvent( CharSequence strEvent )
  {
    return null;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.<IAnnotationInfo>emptyList();
  }
}
