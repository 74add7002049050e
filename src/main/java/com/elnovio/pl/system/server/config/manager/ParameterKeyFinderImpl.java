/*
 * Gives the parent a lazily built name-to-key map. It starts empty, and its only entries are the
 * key generator range size keys that KeyRangeSizeMapFromConfig adds.
 */
package com.elnovio.pl.system.server.config.manager;

import com.elnovio.pl.system.bundle.KeyRangeSizeMapFromConfig;

import gw.api.system.ParameterKey;
import gw.util.concurrent.LockingLazyVar;

import java.util.HashMap;
import java.util.Map;

class ParameterKeyFinderImpl extends AbstractParameterKeyFinderImpl{
  public ParameterKeyFinderImpl() {
  }

  @Override
  protected LockingLazyVar<Map<String, ParameterKey>> initParamDefsByName() {
    return new LockingLazyVar<Map<String, ParameterKey>>() {
      @Override
      protected Map<String, ParameterKey> init() {
        Map<String, ParameterKey> result = new HashMap<String, ParameterKey>();
        KeyRangeSizeMapFromConfig.addKeyGeneratorRangeSizeForEntities( result );
        return result;
      }
    };
  }
}
