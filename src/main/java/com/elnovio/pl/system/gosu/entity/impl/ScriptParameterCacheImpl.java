/*
 * Caches every ScriptParameter row in memory, keyed by parameter name, and rebuilds the snapshot
 * at the configured refresh interval. init creates the single instance and registers it as the
 * shared script parameter cache. Each refresh calls createCacheState, which queries all rows into
 * a new state object. Lookups read whichever state the base class currently holds.
 */
package com.elnovio.pl.system.gosu.entity.impl;

import com.elnovio.pl.system.cache.RarelyChangingBeanDataCache;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.gosu.entity.ScriptParameterCache;

import gw.api.database.IQueryBeanResult;
import gw.api.system.PLConfigParameters;
import gw.pl.scriptparameter.entity.ScriptParameter;

import java.util.HashMap;
import java.util.Iterator;

public class ScriptParameterCacheImpl extends RarelyChangingBeanDataCache implements ScriptParameterCache{

  private static ScriptParameterCacheImpl _instance = null;

  /**
   * Repeated calls reuse the existing instance but register it again each time.
   */
  public static void init() {
    if ( _instance == null ) {
      _instance = new ScriptParameterCacheImpl();
    }

    PLDependencies.setScriptParameterCache( _instance );
  }

  private ScriptParameterCacheImpl() {
    super(ScriptParameter.TYPE, PLConfigParameters.ScriptParametersRefreshIntervalSecs);
  }


  public ScriptParameter getScriptParameterByName(String scriptParameterName) {
    // The state object is the one createCacheState built, which is why the cast holds.
    ScriptParameterCacheState state = (ScriptParameterCacheState) getCacheState();

    // Returns null for an unknown name; matching is case-sensitive because the map is a plain
    // HashMap.
    return state._cachedScriptParameters.get(scriptParameterName);
  }

  protected Object createCacheState() throws Exception {
    return new ScriptParameterCacheState();
  }


  private class ScriptParameterCacheState{
    private HashMap<String, ScriptParameter> _cachedScriptParameters;

    private ScriptParameterCacheState() {
      QueryImpl query = new QueryImpl<ScriptParameter>(ScriptParameter.TYPE.get());
      IQueryBeanResult processor = query.getProcessor();
      Iterator it = processor.iterator();
      _cachedScriptParameters = new HashMap<String, ScriptParameter>();

      while (it.hasNext()) {
        ScriptParameter scriptParameter = (ScriptParameter) it.next();
        // If two rows share a parameter name, the one iterated later replaces the earlier entry.
        _cachedScriptParameters.put(scriptParameter.getParameterName(), scriptParameter);
      }
    }
  }

}
