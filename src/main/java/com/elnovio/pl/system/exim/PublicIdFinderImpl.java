/*
 * Answers public ID lookups by delegating both methods to the core finder from PLDependencies. The
 * finder is fetched on each call, so whichever one is in place at call time is used.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

public class PublicIdFinderImpl implements PublicIdFinder {

  public KeyableBean findByPublicId(IEntityType beanClass, String publicId) {
    return PLDependencies.getCoreFinder().baseFindByPublicId(beanClass, publicId);
  }

  public List<PublicIdKey> findPublicIdKeys(IEntityType beanClass, String[] publicIds) {
    return PLDependencies.getCoreFinder().baseFindPublicIdKeys(beanClass, publicIds);
  }
}
