/*
 * Describes one system permission as a static, read-only boolean property on the system
 * permissions type, named by the permission code. Reading it checks the current user's custom
 * permission with no object argument, and it gives false when no user is current; writing always
 * throws. SystemPermissionsTypeInfo creates one of these for each permission that is not an object
 * permission.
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

public class SystemPermissionPropertyInfo extends BaseFeatureInfo implements IPropertyInfo {

  private gw.pl.security.typekey.SystemPermissionType _permission;
  private IPropertyAccessor _propertyAccessor;

  public SystemPermissionPropertyInfo(ISystemPermissionsType type, gw.pl.security.typekey.SystemPermissionType permission) {
    super(type);
    _permission = permission;
    _propertyAccessor = new SystemPermissionPropertyAccessor();
  }

  public boolean isStatic() {
    return true;
  }

  public String getName() {
    return _permission.getCode();
  }

  public boolean isReadable() {
    return true;
  }

  public boolean isWritable(IType whosAskin) {
    return false;
  }

  public boolean isWritable() {
    // Delegates with a null caller; the answer is false for every caller.
    return isWritable(null);
  }

  public IPropertyAccessor getAccessor() {
    return _propertyAccessor;
  }

  public IPresentationInfo getPresentationInfo() {
    return IPresentationInfo.Default.GET;
  }

  public IType getFeatureType() {
    return JavaTypes.pBOOLEAN();
  }

  public gw.pl.security.typekey.SystemPermissionType getPermissionKey() {
    return _permission;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }

  private class SystemPermissionPropertyAccessor implements IPropertyAccessor {
    public Object getValue(Object ctx) {
      User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
      if (currentUser == null) {
        return Boolean.FALSE;
      }
      // Passes null as the bean, because a property has no argument to check against.
      return InternalMethods.asUserInternal(currentUser).hasCustomPermission(null, _permission);
    }

    public void setValue(Object ctx, Object value) {
      // Rejects every write, matching isWritable returning false.
      throw new UnsupportedOperationException("Domain permission properties can't be set");
    }
  }
}
