package com.elnovio.pl.domain.activity.impl;

import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.api.system.PLConfigParameters;
import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

/**
 * Checks that assignment queues are enabled in the configuration and then checks for the system permission type.
 */
public class ActivityQueuePermissionHandler
    extends StaticPermissionHandler
{
  public ActivityQueuePermissionHandler(SystemPermissionType permission, String description)
  {
    super(permission, description);
  }

  @Override
  public boolean hasPermission(User user, Object obj)
  {
    // When assignment queues are disabled, permission is refused whatever the user holds.
    return PLConfigParameters.AssignmentQueuesEnabled.getValue() &&
            super.hasPermission(user, obj);
  }
}
