/*
 * Caches the permissions and group data computed for users. Role sets are cached per user,
 * permission sets per role and per interned role set, and group, supervised-user and security-zone
 * sets per user. While disabled, before start or after stop, every query is computed directly from
 * the entity source and finder without touching the maps. start enables caching and registers the
 * object as a global cache listener, and cacheChanged flushes entries when User, RolePrivilege or
 * Group data changes. Two locks guard the role and permission maps, while each group-related map
 * is guarded by synchronizing on the map itself.
 */
package com.elnovio.pl.system.security;

import com.google.common.collect.ImmutableSet;
import com.elnovio.pl.system.bundle.EntitySourceWrapper;
import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.GlobalCacheListener;
import com.elnovio.pl.system.cache2.CacheChange;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.system.PLConfigParameters;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.entity.UserRole;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class PermissionCacheImpl implements PermissionCache, GlobalCacheListener, ImInUrData {

  private final EntitySource _entitySource;
  private final UserGroupFinder _userGroupFinder;
  private final ReentrantLock _permissionMapsUpdateLock = new ReentrantLock();
  /**
   * Keyed by a whole role-ID set, so users holding the same roles share one computed permission
   * set.
   */
  private final Map<Set<Key>, Set<SystemPermissionType>> _permissionsByRoleSet = new ConcurrentHashMap<Set<Key>, Set<SystemPermissionType>>();
  private final Map<Key, Set<SystemPermissionType>> _permissionsByRole = new ConcurrentHashMap<Key, Set<SystemPermissionType>>();
  private final ReentrantLock _userMapsUpdateLock = new ReentrantLock();
  private final Map<Key, Set<Key>> _roleSetsByUser = new ConcurrentHashMap<Key, Set<Key>>();
  /**
   * Maps each role set to a canonical equal instance, so users with equal role sets hold
   * references to one set object.
   */
  private final ConcurrentHashMap<Set<Key>, Set<Key>> _internedUserRoleSets = new ConcurrentHashMap<Set<Key>, Set<Key>>();
  private final Map<Key, Set<Key>> _userGroupMap = new ConcurrentHashMap<Key, Set<Key>>();
  private final Map<Key, Set<Key>> _supervisedUserMap = new ConcurrentHashMap<Key, Set<Key>>();
  private final Map<Key, Set<Key>> _securityZoneMap = new ConcurrentHashMap<Key, Set<Key>>();
  /**
   * Volatile so that a change made by start or stop is seen by querying threads without locking.
   */
  private volatile boolean _enabled = false;

  /**
   * Registers a new instance in the dependencies but does not start it, so caching stays off until
   * start is called.
   */
  public static void init() {
    final PermissionCacheImpl instance = new PermissionCacheImpl();
    PLDependencies.setPermissionCache(instance);
  }

  public PermissionCacheImpl() {
    this(new EntitySourceWrapper(), new UserGroupFinderStandardImpl());
  }

  PermissionCacheImpl(final EntitySource entitySource, final UserGroupFinder userGroupFinder) {
    _entitySource = entitySource;
    _userGroupFinder = userGroupFinder;
  }


  @Override
  public void flushCaches() {
    flushAllCaches();
  }

  @Override
  public void resetStatistics() {
    // No statistics to reset
  }

  @Override
  public void start() {
    setEnabled(true);
    PLDependencies.getGlobalCache().addListener(this);
  }

  @Override
  public void stop() {
    // The swallowed exception lets stop run even when the listener was never registered.
    try {
      PLDependencies.getGlobalCache().removeListener(this);
    } catch (IllegalArgumentException e) {
      // thrown if the listener is not registered with the global cache; ignored
    }
    setEnabled(false);
    flushAllCaches();
  }

  @Override
  public boolean hasPermission(final Key userID, final SystemPermissionType permissionType) {
    // Disabled path: loads the user and scans every role's privileges on each call.
    if (!_enabled) {
      return findPermission(userID, permissionType);
    } else {
      // Example: a user with roles A and B resolves to the interned set {A, B}, whose cached
      // permissions are the union of those of A and B.
      return getPermissionsForRoleSet(getRolesForUser(userID)).contains(permissionType);
    }

  }

  @Override
  public Set<Key> getGroupIDSet(final Key userID) {
    if (!_enabled) {
      return constructGroupSet(userID);
    }

    // On a miss, the thread waits for the map's monitor and builds the set itself without checking
    // the map again, so concurrent misses may each build one and the later put wins.
    Set<Key> groupSet = _userGroupMap.get(userID);
    if (groupSet == null) {
      synchronized(_userGroupMap) {
        groupSet = constructGroupSet(userID);
        _userGroupMap.put(userID, groupSet);
      }
    }
    return groupSet;
  }

  @Override
  public Set<Key> getSupervisedUserIDSet(final Key userID) {
    if (!_enabled) {
      return constructSupervisedUserSet(userID);
    }

    Set<Key> supervisedUserSet = _supervisedUserMap.get(userID);
    if (supervisedUserSet == null) {
      synchronized (_supervisedUserMap) {
        supervisedUserSet = constructSupervisedUserSet(userID);
        _supervisedUserMap.put(userID, supervisedUserSet);
      }
    }
    return supervisedUserSet;
  }

  @Override
  public Set<Key> getSecurityZoneIDSet(final Key userID) {
    if (!_enabled) {
      return constructSecurityZoneIDSet(userID);
    }

    Set<Key> securityZoneSet = _securityZoneMap.get(userID);
    if (securityZoneSet == null) {
      synchronized(_securityZoneMap) {
        securityZoneSet = constructSecurityZoneIDSet(userID);
        _securityZoneMap.put(userID, securityZoneSet);
      }
    }
    return securityZoneSet;
  }

  public void setEnabled(final boolean enabled) {
    _enabled = enabled;
  }

  /**
   * Drops only the user's role set; that user's group, zone and supervised entries and the
   * interned sets remain.
   */
  public void flushCacheForUser(final Key userID) {
    _userMapsUpdateLock.lock();
    try {
      _roleSetsByUser.remove(userID);
    } finally {
      _userMapsUpdateLock.unlock();
    }
  }

  public void flushAllCaches() {
    clearUserMaps();
    clearRoleMaps();
    clearGroupRelatedMaps();
  }

  @Override
  public void cacheChanged(final CacheChangeBatch batch) {
    // Both updates and removals of a user flush that user's cached role set.
    if (batch.containsChangesFor(User.TYPE.get())) {
      CacheChange[] updates = batch.getUpdatedOfBeanClass(User.TYPE.get());
      for (CacheChange update : updates) {
        flushCacheForUser(update.getVersionKey().getId());
      }
      CacheChange[] removals = batch.getRemovedOfBeanClass(User.TYPE.get());
      for (CacheChange removal : removals) {
        flushCacheForUser(removal.getVersionKey().getId());
      }
    }

    // Any role-privilege change clears every per-role and per-role-set permission entry.
    if (batch.containsChangesFor(RolePrivilege.TYPE.get())) {
      clearRoleMaps();
    }

    if (batch.containsChangesFor(Group.TYPE.get())) {
      clearGroupRelatedMaps();
    }
  }

  private void clearUserMaps() {
    _userMapsUpdateLock.lock();
    try {
      _roleSetsByUser.clear();
      _internedUserRoleSets.clear();
    } finally {
      _userMapsUpdateLock.unlock();
    }
  }

  private void clearRoleMaps() {
    _permissionMapsUpdateLock.lock();
    try {
      _permissionsByRole.clear();
      _permissionsByRoleSet.clear();
    } finally {
      _permissionMapsUpdateLock.unlock();
    }
  }

  private void clearGroupRelatedMaps() {
    synchronized(_userGroupMap) {
      _userGroupMap.clear();
    }

    synchronized(_securityZoneMap) {
      _securityZoneMap.clear();
    }

    synchronized(_supervisedUserMap) {
      _supervisedUserMap.clear();
    }
  }

  /**
   * Determine via EntitySource whether a user has a required permission.
   *
   * @param userID     the user to check
   * @param permission the required permission type
   * @return true if the user has the specified permission on at least one of his roles, otherwise false
   */
  private boolean findPermission(final Key userID, final SystemPermissionType permission) {
    // Returns true on the first matching privilege; a user with no roles yields false.
    final User user = (User) _entitySource.loadBean(userID);
    for (final UserRole role : user.getRoles()) {
      for (final RolePrivilege rolePrivilege : role.getRole().getPrivileges()) {
       if (rolePrivilege.getPermission().equals(permission)) {
         return true;
        }
      }
    }
    return false;
  }

  private Set<Key> getRolesForUser(final Key userID) {
    Set<Key> roleIds = _roleSetsByUser.get(userID);
    if (roleIds == null) {
      // The lock serializes building; ImmutableSet drops duplicate role IDs.
      _userMapsUpdateLock.lock();
      try {
        ImmutableSet.Builder<Key> setBuilder = ImmutableSet.builder();
        final User user = (User) _entitySource.loadBean(userID);
        for (final UserRole role : user.getRoles()) {
          setBuilder.add(InternalMethods.asUserRoleInternal(role).getRoleID());
        }
        roleIds = internRoleIds(setBuilder.build());
        _roleSetsByUser.put(userID, roleIds);
      } finally {
        _userMapsUpdateLock.unlock();
      }
    }
    return roleIds;
  }

  private Set<Key> internRoleIds(final Set<Key> roleIds) {
    // Checked only when assertions are enabled; callers must hold the user-maps lock.
    assert(_userMapsUpdateLock.isHeldByCurrentThread());

    // putIfAbsent returns the set already stored, so a second user with roles {A, B} receives the
    // first user's instance.
    final Set<Key> existingRoleIds = _internedUserRoleSets.putIfAbsent(roleIds, roleIds);
    return existingRoleIds != null ? existingRoleIds : roleIds;
  }

  private Set<SystemPermissionType> getPermissionsForRoleSet(final Set<Key> roleIds) {
    Set<SystemPermissionType> permissionTypes = _permissionsByRoleSet.get(roleIds);
    if (permissionTypes == null) {
      _permissionMapsUpdateLock.lock();
      try {
        ImmutableSet.Builder<SystemPermissionType> setBuilder = ImmutableSet.builder();
        for (final Key roleId : roleIds) {
          setBuilder.addAll(getPermissionsForRole(roleId));
        }
        permissionTypes = setBuilder.build();
        _permissionsByRoleSet.put(roleIds, permissionTypes);
      } finally {
        _permissionMapsUpdateLock.unlock();
      }
    }
    return permissionTypes;
  }

  private Set<SystemPermissionType> getPermissionsForRole(final Key roleId) {
    // Only reached from getPermissionsForRoleSet while it holds the permission-maps lock.
    assert(_permissionMapsUpdateLock.isHeldByCurrentThread());

    Set<SystemPermissionType> permissionTypes = _permissionsByRole.get(roleId);
    if (permissionTypes == null) {
      final Role role = (Role) _entitySource.loadBean(roleId);
      // Copies the role's full permission collection into an immutable set before caching it.
      permissionTypes = ImmutableSet.copyOf(InternalMethods.asRoleInternal(role).getAllPermissions());
      _permissionsByRole.put(roleId, permissionTypes);
    }
    return permissionTypes;
  }

  private Set<Key> constructGroupSet(final Key userID) {
    ImmutableSet.Builder<Key> groupSetBuilder = ImmutableSet.builder();
    groupSetBuilder.addAll(_userGroupFinder.getGroupsForUser(userID));
    // The configuration value is read on every build; when true, groups the user supervises or
    // manages are added.
    if (PLConfigParameters.EnableDownlinePermissions.getValue()) {
      groupSetBuilder.addAll(_userGroupFinder.getAllSupervisedOrManagedGroups(userID));
    }
    return groupSetBuilder.build();
  }

  private Set<Key> constructSupervisedUserSet(final Key userID) {
    ImmutableSet.Builder<Key> userSetBuilder = ImmutableSet.builder();
    // The user's own ID is always included, even when downline permissions are off.
    userSetBuilder.add(userID); // you can see yourself
    if (PLConfigParameters.EnableDownlinePermissions.getValue()) {
      for (Key group : _userGroupFinder.getAllSupervisedOrManagedGroups(userID)) {
        userSetBuilder.addAll(_userGroupFinder.getUsersForGroup(group));
      }
    }
    return userSetBuilder.build();
  }

  private Set<Key> constructSecurityZoneIDSet(final Key userID) {
    ImmutableSet.Builder<Key> zoneSetBuilder = ImmutableSet.builder();
    // When caching is enabled, this may fill _userGroupMap; it is called while holding the
    // _securityZoneMap monitor and then takes the _userGroupMap monitor inside it.
    for (Key groupId : getGroupIDSet(userID)) {
      // Groups sharing one zone contribute a single entry, because the builder drops duplicates.
      zoneSetBuilder.add(_userGroupFinder.getSecurityZoneForGroup(groupId));
    }
    return zoneSetBuilder.build();
  }
}
