/*
 * Keeps Gosu session-scoped attributes in a map. The map is stored in the current service token's
 * session under one fixed attribute key, or in a thread-local map when there is no token or the
 * token is rejected as invalid. Every has/get/set call resolves the map through getAttributeMap,
 * which creates and stores an empty map on first use. A single shared instance serves all callers.
 * refreshed clears the stored map for each active token, so each session starts with a fresh map
 * on its next access.
 */
package com.elnovio.pl.system.gosu;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.service.context.InvalidServiceTokenException;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.lang.GosuShop;
import gw.lang.reflect.RefreshRequest;

import java.util.HashMap;
import java.util.Map;

class SessionAttributeSource extends AttributeSource
{
  private static final String GOSU_SESSION_ATTRIBUTE_KEY = "_gs_sess_key";

  /**
   * Fallback store, one map per thread; refreshed never clears it, so values persist for the
   * thread's lifetime.
   */
  private static ThreadLocal<Map<String, Object>> _mapWithNoSession = new ThreadLocal<Map<String, Object>>();

  private static final SessionAttributeSource INSTANCE = new SessionAttributeSource();

  public static SessionAttributeSource instance()
  {
    return INSTANCE;
  }
  
  private SessionAttributeSource()
  {
  }
  
  @Override  
  public boolean hasAttribute(String strAttr)
  {
    return getAttributeMap().containsKey( strAttr );
  }

  @Override
  public Object getAttribute(String strAttr)
  {
    return getAttributeMap().get( strAttr );
  }

  @Override
  public void setAttribute(String strAttr, Object value)
  {
    getAttributeMap().put( strAttr, value );
  }

  /**
   * Type refreshes need no action; only a full refresh clears session maps.
   */
  public void refreshedTypes( RefreshRequest request )
  {
  }

  public void refreshed()
  {
    // Nothing to clear while initializing.
    if( PLDependencies.isInitializing()) {
      return;
    }

    //the ServiceTokenManager may not be available
    if( PLDependencies.getServiceTokenManager() != null)
    {
      ServiceToken[] activeServiceTokens = PLDependencies.getServiceTokenManager().getActiveServiceTokens();
      for( int i = 0; i < activeServiceTokens.length; i++ )
      {
        ServiceToken serviceToken = activeServiceTokens[ i ];
        // Failures are swallowed per token, so one bad session does not stop the remaining tokens
        // from being cleared.
        try
        {
          // clear the Gosu session map of each active session
          PLDependencies.getServiceTokenManager().setSessionAttribute( serviceToken, GOSU_SESSION_ATTRIBUTE_KEY, null );
        }
        catch( Exception ex ) {
        }
      }
    }
  }

  private Map<String, Object> getAttributeMap()
  {
    boolean bValidSession = true;
    ServiceToken serviceToken = PLDependencies.getCommonDependencies().getServiceToken();

    // An invalid service token falls back to a thread-local map.
    if (serviceToken != null)
    {
      try
      {
        // The result is discarded; the call serves only to detect an invalid token, which throws
        // InvalidServiceTokenException.
        PLDependencies.getServiceTokenManager().hasSessionAttribute( serviceToken, GOSU_SESSION_ATTRIBUTE_KEY );
      }
      catch( InvalidServiceTokenException e )
      {
        bValidSession = false;
      }
    }

    Map<String, Object> map;
    // A null token also falls back to the thread-local map rather than querying the session manager.
    if( bValidSession && serviceToken != null )
    {
      map = (Map<String, Object>) PLDependencies.getServiceTokenManager().getSessionAttribute( serviceToken, GOSU_SESSION_ATTRIBUTE_KEY );
      if( map == null )
      {
        map = new HashMap<String, Object>();
        PLDependencies.getServiceTokenManager().setSessionAttribute( serviceToken, GOSU_SESSION_ATTRIBUTE_KEY, map );
      }
    }
    else
    {
      // On a batch server with clustering enabled there is no thread-local fallback; the missing
      // session becomes an evaluation error.
      if ( isExclusiveBatchServer() )
      {
        throw GosuShop.createEvaluationException( "No HTTP session available in this context." );
      }
      map = _mapWithNoSession.get();
      if( map == null )
      {
        map = new HashMap<String, Object>();
        _mapWithNoSession.set( map );
      }
    }

    return map;
  }

  private boolean isExclusiveBatchServer() {
    // Requires both conditions; a batch server without clustering still uses the thread-local map.
    return GWEnvironmentLibrary.instance().isBatchServer() && ServerDependencies.getClusteringComponent().isClusteringEnabled();
  }
}
