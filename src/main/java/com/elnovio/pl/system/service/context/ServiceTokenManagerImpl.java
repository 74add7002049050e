/*
 * Keeps service sessions in memory, with each ServiceToken stored under its session ID in a
 * synchronized map next to a SessionContext that holds attributes and an expiry time. Lookups
 * through getSessionContext either push a live session's expiry forward or drop an expired entry,
 * so unlockToken, touch and the attribute methods all renew the session they use. start() fixes
 * the default timeout and launches a daemon Reaper thread that periodically sweeps expired
 * entries, and stop() clears the map and cancels that thread. Suspending sets the expiry to 0,
 * which both the lookup and the reaper treat as never expiring until resumeTokenTimeout restarts
 * it.
 */
package com.elnovio.pl.system.service.context;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.InvalidSessionException;
import com.elnovio.pl.system.server.config.manager.SystemConfiguration;

import gw.api.system.PLConfigParameters;
import gw.api.util.DateUtil;
import gw.pl.community.entity.User;
import gw.pl.logging.LoggerFactory;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

public class ServiceTokenManagerImpl implements ServiceTokenManager
{
  /**
   * Attribute map for one session, plus its token and expiry, where _expires is an absolute
   * epoch-millisecond time or 0 while the timeout is suspended.
   */
  static class SessionContext extends HashMap<String, Object>
  {
    private final ServiceToken _token;
    private final int _timeoutSecs;
    private long _expires;

    public ServiceToken getToken()
    {
      return _token;
    }

    public SessionContext(ServiceToken token, int timeout)
    {
      _token = token;
      _timeoutSecs = timeout;
      // Example: a timeout of 1800 at now = 1,000,000 ms gives an expiry of 2,800,000.
      _expires = DateUtil.currentDate().getTime() + (timeout * 1000);
    }

    public long getExpires()
    {
      return _expires;
    }

    public void suspendTimeout()
    {
      _expires = 0;
    }

    public int getTimeoutSecs()
    {
      return _timeoutSecs;
    }

    public void setExpires(long mExpires)
    {
      _expires = mExpires;
    }
  }

  private static ServiceTokenManagerImpl _instance;

  /**
   * Creates the shared instance only once, with no timeout override, but registers it with
   * PLDependencies on every call.
   */
  public static void init()
  {
    if (_instance == null)
    {
      _instance = new ServiceTokenManagerImpl(null);
    }
    PLDependencies.setServiceTokenManager(_instance);
  }

  /**
   * Compound read-then-modify steps lock on this map object, which is the lock
   * Collections.synchronizedMap itself uses, so they cannot interleave with single puts and
   * removes.
   */
  private final Map<String, SessionContext> _sessionContextBySessionId = Collections.synchronizedMap(new HashMap<String, SessionContext>());
  /**
   * When non-null, start() uses this in place of the configured default timeout.
   */
  private final Integer _timeoutOverride;
  /**
   * In seconds, and it stays 0 until start() runs, so tokens stored before then get a zero
   * timeout.
   */
  private int _defaultTimeout;
  private Reaper _reaper;

  public ServiceTokenManagerImpl(Integer timeoutOverride)
  {
    _timeoutOverride = timeoutOverride;
  }

  /**
   * Unlike stop(), this waits with join for the reaper thread to end.
   */
  protected void finalize() throws Throwable
  {
    super.finalize();
    if (_reaper != null)
    {
      _reaper.cancel();
      _reaper.join();
      _reaper = null;
    }
  }

  public ServiceToken unlockToken(String sessionId) throws InvalidSessionException
  {
    // getToken goes through getSessionContext, so a successful unlock also extends the session's
    // expiry.
    ServiceToken token = getToken(sessionId);
    if (token == null)
    {
      throw new InvalidSessionException("SessionId is not valid: " + sessionId);
    }
    return token;
  }

