/*
 * Contract for minting authenticated or unauthenticated service tokens and unlocking them by
 * session ID. It also covers suspending, resuming and reaping their timeouts and keeping
 * per-session attributes, with the manager started and stopped as a Startable.
 */
package com.elnovio.pl.system.service.context;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.exception.InvalidSessionException;

import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

public interface ServiceTokenManager extends Startable
{
  /**
   * Unlocks the token identified by sessionId.
   *
   * @throws InvalidSessionException if the sessionId is missing or invalid
   */
  public ServiceToken unlockToken(String sessionId) throws InvalidSessionException;

  public ServiceToken createAuthenticatedToken(Key userId);

  public ServiceToken createAuthenticatedToken(User user);

  public ServiceToken createUnauthenticatedToken();

  public void removeToken(ServiceToken token);

  /**
   * Pairs with resumeTokenTimeout, which restarts the timeout this stops.
   */
  public void suspendTokenTimeout(ServiceToken token);

  public void resumeTokenTimeout(ServiceToken token);

  public ServiceToken[] getActiveServiceTokens();

  public void reapExpiredServiceTokens();

  public void setSessionAttribute(ServiceToken token, String name, Object value);

  public Object getSessionAttribute(ServiceToken token, String s);

  public boolean hasSessionAttribute(ServiceToken token, String name);

  /**
   * Returns the session timeout in seconds.
   */
  public int touch(ServiceToken token);
}
