package gw.plugin.security;

/**
 * What an authentication service plugin may ask of the server.
 */
public interface AuthenticationServicePluginCallbackHandler {

  /**
   * Checks the password against the credential of the user with the given public ID.
   */
  CredentialVerificationResult verifyInternalCredential(String username, String password);

  /**
   * Returns the public ID of the user with that credential name, or null.
   */
  String findUser(String username);

  /**
   * Sets values on the user with the given public ID.
   */
  void modifyUser(String publicId, UserValueNVP[] values);
}