  public ServiceToken createAuthenticatedToken(Key userId)
  {
    ServiceToken token = new ServiceToken();
    token.setUserID(userId);
    storeToken(token);
    return token;
  }

  public ServiceToken createAuthenticatedToken(User user)
  {
    ServiceToken token = new ServiceToken();
    token.setUserID(user.getID());
    // A per-user timeout, when set, takes precedence over the default.
    storeToken(token, user.getSessionTimeoutSecs() != null ? user.getSessionTimeoutSecs().intValue() : _defaultTimeout);
    return token;
  }

  public ServiceToken createUnauthenticatedToken()
  {
    ServiceToken token = new ServiceToken();
    storeToken(token);
    return token;
  }

  public void removeToken(ServiceToken token)
  {
    _sessionContextBySessionId.remove(token.getSessionID());
  }

  public void setSessionAttribute(ServiceToken token, String key, Object value)
  {
    // Each attribute call renews the session through getSessionContext and throws
    // InvalidServiceTokenException if the session is unknown or has just expired.
    SessionContext session = getSessionContext(token.getSessionID());
    if (session == null)
    {
      throw new InvalidServiceTokenException();
    }
    session.put(key, value);
  }

  public Object getSessionAttribute(ServiceToken token, String key)
  {
    SessionContext session = getSessionContext(token.getSessionID());
    if (session == null)
    {
      throw new InvalidServiceTokenException();
    }
    return session.get(key);
  }

  public boolean hasSessionAttribute(ServiceToken token, String key)
  {
    SessionContext session = getSessionContext(token.getSessionID());
    if (session == null)
    {
      throw new InvalidServiceTokenException();
    }
    return session.containsKey(key);
  }

  private SessionContext getSessionContext(String sessionId)
  {
    // Three cases: a live entry gets its expiry pushed to now plus its timeout, an expired entry
    // (non-zero expiry at or before now) is removed and null returned, and a suspended entry
    // (expiry 0) is returned unchanged.
    synchronized (_sessionContextBySessionId)
    {
      SessionContext sessionContext = _sessionContextBySessionId.get(sessionId);
      if (sessionContext != null)
      {
        long nowTime = DateUtil.currentDate().getTime();
        if (sessionContext.getExpires() > nowTime)
        {
          // Example: with a timeout of 1800 and now = 5,000,000 ms, the new expiry is 6,800,000.
          sessionContext.setExpires(nowTime + (sessionContext.getTimeoutSecs() * 1000));
        }
        else if (sessionContext.getExpires() != 0)
        {
          _sessionContextBySessionId.remove(sessionId);
          sessionContext = null;
        }
      }
      return sessionContext;
    }
  }

  public void reapExpiredServiceTokens()
  {
    long nowTime = DateUtil.currentDate().getTime();
    synchronized (_sessionContextBySessionId)
    {
      // Removing through the iterator while holding the map lock avoids
      // ConcurrentModificationException, and the expiry > 0 test leaves suspended entries in
      // place.
      Iterator<Map.Entry<String, SessionContext>> iterator = _sessionContextBySessionId.entrySet().iterator();
      while (iterator.hasNext())
      {
        long expires = iterator.next().getValue().getExpires();
        if (expires > 0 && expires < nowTime)
        {
          iterator.remove();
        }
      }
    }
  }

  public ServiceToken[] getActiveServiceTokens()
  {
    List<ServiceToken> serviceTokenList = new ArrayList<ServiceToken>();
    long nowTime = DateUtil.currentDate().getTime();
    synchronized (_sessionContextBySessionId)
    {
      // Only entries with a future expiry count as active, so suspended ones are left out, and no
      // expiry is extended here.
      for (SessionContext context : _sessionContextBySessionId.values())
      {
        if (context != null && context.getToken() != null && context.getExpires() > nowTime)
        {
          serviceTokenList.add(context.getToken());
        }

      }
    }
    // The array is a snapshot taken under the lock, so later map changes do not affect it.
    return serviceTokenList.toArray(new ServiceToken[serviceTokenList.size()]);
  }

