package gw.servlet;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.api.webservice.exception.LoginException;
import gw.api.webservice.login.LoginAPIHelper;
import gw.pl.community.entity.User;
import gw.util.StreamUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.codec.binary.Base64;

/**
 * Utility class to encapsulate common and convenient HttpServletRequest calls
 */
public class ServletUtils {

  private ServletUtils() {

  }

  /**
   * Get the authenticated user associated with the current session
   *
   * @param touch if true, the service token is unlocked and touched, and the session timeout refreshed
   */
  public static User getAuthenticatedUser(HttpServletRequest req, boolean touch) {
    ServiceToken rtnST = null;
    HttpSession s = (req == null ? null : req.getSession(false));
    if (s != null) {
      ServiceToken reqST = (ServiceToken) s.getAttribute("SVC_TKN");
      if (reqST != null) {
        //if !touch then return associated service token
        if (!touch) {
          // Without touching, finds the active token with the same session ID so that its state is
          // current; returns null if none matches.
          for (ServiceToken tstST : PLDependencies.getServiceTokenManager().getActiveServiceTokens()) {
            // only compare sessionIDs
            if (reqST.getSessionID().equals(tstST.getSessionID())) {
              rtnST = tstST;
              return rtnST == null || !rtnST.isAuthenticatedUser() ? null : rtnST.getUser();
            }
          }
          return rtnST == null || !rtnST.isAuthenticatedUser() ? null : rtnST.getUser();
        } else {
          //else unlock and touch the token, refreshing the session timeout
          rtnST = PLDependencies.getServiceTokenManager().unlockToken(reqST.getSessionID());
          if (rtnST != null) {
            int sessionTimeoutSecs = PLDependencies.getServiceTokenManager().touch(rtnST);
            s.setMaxInactiveInterval(sessionTimeoutSecs);
          }
        }
      }
    }
    return rtnST == null || !rtnST.isAuthenticatedUser() ? null : rtnST.getUser();
  }

  /**
   * Get information from this request and login a user given the basic authentication credentials
   */
  public static User getBasicAuthenticatedUser(HttpServletRequest req) throws LoginException {
    String authHeader = req.getHeader("authorization");
    if (authHeader != null && authHeader.toLowerCase().startsWith("basic ")) {
      String fullAuth = StreamUtil.toString(Base64.decodeBase64(authHeader.substring(6)));
      // split on the first colon only, so passwords may contain colons
      String[] unamePasswd = fullAuth.split(":", 2);
      if (unamePasswd.length < 2) {
        return null;
      }
      return login(req, unamePasswd[0], unamePasswd[1]);
    }
    return null;
  }

  /**
   * Login a user, get their service token, and associate it with the current session
   */
  public static User login(HttpServletRequest req, String userName, String password) throws LoginException {
    String sessionId = LoginAPIHelper.login(userName, password);
    ServiceToken rtnST = PLDependencies.getServiceTokenManager().unlockToken(sessionId);
    if (rtnST != null) {
      int sessionTimeoutSecs = PLDependencies.getServiceTokenManager().touch(rtnST);
      HttpSession session = req.getSession(true);
      session.setMaxInactiveInterval(sessionTimeoutSecs);
      session.setAttribute("SVC_TKN", rtnST);
    }
    return rtnST == null || !rtnST.isAuthenticatedUser() ? null : rtnST.getUser();
  }
}
