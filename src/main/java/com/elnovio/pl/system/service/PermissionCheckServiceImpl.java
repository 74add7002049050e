/*
 * Checks a permission for the current user in three steps: it resolves the entity name to its
 * intrinsic type, looks up the static permission key for that type and permission name, and asks
 * the user's internal view whether it holds that key.
 */
package com.elnovio.pl.system.service;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.pl.community.entity.User;

public class PermissionCheckServiceImpl
implements PermissionCheckService
{
  public boolean hasPermission( String entityName, String permissionName )
  {
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    IEntityType type = MetadataDependencies.getIntrinsicTypeFactory().getEntityIntrinsicType(entityName);
    return InternalMethods.asUserInternal(user).hasPermission(PLDependencies.getApplicationPermissionKeys().getStaticPermissionKey(type, permissionName));
  }  
}