  public void suspendTokenTimeout(ServiceToken token)
  {
    // The token must still be stored, because for an unknown session ID get returns null and this
    // call throws NullPointerException.
    _sessionContextBySessionId.get(token.getSessionID()).suspendTimeout();
  }

  public void resumeTokenTimeout(ServiceToken token)
  {
    // a suspended session has expires == 0, so restart its timeout before touching it
    SessionContext sessionContext = _sessionContextBySessionId.get(token.getSessionID());
    if (sessionContext != null && sessionContext.getExpires() == 0)
    {
      sessionContext.setExpires(DateUtil.currentDate().getTime() + (sessionContext.getTimeoutSecs() * 1000));
    }
    // touch then renews the restarted expiry through getSessionContext, or removes the entry if it
    // had already expired without being suspended.
    touch(token);
  }

  public int touch(ServiceToken token)
  {
    SessionContext sessionContext = getSessionContext(token.getSessionID());
    // Returns the session's timeout in seconds, or the default when the session is gone.
    return sessionContext == null ? _defaultTimeout : sessionContext.getTimeoutSecs();
  }

  public void start()
  {
    if (_timeoutOverride == null)
    {
      SystemConfiguration sc = ServerDependencies.getSystemConfiguration();
      if (sc != null)
      {
        _defaultTimeout = sc.getParameterValue(PLConfigParameters.SessionTimeoutSecs).intValue();
      }
      else
      {
        // fallback default to 3 hours
        _defaultTimeout = 3 * 60 * 60;
      }
    }
    else
    {
      _defaultTimeout = _timeoutOverride;
    }

    // The reaper sleeps for the default timeout between sweeps, so an expired entry can linger
    // that long unless a lookup removes it first.
    _reaper = new Reaper(_defaultTimeout);
  }

  public void stop()
  {
    _sessionContextBySessionId.clear();
    // Unlike finalize, this does not wait for the thread to end.
    if (_reaper != null)
    {
      _reaper.cancel();
      _reaper = null;
    }
  }

  ServiceToken getToken(String sessionId)
  {
    SessionContext sessionContext = getSessionContext(sessionId);
    if (sessionContext != null)
    {
      return sessionContext.getToken();
    }
    return null;
  }

  void storeToken(ServiceToken token)
  {
    storeToken(token, _defaultTimeout);
  }

  void storeToken(ServiceToken token, int timeout)
  {
    // Storing under an existing session ID replaces that session's previous context and
    // attributes.
    _sessionContextBySessionId.put(token.getSessionID(), new SessionContext(token, timeout));
  }

  /**
   * Daemon thread that starts itself in its constructor and repeats sleep-then-sweep until
   * cancel() is called.
   */
  public class Reaper extends Thread
  {
    private int _runTime;
    private boolean _shutdown = false;

    public Reaper(int runTime)
    {
      super("ServiceTokenReaper");
      _runTime = runTime;
      setDaemon(true);
      start();
    }

    /** {@inheritDoc} */
    public void run()
    {
      while (!_shutdown)
      {
        innerRun();
      }
    }

    private void innerRun()
    {
      try
      {
        // _runTime is in seconds, so 10800 gives a sleep of 10,800,000 ms.
        sleep(_runTime * 1000);
        reapExpiredServiceTokens();
      }
      catch (InterruptedException ignore)
      {
      }
      catch (Throwable t)
      {
        // In this case, there is no origin thread to receive the throwable
        // - so should catch an any and
        // - log the error
        Logger logger = LoggerFactory.getLogger(getClass().getName());
        logger.error("Error happened in ServiceTokenReaper thread", t);
      }
    }

    public void cancel()
    {
      // The flag is set before interrupting, so the woken loop sees it and exits instead of
      // sleeping again, and the InterruptedException is swallowed in innerRun.
      _shutdown = true;
      interrupt();
    }
  }
}
