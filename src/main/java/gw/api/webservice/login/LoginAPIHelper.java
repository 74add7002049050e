/*
 * Turns a user name and password into a session ID through the platform login manager, mapping
 * each authentication failure onto the web-service LoginException, and logs out by removing the
 * matching service token. WSSLogin first tries to reuse the session WSSSupport holds for the user,
 * unlocking its token and checking the password against the stored plain-text one. Otherwise it
 * calls login and records the new session with WSSSupport.
 */
package gw.api.webservice.login;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InvalidSessionException;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.webservices.WSSSupport;

import gw.api.webservice.exception.LoginException;
import gw.plugin.security.InactiveUserException;
import gw.plugin.security.LockedCredentialException;
import gw.plugin.security.UserNamePasswordAuthenticationSource;

import javax.security.auth.login.FailedLoginException;

public class LoginAPIHelper
{
  public static String login(String username, String password)
      throws LoginException
  {
    try
    {
      ServiceToken serviceToken = PLDependencies.getLoginManager().authenticate(new UserNamePasswordAuthenticationSource(username, password));
      return serviceToken.getSessionID();
    }
    catch (FailedLoginException e)
    {
      throw LoginException.FailedLoginException(e.getMessage());
    }
    catch (LockedCredentialException e)
    {
      throw LoginException.LockedCredentialsException(e.getMessage());
    }
    catch (InactiveUserException e)
    {
      throw LoginException.InactiveUserException(e.getMessage());
    }
    catch (javax.security.auth.login.LoginException e)
    {
      // FailedLoginException extends javax.security.auth.login.LoginException, so its catch must
      // come before this general one; any other subclass arrives here as a plain LoginException
      // with the same message.
      throw new LoginException(e.getMessage());
    }
  }

  public static void logout(String sessionID)
  {
    ServiceToken serviceToken = PLDependencies.getCommonDependencies().getServiceToken();
    // The token bound to the current call is removed directly when its session ID matches;
    // otherwise the active tokens are searched. With no current token at all, nothing is searched
    // or removed.
    if ((null != serviceToken) && (!serviceToken.getSessionID().equals(sessionID)))
    {

      serviceToken = findServiceTokenBySesssionID(sessionID);
    }
    if (null != serviceToken)
    {
      PLDependencies.getServiceTokenManager().removeToken(serviceToken);
    }

  }

  /**
   * Scans every active token and returns the first with an equal session ID, or null when none
   * matches.
   */
  private static ServiceToken findServiceTokenBySesssionID(String sessionID)
  {
    ServiceToken[] activeServiceTokens = PLDependencies.getServiceTokenManager().getActiveServiceTokens();
    for (int i = 0; i < activeServiceTokens.length; i++)
    {
      ServiceToken activeServiceToken = activeServiceTokens[i];
      if (activeServiceToken.getSessionID().equals(sessionID))
      {
        return activeServiceToken;
      }
    }
    return null;
  }

  public static String WSSLogin(String username, String password)
      throws LoginException
  {
    String sessionID = WSSSupport.getSessionIdForUser(username);
    if (sessionID != null)
    {
      try
      {
        ServiceToken serviceToken = PLDependencies.getServiceTokenManager().unlockToken(sessionID);
        if (serviceToken != null)
        {
          String pwd = WSSSupport.getPlaintextPasswordForUser(username);
          // A null password, a mismatch or a null unlocked token all fall through to the fresh
          // login below instead of failing here.
          if ((password != null) && (password.compareTo(pwd) == 0))
          {
            WSSSupport.incrementUserLoginCount(username);
            return serviceToken.getSessionID();
          }
        }
      }
      catch (InvalidSessionException e)
      {
        // cached session is no longer valid; fall through to a fresh login
      }
    }
    sessionID = login(username, password);
    WSSSupport.establishLogin(username, password, sessionID);
    return sessionID;
  }

  public static void WSSLogout(String username)
  {
    WSSSupport.performLogout(username);
  }
}
