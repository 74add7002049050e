/*
 * Grants a permission only when the server runs in dev mode and the EnableInternalDebugTools
 * parameter is true.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.impl.AbstractPermissionHandler;

import gw.api.system.PLConfigParameters;
import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

public class DevAllAccessPermissionHandler extends AbstractPermissionHandler
{
  /**
   * In dev mode, a denial can only come from the debug-tools parameter being off, so it reports
   * "not enabled". In any other mode it reports the production message.
   */
  public String getExceptionMessage()
  {
    if (PLDependencies.getServerMode().isDev()) {
      return PLDisplayKeys.Java_Error_Permission_DevAllAccces_NotEnabled.localize();
    }
    return PLDisplayKeys.Java_Error_Permission_DevAllAccces_Production.localize();
  }

  /**
   * Ignores the subject object and reads both settings on every call, so configuration changes
   * take effect immediately.
   */
  public boolean hasPermission(User user, Object unused)
  {
    final boolean isDev = PLDependencies.getServerMode().isDev();
    final boolean isInternalDebugToolsEnabled = PLConfigParameters.EnableInternalDebugTools.getValue().booleanValue();

    return isDev && isInternalDebugToolsEnabled;
  }

  public boolean isObjectBased() {
    return false;
  }

  public SystemPermissionType[] getRelatedPermissions() {
    return new SystemPermissionType[0];
  }

  public String getDescription() {
    return null;
  }
}
