/*
 * Public ID finder backed by a map that is filled from one bundle's beans at construction, keyed
 * by each bean's intrinsic type and public ID. Lookups only read the map. Beans enter it only
 * through the constructor or addBean and leave only through removeBean.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CachingBundlePublicIdFinder implements PublicIdFinder {
  private Map<PublicIdCacheKey,KeyableBean> _beansByPublicIdCache = new HashMap<PublicIdCacheKey,KeyableBean>();

  public CachingBundlePublicIdFinder(Bundle bundle) {
    for ( KeyableBean bean : InternalMethods.asBundleInternal(bundle).getBeansInBundle() ) {
      addBean(bean);
    }
  }

  public KeyableBean findByPublicId(IEntityType beanClass, String publicId) {
    // A null type returns no bean instead of building a key from it.
    if (beanClass == null) {
      return null;
    }
    PublicIdCacheKey key = new PublicIdCacheKey(beanClass,publicId);
    return _beansByPublicIdCache.get(key);
  }

  public List<PublicIdKey> findPublicIdKeys(IEntityType beanClass, String[] publicIds) {
    List<PublicIdKey> publidIdKeys = new ArrayList<PublicIdKey>();
    // IDs with no cached bean are skipped, so the result can be shorter than the input, and a
    // repeated ID gives a repeated key.
    for (String publicId : publicIds) {
      KeyableBean bean = findByPublicId(beanClass,publicId);
      if (bean != null) {
        publidIdKeys.add(new PublicIdKey(publicId, bean.getID()));
      }
    }
    return publidIdKeys;
  }

  public void addBean(KeyableBean bean) {
    IEntityType type = bean.getIntrinsicType();
    assert (type != null);
    String publicId = bean.getPublicID();
    // A later bean with the same type and public ID replaces the earlier entry.
    PublicIdCacheKey key = new PublicIdCacheKey(type,publicId);
    // add it to our internal cache
    _beansByPublicIdCache.put(key,bean);
  }

  public void removeBean(KeyableBean bean) {
    IEntityType type = bean.getIntrinsicType();
    assert (type != null);
    String publicId = bean.getPublicID();
    PublicIdCacheKey key = new PublicIdCacheKey(type,publicId);
    // remove it from our internal cache
    _beansByPublicIdCache.remove(key);
  }
}
