/*
 * Builds a map from type to PermissionKeys on first access by calling the subclass's initMap, then
 * answers every lookup from that map. A lookup for a type walks up its supertype chain, so a type
 * without its own entry gets its nearest ancestor's keys. clearMaps drops the map, and the next
 * access rebuilds it through initMap.
 */
package com.elnovio.pl.system.security;

import gw.lang.reflect.IType;
import gw.util.concurrent.LockingLazyVar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class ApplicationPermissionKeysBase implements ApplicationPermissionKeys {
    /**
     * init runs on the first get after construction or after clear, and fills a new HashMap
     * through the subclass's initMap.
     */
    private LockingLazyVar<Map> _childKeysMap = new LockingLazyVar<Map>() {
        protected Map init() {
            Map childKeysMap = new HashMap();
            ApplicationPermissionKeysBase.this.initMap(childKeysMap);
            return childKeysMap;
        }
    };

    protected ApplicationPermissionKeysBase() {
    }

    protected abstract void initMap(Map childKeysMap);

    public void clearMaps() {
        this._childKeysMap.clear();
    }

    public PermissionKeys.PermissionKey getPermissionKey(IType type, String value) {
        PermissionKeys keys = this.getPermissionKeysForType(type);
        return keys == null ? null : keys.getKey(value);
    }

    public PermissionKeys.StaticPermissionKey getStaticPermissionKey(IType type, String value) {
        PermissionKeys.PermissionKey key = this.getPermissionKey(type, value);
        // A key that is not a StaticPermissionKey makes this cast throw ClassCastException; a null
        // key passes through as null.
        return (PermissionKeys.StaticPermissionKey) key;
    }

    public Map getPermissionKeys() {
        return this._childKeysMap.get();
    }

    public PermissionKeys getPermissionKeysForType(IType type) {
        PermissionKeys permissionKeys;
        // The loop stops at the first type that has a map entry, or when getSupertype returns
        // null. For example, if only B is mapped and C extends B, C resolves to B's keys, while an
        // unrelated type gives null.
        for (permissionKeys = null; permissionKeys == null && type != null; type = type.getSupertype()) {
            permissionKeys = (PermissionKeys) this._childKeysMap.get().get(type);
        }

        return permissionKeys;
    }

    public Map getPermissionKeysMapByType() {
        HashMap mapSuperTypePermKeysByType = new HashMap(64);
        Iterator iter = this._childKeysMap.get().keySet().iterator();

        while (iter.hasNext()) {
            IType type = (IType) iter.next();
            // Each key is resolved through the supertype walk rather than read straight from the
            // map. For a key with a non-null entry, the walk ends at that entry.
            mapSuperTypePermKeysByType.put(type, this.getPermissionKeysForType(type));
        }

        return mapSuperTypePermKeysByType;
    }

    public Iterator iterateAllPermissionKeys() {
        return this._childKeysMap.get().values().iterator();
    }
}
