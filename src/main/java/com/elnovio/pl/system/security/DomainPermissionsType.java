/*
 * Represents the permission checks of one entity as a final type with no supertype or interfaces.
 * It is named after the entity's relative name under the permissions namespace. Its type info is
 * built on first request from the loader's permission keys for that entity and cached.
 */
package com.elnovio.pl.system.security;

import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeBase;

/**
 * The permissions of one entity, as the type perm.EntityName whose properties and methods check them.
 */
public class DomainPermissionsType extends TypeBase implements IDomainPermissionsType {
  private final PermissionsTypeLoader _loader;
  private final IEntityType _entityType;
  private volatile ITypeInfo _typeInfo;

  public DomainPermissionsType(PermissionsTypeLoader loader, IEntityType entityType) {
    _loader = loader;
    _entityType = entityType;
  }

  public IEntityType getEntityType() {
    return _entityType;
  }

  public String getName() {
    // For an entity whose relative name is Claim, this gives PERM_NAMESPACE followed by ".Claim".
    return PermissionsTypeLoader.PERM_NAMESPACE + "." + getRelativeName();
  }

  public String getRelativeName() {
    return _entityType.getRelativeName();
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
    // The check is not locked, so concurrent first calls may each build an info; the volatile
    // field publishes whichever one is stored.
    if (typeInfo == null) {
      typeInfo = new DomainPermissionsTypeInfo(this, _loader.getPermissionKeys(_entityType));
      _typeInfo = typeInfo;
    }
    return typeInfo;
  }

  public String toString() {
    return getName();
  }
}
