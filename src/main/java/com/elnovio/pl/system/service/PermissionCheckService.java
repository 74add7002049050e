package com.elnovio.pl.system.service;

/**
 * A service used to determine whether the current user has permission to perform a certain action
 * (as represented by a permission key: a string).  Using this service, you can determine whether the
 * current user has a given permission before wasting time performing the action only for the system to
 * reject it.
 */
public interface PermissionCheckService extends Service
{
  /**
   * The entity name is resolved to an entity type and combined with the permission name into a
   * static permission key.
   */
  public boolean hasPermission( String entityName, String permissionName );
}
