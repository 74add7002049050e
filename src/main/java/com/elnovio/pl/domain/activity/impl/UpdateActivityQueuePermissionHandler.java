/*
 * Allows a queue update only when the user holds the TC_ACTOWN system permission and the parent
 * queue handler also allows it; the parent check runs only after TC_ACTOWN passes.
 */
package com.elnovio.pl.domain.activity.impl;

import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

public class UpdateActivityQueuePermissionHandler extends ActivityQueuePermissionHandler {

  public UpdateActivityQueuePermissionHandler(SystemPermissionType permissionType, String description) {
    super(permissionType, description);
  }

  @Override
  public boolean hasPermission(User user, Object activityQueue) {
    return checkSystemPermission(user, activityQueue, SystemPermissionType.TC_ACTOWN.get())
        && super.hasPermission(user, activityQueue);
  }
}
