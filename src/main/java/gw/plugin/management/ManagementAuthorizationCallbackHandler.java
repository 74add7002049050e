package gw.plugin.management;

/**
 * Lets a management plugin ask the server whether a user may manage it.
 */
public interface ManagementAuthorizationCallbackHandler {
  /**
   * True when the server grants management rights to these credentials.
   */
  boolean hasManagementPermission(String username, String password);
}
