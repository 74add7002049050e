/*
 * Acts as a PublicIdFinder that finds nothing: a public ID lookup returns null and a key search
 * returns an empty list, served by one shared instance from getFinder.
 */
package com.elnovio.pl.system.exim;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collections;
import java.util.List;

public class EmptyPublicIdFinder  implements PublicIdFinder {
  private static EmptyPublicIdFinder _finder = new EmptyPublicIdFinder();

  public static PublicIdFinder getFinder() {
    return _finder;
  }

  private EmptyPublicIdFinder() {
  }

  @Override
  public KeyableBean findByPublicId(IEntityType beanClass, String publicId) {
    return null;
  }

  @Override
  public List<PublicIdKey> findPublicIdKeys(IEntityType beanClass, String[] publicIds) {
    // Collections.emptyList is immutable, so callers must copy it before adding keys.
    return Collections.emptyList();
  }
}
