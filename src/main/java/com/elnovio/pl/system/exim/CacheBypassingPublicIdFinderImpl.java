/*
 * Public ID finder that passes single and batch lookups to the core finder fetched from
 * PLDependencies on each call, using its cache-bypassing single lookup.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

public class CacheBypassingPublicIdFinderImpl implements PublicIdFinder {

  public KeyableBean findByPublicId(IEntityType beanClass, String publicId) {
    return PLDependencies.getCoreFinder().baseFindByPublicIdByPassingCache(beanClass, publicId);
  }

  public List findPublicIdKeys(IEntityType beanClass, String[] publicId) {
    return PLDependencies.getCoreFinder().baseFindPublicIdKeys(beanClass, publicId);
  }
}
