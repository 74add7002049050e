/*
 * Builds the type info for a domain permissions type from its PermissionKeys. Object permission
 * keys become static boolean methods, and optional object keys and static keys become static
 * boolean properties, so an optional object key yields both a method and a property with the same
 * name. Properties are kept in a list for listing and in a CiHashMap for lookup by name. There are
 * no constructors or events, and method lookups defer to ITypeInfo.FIND over the built method
 * list.
 */
package com.elnovio.pl.system.security;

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
import java.util.Iterator;
import java.util.List;

public class DomainPermissionsTypeInfo extends BaseFeatureInfo implements ITypeInfo
{
  private List _properties;
  private CiHashMap _propertyMap;
  private MethodList _methods;

  public DomainPermissionsTypeInfo(IDomainPermissionsType intrType, PermissionKeys permissionKeys)
  {
    super(intrType);
    Iterator it = permissionKeys.getAllKeys().iterator();
    _properties = new ArrayList();
    _propertyMap = new CiHashMap();
    _methods = new MethodList();
    while (it.hasNext())
    {
      PermissionKeys.PermissionKey key = (PermissionKeys.PermissionKey) it.next();
      // Any key that is not an ObjectPermissionKey is cast to StaticPermissionKey below, so a key
      // of any other kind makes construction throw ClassCastException.
      if (key instanceof PermissionKeys.ObjectPermissionKey)
      {
        _methods.add(new DomainPermissionMethodInfo(intrType, (PermissionKeys.ObjectPermissionKey) key));
        if(key instanceof PermissionKeys.OptionalObjectPermissionKey)
        {
          DomainPermissionPropertyInfo property = new DomainPermissionPropertyInfo(intrType, (PermissionKeys.OptionalObjectPermissionKey) key);
          _properties.add(property);
          // If two keys share a name, the later one replaces the earlier one in the map, while
          // both stay in the list.
          _propertyMap.put(property.getName(), property);
        }
      }
      else
      {
        DomainPermissionPropertyInfo property = new DomainPermissionPropertyInfo(intrType, (PermissionKeys.StaticPermissionKey) key);
        _properties.add(property);
        _propertyMap.put(property.getName(), property);
      }
    }
  }

  public boolean isStatic()
  {
    return false;
  }

  public String getName()
  {
    // The type info takes its name from the relative name of the domain permissions type it
    // describes.
    return getOwnersType().getRelativeName();
  }

  public List <? extends IPropertyInfo> getProperties()
  {
    return _properties;
  }

  public IPropertyInfo getProperty(CharSequence propName)
  {
    return (IPropertyInfo) _propertyMap.get(propName);
  }

  public MethodList getMethods()
  {
    return _methods;
  }

  public IMethodInfo getMethod(CharSequence methodName, IType... params)
  {
    return ITypeInfo.FIND.method(getMethods(), methodName, params);
  }

  public IConstructorInfo getConstructor(IType... params)
  {
    // With no constructors, this returns null and getCallableConstructor searches an empty list.
    return null;
  }

  public List getConstructors()
  {
    return Collections.EMPTY_LIST;
  }

  public IMethodInfo getCallableMethod(CharSequence strMethod, IType... params)
  {
    return ITypeInfo.FIND.callableMethod(getMethods(), strMethod, params);
  }

  public IConstructorInfo getCallableConstructor(IType... params)
  {
    return ITypeInfo.FIND.callableConstructor(getConstructors(), params);
  }

  public List getEvents()
  {
    return Collections.EMPTY_LIST;
  }

  public IEventInfo getEvent(CharSequence strEvent)
  {
    return null;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return Collections.emptyList();
  }
}
