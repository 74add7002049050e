/*
 * Describes a read-only static boolean property on a domain permissions type. It is built from
 * either a static permission key or an optional object permission key, and is named after that
 * key's permission. Reading the property asks whether the current user holds the permission, and
 * gives false when there is no current user; setting it throws. The _isStaticPermissionKey flag
 * set by each constructor decides which hasPermission overload the accessor calls.
 */
package com.elnovio.pl.system.security;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IPresentationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.community.entity.User;

import java.util.Collections;
import java.util.List;

public class DomainPermissionPropertyInfo extends BaseFeatureInfo implements IPropertyInfo
{
  private PermissionKeys.PermissionKey _permission;
  private IPropertyAccessor _propertyAccessor;
  /**
   * This flag is true only when the StaticPermissionKey constructor is used. The accessor casts
   * _permission to StaticPermissionKey only when the flag is true.
   */
  private boolean _isStaticPermissionKey;

  public DomainPermissionPropertyInfo(IDomainPermissionsType type, PermissionKeys.StaticPermissionKey permission)
  {
    super(type);
    _permission = permission;
    _propertyAccessor = new DomainPermissionPropertyAccessor();
    _isStaticPermissionKey = true;
  }
  
  public DomainPermissionPropertyInfo(IDomainPermissionsType type, PermissionKeys.OptionalObjectPermissionKey permission)
  {
    super(type);
    _permission = permission;
    _propertyAccessor = new DomainPermissionPropertyAccessor();
    _isStaticPermissionKey = false;
  }

  public boolean isStatic()
  {
    return true;
  }

  public String getName()
  {
    return _permission.getPermission();
  }

  public boolean isReadable()
  {
    return true;
  }

  /**
   * No caller can write the property, which matches setValue always throwing.
   */
  public boolean isWritable( IType whosAskin )
  {
    return false;
  }
  
  public boolean isWritable()
  {
  	return isWritable(null);
  }

  public IPropertyAccessor getAccessor()
  {
    return _propertyAccessor;
  }

  public IPresentationInfo getPresentationInfo()
  {
    return IPresentationInfo.Default.GET;
  }

  public IType getFeatureType()
  {
    return JavaTypes.pBOOLEAN();
  }

  public PermissionKeys.PermissionKey getPermissionKey()
  {
    return _permission;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return Collections.emptyList();
  }

  private class DomainPermissionPropertyAccessor implements IPropertyAccessor
  {

    public Object getValue(Object ctx)
    {
      User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
      if (currentUser == null)
      {
        return Boolean.FALSE;
      }
      else 
      {        
        // An optional object permission is checked with null as the object argument, while a
        // static key uses the single-argument overload.
        return _isStaticPermissionKey ? InternalMethods.asUserInternal(currentUser).hasPermission((PermissionKeys.StaticPermissionKey)_permission) : InternalMethods.asUserInternal(currentUser).hasPermission(null, _permission);
      }
    }

    public void setValue(Object ctx, Object value)
    {
      throw new UnsupportedOperationException("Domain permission properties can't be set");
    }
  }
}
