/*
 * Represents the system permission checks as a single final type, RELATIVE_NAME under the
 * permissions namespace, with no supertype or interfaces. Its type info is created on first
 * request and cached in a volatile field.
 */
package com.elnovio.pl.system.security;

import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeBase;

/**
 * The system permissions, as the type perm.System whose properties check them.
 */
public class SystemPermissionType extends TypeBase implements ISystemPermissionsType {
  public static final String RELATIVE_NAME = "System";

  private final PermissionsTypeLoader _loader;
  private volatile ITypeInfo _typeInfo;

  public SystemPermissionType(PermissionsTypeLoader loader) {
    _loader = loader;
  }

  public PermissionsTypeLoader getPermissionsTypeLoader() {
    return _loader;
  }

  public String getName() {
    // Joins the namespace and RELATIVE_NAME with a dot, so every instance has the same full name.
    return PermissionsTypeLoader.PERM_NAMESPACE + "." + RELATIVE_NAME;
  }

  public String getRelativeName() {
    return RELATIVE_NAME;
  }

  public String getNamespace() {
    return PermissionsTypeLoader.PERM_NAMESPACE;
  }

  public ITypeLoader getTypeLoader() {
    return _loader;
  }

  public IType getSupertype() {
    return null;
  }

  public IType[] getInterfaces() {
    return EMPTY_TYPE_ARRAY;
  }

  public boolean isFinal() {
    return true;
  }

  public ITypeInfo getTypeInfo() {
    ITypeInfo typeInfo = _typeInfo;
    if (typeInfo == null) {
      // Unlike the per-entity type, this info takes no permission keys from the loader and is
      // built from this type alone.
      typeInfo = new SystemPermissionsTypeInfo(this);
      _typeInfo = typeInfo;
    }
    return typeInfo;
  }

  public String toString() {
    return getName();
  }
}
