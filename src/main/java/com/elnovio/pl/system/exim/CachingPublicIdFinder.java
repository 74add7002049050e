/*
 * Public ID finder that remembers the entity key for each type and public ID it sees and sends
 * misses to a backing finder. Batch lookups answer from the map first and load only the missing
 * IDs, which are then stored. Single lookups always go to the backing finder and store the ID of
 * any bean it returns. Callers can also preload the map with put or putAll.
 */
package com.elnovio.pl.system.exim;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CachingPublicIdFinder implements PublicIdFinder {

  private PublicIdFinder _backingPublicIdFinder;
  /**
   * Holds keys only, not beans, so findByPublicId cannot be answered from it.
   */
  private Map<PublicIdRef, Key> _idsByPublicIdRef;

  public CachingPublicIdFinder() {
    
    this(EmptyPublicIdFinder.getFinder());
  }

  public CachingPublicIdFinder(PublicIdFinder backingPublicIdFinder) {

    _backingPublicIdFinder = backingPublicIdFinder;
    _idsByPublicIdRef = new HashMap<PublicIdRef, Key>();
  }

  /**
   * Adds all beans in the specified collection into the cache.
   * @param c all beans to be added
   */
  public void putAll(Collection<KeyableBean> c) {
    for (KeyableBean bean : c) {
      put(bean);
    }
  }

  /**
   * Adds an entity bean to the cache.
   * @param bean the bean to add
   */
  public void put(KeyableBean bean) {
    PublicIdRef ref = new PublicIdRef(bean.getIntrinsicType(), bean.getPublicID());
    _idsByPublicIdRef.put(ref, bean.getID());
  }

  public void put(PublicIdKey publicIdKey) {
    // The type comes from the key itself, not from a requested type.
    PublicIdRef ref = new PublicIdRef(publicIdKey.getId().getType(), publicIdKey.getPublicId());
    _idsByPublicIdRef.put(ref, publicIdKey.getId());
  }

  public Key getId(PublicIdRef ref) {

    return _idsByPublicIdRef.get(ref);
  }

  public KeyableBean findByPublicId(IEntityType type, String publicId) {

    KeyableBean bean = _backingPublicIdFinder.findByPublicId(type, publicId);
    // cache loaded id
    if (bean != null) {
      put(bean);
    }

    return bean;
  }

  public List<PublicIdKey> findPublicIdKeys(IEntityType type, String[] publicIds) {

    List<PublicIdKey> publicIdKeys = new ArrayList<PublicIdKey>();
    // Cached hits are added in input order. A repeated uncached ID is fetched once, but a repeated
    // cached ID adds a key each time.
    Set<String> publicIdSet = new HashSet<String>(publicIds.length);
    for (String publicId : publicIds) {
      PublicIdRef ref = new PublicIdRef(type, publicId);
      Key id = getId(ref);
      if (id == null) {
        publicIdSet.add(publicId);
      } else {
        publicIdKeys.add(new PublicIdKey(publicId, id));
      }
    }

    if (!publicIdSet.isEmpty()) {
      // batch load remaining ids
      List<PublicIdKey> loadedPublicIdKeys =
        _backingPublicIdFinder.findPublicIdKeys(type, publicIdSet.toArray(new String[publicIdSet.size()]));
      for (PublicIdKey publicIdKey : loadedPublicIdKeys) {
        // cache loaded id
        put(publicIdKey);
        // Loaded keys come after the cached hits in the returned list.
        publicIdKeys.add(publicIdKey);
      }
    }

    return publicIdKeys;
  }
}
