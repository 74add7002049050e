/*
 * Builds the members of the system permissions type once, in its constructor, from every
 * SystemPermissionType type key, after the security configuration is loaded. When the owning
 * type's loader calls a permission an object permission, it becomes a static method taking a Bean;
 * otherwise it becomes a static boolean property, so each code appears as exactly one kind of
 * member. Properties are kept both in a list and in a map by name, while methods are resolved
 * through the shared ITypeInfo.FIND helpers. The type has no constructors and no events.
 */
package com.elnovio.pl.system.security;

import com.elnovio.pl.system.dependency.PLDependencies;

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

public class SystemPermissionsTypeInfo extends BaseFeatureInfo implements ITypeInfo {

  private List _properties;
  private CiHashMap _propertyMap;
  private MethodList _methods;

  public SystemPermissionsTypeInfo(ISystemPermissionsType intrType) {
    super(intrType);
    PLDependencies.getGWSecurityManager().ensureConfigLoaded();

    Iterator it = gw.pl.security.typekey.SystemPermissionType.getAllTypeKeys().iterator();

    _properties = new ArrayList();
    _propertyMap = new CiHashMap();
    _methods = new MethodList();

    while (it.hasNext()) {
      gw.pl.security.typekey.SystemPermissionType systemPermission = (gw.pl.security.typekey.SystemPermissionType) it.next();
      // Casts the owner's loader to PermissionsTypeLoader, so this type info works only for types
      // that loader created; any other loader throws ClassCastException.
      if(((PermissionsTypeLoader)(intrType).getTypeLoader()).isObjectPermission(systemPermission)) {
        _methods.add(new SystemPermissionMethodInfo(intrType, systemPermission));
      }
      else {
        SystemPermissionPropertyInfo property = new SystemPermissionPropertyInfo(intrType, systemPermission);
        _properties.add(property);
        // Keyed by the permission code, the same name that getProperty is later given.
        _propertyMap.put(property.getName(), property);
      }
    }
  }

  public boolean isStatic() {
    return false;
  }

  public String getName() {
    return getOwnersType().getRelativeName();
  }

  public List<? extends IPropertyInfo> getProperties() {
    return _properties;
  }

  public IPropertyInfo getProperty(CharSequence propName) {
    return (IPropertyInfo) _propertyMap.get(propName);
  }

  public MethodList getMethods() {
    return _methods;
  }

  public IMethodInfo getMethod(CharSequence methodName, IType... params) {
    return ITypeInfo.FIND.method(getMethods(), methodName, params);
  }

  public List getConstructors() {
    return Collections.EMPTY_LIST;
  }

  public IConstructorInfo getConstructor(IType... params) {
    // No constructors exist, so every request returns null.
    return null;
  }

  public IMethodInfo getCallableMethod(CharSequence strMethod, IType... params) {
    return ITypeInfo.FIND.callableMethod(getMethods(), strMethod, params);
  }

  public IConstructorInfo getCallableConstructor(IType... params) {
    return ITypeInfo.FIND.callableConstructor(getConstructors(), params);
  }

  public List getEvents() {
    return Collections.EMPTY_LIST;
  }

  public IEventInfo getEvent(CharSequence strEvent) {

    return null;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }

}
