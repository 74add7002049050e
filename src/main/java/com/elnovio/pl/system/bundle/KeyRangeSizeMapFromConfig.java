/*
 * Works out how many keys to reserve for an entity type. It looks up a per-root-type parameter
 * whose name is the root type's relative name prefixed to the global key range size parameter's
 * name, and caches each result. Types with no value of their own fall back to the global default.
 * A callback registered in the constructor keeps that default current. One lock guards both the
 * cache and the default. The static helper declares one such integer parameter per entity name,
 * each defaulting to the global parameter.
 */
package com.elnovio.pl.system.bundle;

import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.pl.system.server.config.manager.PostParameterSetCallback;
import com.elnovio.pl.system.server.config.manager.SystemConfiguration;

import gw.api.system.IntegerParameterKey;
import gw.api.system.PLConfigParameters;
import gw.api.system.ParameterKey;
import gw.entity.IEntityType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 *  Class that supports getting the key range size for a given entity type
 *  from the system configuration.
 */
public class KeyRangeSizeMapFromConfig implements KeyRangeSizeMap {
  /**
   * Cached for a type that has no value of its own, so that its parameter is read only once; a
   * missing map entry instead means the type has not been looked up yet.
   */
  private static final Integer NOT_CONFIGURED = -1;

  /**
   * Not final because the config callback replaces it; it is read and written only under _lock.
   */
  private Integer _defaultRangeSize;
  private final HashMap<String, Integer> _rangeSizeByRootTypeName;
  private final SystemConfiguration _config;
  private final Object _lock = new Object();

  /** Constructor
   * 
   * @param config the configuration for this application server
   */
  public KeyRangeSizeMapFromConfig(SystemConfiguration config) {
    _config = config;
    _defaultRangeSize = PLConfigParameters.KeyGeneratorRangeSize.getValue();
    assert _defaultRangeSize != null: "Parameter has a default value, but got null from the config";
    _rangeSizeByRootTypeName = new HashMap<String, Integer> ();

    // Because getRangeSize reads _defaultRangeSize on every call, a change to the global parameter
    // also reaches types that were already cached as NOT_CONFIGURED.
    _config.registerPostCallback(PLConfigParameters.KeyGeneratorRangeSize, new PostParameterSetCallback() {
      public void parameterSet(String parameterName, Object oldValue, Object newValue) {
        setDefaultRangeSize((Integer) newValue);
      }
    }); 
  }
  
  public int getRangeSize(IEntityType type) {
    final String rootTypeName = type.getRootType().getRelativeName();
    synchronized (_lock) {
      Integer rangeSize = _rangeSizeByRootTypeName.get(rootTypeName);
      if (rangeSize == null) {
        // A per-type value is read only on the first lookup for that type; after that the cached
        // value is used and is never re-read here.
        final Integer configuredRangeSize = (Integer) _config.getParameterByName(getParameterName(rootTypeName)).getValue();
        if (configuredRangeSize == null) {
          rangeSize = NOT_CONFIGURED;
        }
        else {
          rangeSize = configuredRangeSize;
        }
        _rangeSizeByRootTypeName.put(rootTypeName, rangeSize);
      }
      // types without their own setting fall back to the current default
      if (rangeSize.equals(NOT_CONFIGURED)) {
        rangeSize = _defaultRangeSize;
      }
      return rangeSize.intValue();
    }
  }

  private void setDefaultRangeSize(int defaultRangeSize) {
    synchronized (_lock) {
      _defaultRangeSize = defaultRangeSize;
    }
  }

  /**
   * For example, a root type named Contact gives "Contact" followed by the global parameter's
   * name.
   */
  private static String getParameterName(final String rootTypeName) {
    return rootTypeName + PLConfigParameters.KeyGeneratorRangeSize.getName();
  }

  /**
   * Returns the names of the declared parameters so the caller can tell which entries it added to
   * the map.
   */
  public static Set<String> addKeyGeneratorRangeSizeForEntities(Map<String, ParameterKey> parameters)  {
    final Set<String> addedParams = new HashSet<String>();
    for (String entityName : MetadataLoader.getInstance().getEntityNames()) {
      new IntegerParameterKey(parameters, getParameterName(entityName), false)
          .withDefaultValueKey(PLConfigParameters.KeyGeneratorRangeSize)
          .withEntityName(entityName);
      addedParams.add(getParameterName(entityName));
    }
    return addedParams;
  }
}
