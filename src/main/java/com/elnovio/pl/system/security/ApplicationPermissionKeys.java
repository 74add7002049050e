/*
 * Contract for finding permission keys by type and permission name, listing them by type,
 * iterating over them, and clearing the cached maps. ApplicationPermissionKeysBase implements it
 * over a lazily built map.
 */
package com.elnovio.pl.system.security;

import gw.lang.reflect.IType;

import java.util.Iterator;
import java.util.Map;

public interface ApplicationPermissionKeys {
    PermissionKeys.PermissionKey getPermissionKey(IType type, String permission);

    PermissionKeys.StaticPermissionKey getStaticPermissionKey(IType type, String permission);

    PermissionKeys getPermissionKeysForType(IType type);

    Map getPermissionKeysMapByType();

    Iterator iterateAllPermissionKeys();

    Map getPermissionKeys();

    void clearMaps();
}
