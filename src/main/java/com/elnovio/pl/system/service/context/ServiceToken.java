/*
 * Identifies one service session by a random Base64 session ID plus an optional user key, where a
 * null key means unauthenticated. The protected constructor mints the ID from one SecureRandom
 * shared by all tokens, and the manager then sets the user key. Equality and hashing cover both
 * fields. The user entity is not held but loaded from the key each time it is asked for.
 */
package com.elnovio.pl.system.service.context;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.config.CommonServices;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.util.Base64Util;
import gw.util.StreamUtil;

import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public class ServiceToken implements Serializable
{
  /**
   * Created once when the class loads, and every session ID draws its bytes from it.
   */
  private static final Random RANDOM = createRandomGenerator();

  private String _sessionID;
  private Key _userID;

  protected ServiceToken()
  {
    String sessionID = mintSessionId();
    setSessionID(sessionID);
    // unauthenticated session
    setUserID(null);
  }

  public String getSessionID()
  {
    return _sessionID;
  }

  public Key getUserID()
  {
    return _userID;
  }

  public User getUser()
  {
    // Loads the entity afresh from the entity source on each call, and returns null for an
    // unauthenticated token.
    return _userID == null ? null : (User) PLDependencies.getCommonDependencies().getEntitySource().loadBean(_userID);
  }

  public boolean isAuthenticatedUser()
  {
    return _userID != null;
  }

  public String toString()
  {
    // For an authenticated token this also loads the user entity in order to print it.
    return "SessionId=" + _sessionID + ", User ID = " +
        (_userID == null
            ? "Unauthenticated (null)"
            : _userID.getValue() + " (" + getUser() + ")"
        );
  }

  void setSessionID(String sessionID)
  {
    _sessionID = sessionID;
  }

  protected void setUserID(Key userID)
  {
    _userID = userID;
  }

  /**
   * @return the new session ID. It is _sessionID that the client must use in
   *         future connections to identify itself to the service.
   */
  static String mintSessionId()
  {
    // Turns the 50-char random key into bytes with StreamUtil.toBytes and Base64-encodes them into
    // the returned ID.
    return Base64Util.encode(StreamUtil.toBytes(nextSessionKey()));
  }

  public boolean equals(final Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (!(o instanceof ServiceToken))
    {
      return false;
    }

    final ServiceToken serviceToken = (ServiceToken) o;

    if (!_sessionID.equals(serviceToken._sessionID))
    {
      return false;
    }
    // User keys are compared null-safely, so two unauthenticated tokens with the same session ID
    // are equal.
    if (_userID != null ? !_userID.equals(serviceToken._userID) : serviceToken._userID != null)
    {
      return false;
    }

    return true;
  }

  public int hashCode()
  {
    int result = _sessionID.hashCode();
    // Uses multiplier 29 over the same two fields equals compares, and a null user key contributes
    // 0.
    result = 29 * result + (_userID != null ? _userID.hashCode() : 0);
    return result;
  }

  private static String nextSessionKey()
  {
    final int SESSION_KEY_LEN = 50;
    byte[] b = new byte[SESSION_KEY_LEN];
    RANDOM.nextBytes(b);

    StringBuilder buffer = new StringBuilder(SESSION_KEY_LEN);
    for (int i = 0; i < SESSION_KEY_LEN; i++)
    {
      // Each random byte is cast to one char, so the key always has exactly 50 chars.
      buffer.append((char) b[i]);
    }

    return buffer.toString();
  }

  private static Random createRandomGenerator()
  {
    try
    {
      // If the SHA1PRNG algorithm is unavailable, an error is logged and the platform default
      // SecureRandom is used instead.
      return SecureRandom.getInstance("SHA1PRNG");
    }
    catch (NoSuchAlgorithmException e)
    {
      CommonServices.getEntityAccess().getLogger().error("Could not generate secure key generator, using default secure generator for Session IDS.  \n" +
          "Error Message : " + e.getLocalizedMessage());
      return new SecureRandom();
    }
  }
}
