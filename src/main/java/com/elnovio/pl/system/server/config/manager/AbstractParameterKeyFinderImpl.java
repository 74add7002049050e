/*
 * Answers parameter-key lookups from one lazily filled, name-to-key map that each subclass decides
 * how to build. Name listing, key listing and single lookups all read that same map through its
 * lazy holder.
 */
package com.elnovio.pl.system.server.config.manager;

import gw.api.system.ParameterKey;
import gw.util.concurrent.LockingLazyVar;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

abstract class AbstractParameterKeyFinderImpl implements ParameterKeyFinder, Serializable {

  private final LockingLazyVar<Map<String, ParameterKey>> _paramDefsByName;

  /**
   * The abstract factory is called from this constructor, so a subclass implementation runs before
   * the subclass's own fields are set and must not depend on them.
   */
  protected AbstractParameterKeyFinderImpl() {
    _paramDefsByName = initParamDefsByName();
  }

  protected abstract LockingLazyVar<Map<String, ParameterKey>> initParamDefsByName();

  public Set<String> getParamNames() {
    return _paramDefsByName.get().keySet();
  }

  public Collection<ParameterKey> getParamDefs() {
    return _paramDefsByName.get().values();
  }

  public ParameterKey getParamDef(String name) {
    return _paramDefsByName.get().get(name);
  }

  public void clear() {
    _paramDefsByName.clear();
  }
}
