package gw.plugin.dbauth;

import gw.plugin.credentials.UsernamePasswordPairBase;

/**
 * The database user name and password a database authentication plugin returns.
 */
public class UsernamePasswordPair extends UsernamePasswordPairBase {

  public UsernamePasswordPair() {
  }

  public UsernamePasswordPair(String username, String password) {
    // Storing the user name and password is left to UsernamePasswordPairBase.
    super(username, password);
  }
}
