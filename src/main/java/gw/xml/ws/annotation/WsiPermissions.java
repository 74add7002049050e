package gw.xml.ws.annotation;

import gw.lang.IWsiPermissionsAnnotation;
import gw.pl.security.typekey.SystemPermissionType;

/**
 * The system permissions a caller of a web service, or of one of its operations, must all hold;
 * none means the call needs no authentication.
 */
public class WsiPermissions implements IWsiPermissionsAnnotation {
  /**
   * Kept and returned as given, not copied; changes to the array show through the getter.
   */
  private final SystemPermissionType[] _requiredPermissions;

  public WsiPermissions(SystemPermissionType[] requiredPermissions) {
    _requiredPermissions = requiredPermissions;
  }

  public SystemPermissionType[] getRequiredPermissions() {
    return _requiredPermissions;
  }
}
