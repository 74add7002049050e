/*
 * Decides whether internal tools are available. Access comes from the current user's
 * internal-tools custom permission, or from a dev or test server with the debug-tools parameter
 * turned on.
 */
package gw.api.tools;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.system.PLConfigParameters;
import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

public class InternalTools {

  static public boolean isEnabled() {
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    boolean isDev = PLDependencies.getServerMode().isDev() || PLDependencies.getServerMode().isTest();
    boolean isInternalDebugToolsEnabled = PLConfigParameters.EnableInternalDebugTools.getValue();
    // With no current user, the permission lookup is skipped and only the server mode and the
    // parameter decide the result.
    boolean hasPermissions = (currentUser != null) && (InternalMethods.asUserInternal(currentUser).hasCustomPermission(null, SystemPermissionType.TC_INTERNALTOOLS.get()));
    // On a production server, a user with the permission gets true. On a dev server with the
    // parameter off, a user without the permission gets false.
    return hasPermissions || (isDev && isInternalDebugToolsEnabled);
  }

  static public boolean isTabVisible() {
	// Checks only the server mode, not permissions; use isEnabled for a permission-aware check.
    return PLDependencies.getServerMode().isDev() || PLDependencies.getServerMode().isTest();
  }
}
