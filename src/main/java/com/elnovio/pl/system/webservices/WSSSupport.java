/*
 * Keeps, per user name, the plaintext password, session id and count of open logins; the handler
 * reads the password to verify a username token's digest and the session id to unlock its token.
 * establishLogin stores the entries and adds one to the count; performLogout subtracts one and, at
 * zero, removes the service token and all three entries. Every method synchronizes on the class,
 * so the maps change together.
 */
package com.elnovio.pl.system.webservices;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.service.context.ServiceTokenManager;

import java.util.HashMap;
import java.util.Map;

public class WSSSupport {
  private static Map _userNameToPlaintextPassword = new HashMap();
  private static Map _userNameToSessionId = new HashMap();
  private static Map _userNameToLoginCount = new HashMap();

  public synchronized static String getPlaintextPasswordForUser(String userName) {
    return (String) _userNameToPlaintextPassword.get(userName);
  }

  public synchronized static String getSessionIdForUser(String userName) {
    return (String) _userNameToSessionId.get(userName);
  }

  /**
   * A user with no entry counts as zero.
   */
  public synchronized static Integer getUserLoginCount(String userName) {
    Integer retVal = (Integer) _userNameToLoginCount.get(userName);
    if (retVal == null) {
      retVal = new Integer(0);
    }
    return retVal;
  }

  public synchronized static void incrementUserLoginCount(String userName) {
    Integer currentCount = getUserLoginCount(userName);
    Integer newCount = new Integer(1+currentCount.intValue());
    _userNameToLoginCount.put(userName, newCount);
  }

  /**
   * The count floors at zero, so a logout without a matching login leaves zero rather than going
   * negative.
   */
  public synchronized static void deccrementUserLoginCount(String userName) {
    Integer currentCount = getUserLoginCount(userName);
    int newVal = currentCount.intValue() - 1;
    if (newVal < 0) {
      newVal = 0;
    }
    Integer newCount = new Integer(newVal);
    _userNameToLoginCount.put(userName, newCount);
  }

  /**
   * A second login replaces the stored password and session id but keeps counting: after two
   * logins one logout leaves the newer session in place.
   */
  public synchronized static void establishLogin(String userName, String password, String sessionId) {
    _userNameToPlaintextPassword.put(userName, password);
    _userNameToSessionId.put(userName, sessionId);
    incrementUserLoginCount(userName);
  }

  public synchronized static void performLogout(String userName) {
    deccrementUserLoginCount(userName);
    if (getUserLoginCount(userName).intValue() == 0) {
      // Last login for this user
      String sessionId = getSessionIdForUser(userName);
      if (sessionId != null) {
        ServiceTokenManager tokenMgr = PLDependencies.getServiceTokenManager();
        ServiceToken token = tokenMgr.unlockToken(sessionId);
        if( token != null) {
          tokenMgr.removeToken(token);
        }
      }
      _userNameToPlaintextPassword.remove(userName);
      _userNameToSessionId.remove(userName);
      _userNameToLoginCount.remove(userName);
    }
  }

}
