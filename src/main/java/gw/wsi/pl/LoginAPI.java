package gw.wsi.pl;

import gw.api.webservice.exception.LoginException;
import gw.api.webservice.login.LoginAPIHelper;
import gw.xml.ws.annotation.WsiWebService;

/**
 * The web service through which a caller logs in to the server and out again: login answers the session id of the
 * user authenticated by name and password, logout ends the session of a session id. The server makes one when it
 * enters the daemons runlevel.
 */
@WsiWebService
public class LoginAPI {

  /**
   * The returned session id is what logout takes to end that session; failed authentication throws
   * LoginException.
   */
  public String login(String username, String password) throws LoginException {
    return LoginAPIHelper.login(username, password);
  }

  public void logout(String sessionID) {
    LoginAPIHelper.logout(sessionID);
  }
}
