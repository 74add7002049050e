/*
 * Each method forwards its arguments unchanged to the EntitySource held by PLDependencies' common
 * dependencies and returns that source's result. The source is looked up again on every call
 * rather than stored, so whatever source the dependencies hold at call time is the one used.
 */
package com.elnovio.pl.system.bundle;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.EntitySource;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntitySourceWrapper
  implements EntitySource
{
  /**
   * Protected so a subclass can supply a different source; each forwarding method below obtains
   * its target only through this call.
   */
  protected EntitySource getEntitySource() {
    return PLDependencies.getCommonDependencies().getEntitySource();
  }
  
  
  public KeyableBean loadBean(Key id)
  {
    return getEntitySource().loadBean(id);
  }

  public List loadBeans(Collection ids)
  {
    return getEntitySource().loadBeans(ids);
  }

  public Collection refreshBeans(Collection beans)
  {
    return getEntitySource().refreshBeans(beans);
  }

  public Set<Key> loadEffDatedArrayIds(EffDatedKey key, IArrayPropertyInfo arrayInfo)
  {
    return getEntitySource().loadEffDatedArrayIds(key, arrayInfo);
  }

  /**
   * Batch form of the single-key lookup above, returning the ids grouped by the parent key they
   * were loaded for.
   */
  public Map<EffDatedKey, Set<Key>> loadEffDatedArrayIds(Set<EffDatedKey> parentKeys, IArrayPropertyInfo arrayInfo)
  {
    return getEntitySource().loadEffDatedArrayIds(parentKeys, arrayInfo);
  }

  public Set<Key> loadEffDatedIds(EffDatedKey key)
  {
    return getEntitySource().loadEffDatedIds(key);
  }

  
  public Map<EffDatedKey, Set<Key>> loadEffDatedIds(Collection<EffDatedKey> keys)
  {
    return getEntitySource().loadEffDatedIds(keys);
  }

  
  public Set<Key> loadArrayIds(Key id, IArrayPropertyInfo arrayInfo)
  {
    return getEntitySource().loadArrayIds(id, arrayInfo);
  }

  
  /**
   * Batch form of loadArrayIds, with results keyed by each parent id.
   */
  public Map<Key, Set<Key>> loadArrayIds(Set<Key> ids, IArrayPropertyInfo arrayInfo)
  {
    return getEntitySource().loadArrayIds(ids, arrayInfo);
  }
}
