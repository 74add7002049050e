/*
 * Defines the abstract registry of permission keys for one object type, together with the key
 * classes it hands out. Each key pairs a permission name with the IType it applies to. Subclasses
 * create their keys through the public subclass constructors and find them by name through getKey
 * or getMap. The three key subclasses add no fields, so a key's kind is carried only by its class.
 */
package com.elnovio.pl.system.security;

import gw.lang.reflect.IType;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public abstract class PermissionKeys implements Serializable {
  public abstract PermissionKey getKey(String permission);

  public abstract Map<String, PermissionKey> getMap();

  public abstract Collection getAllKeys();

  public static class PermissionKey implements Comparable {
    private String _permission;
    private IType  _objectType;

    /**
     * Private, so keys can only be built through the nested subclasses below.
     */
    private PermissionKey(String permission, IType objectType) {
      _permission = permission;
      _objectType = objectType;
    }

    public String getPermission() {
      return _permission;
    }

    public IType getObjectType() {
      return _objectType;
    }

    @Override
    public String toString() {
      // Uses the simple class name: a type named a.b.Role with permission "view" gives "Role
      // view". For a name without dots, lastIndexOf returns -1, so substring starts at 0.
      return _objectType.getName().substring(_objectType.getName().lastIndexOf('.') + 1) + " " + _permission;
    }

    /**
     * Keys on the same type are ordered by permission name, and keys on different types by the
     * simple names of those types, so "Role edit" sorts before "SecurityZone create". The cast is
     * unchecked, so an argument that is not a key throws ClassCastException.
     */
    public int compareTo(Object o) {
      PermissionKey otherKey = (PermissionKey) o;
      if (otherKey._objectType.equals(_objectType)) {
        return _permission.compareTo(otherKey._permission);
      } else {
        String className1 = _objectType.getName().substring(_objectType.getName().lastIndexOf(".") + 1);
        String className2 = otherKey._objectType.getName().substring(otherKey._objectType.getName().lastIndexOf(".") + 1);
        return className1.compareTo(className2);
      }
    }
  }

  public static class ObjectPermissionKey extends PermissionKey {
    public ObjectPermissionKey(String permission, IType objectType) {
      super(permission, objectType);
    }
  }

  public static class OptionalObjectPermissionKey extends ObjectPermissionKey {
    public OptionalObjectPermissionKey(String permission, IType objectType) {
      super(permission, objectType);
    }
  }

  public static class StaticPermissionKey extends PermissionKey {
    public StaticPermissionKey(String permission, IType objectType) {
      super(permission, objectType);
    }
  }
}
