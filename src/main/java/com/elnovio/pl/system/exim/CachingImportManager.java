/*
 * Import manager that works with a CachingBundlePublicIdFinder and registers each bean it creates
 * in that finder's cache.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Map;

public class CachingImportManager extends ImportManager {
  Map _beanByPublicIdCache;

  public CachingImportManager(EntityBundleImpl bundle,
                              CachingBundlePublicIdFinder finder) {
    super (bundle, finder, 100);
  }

  protected KeyableBean createNewBeanInstance(IEntityType type, String publicId) {
    // Registering the bean right after it is created lets later lookups in the same import find it
    // by type and public ID.
    KeyableBean result = super.createNewBeanInstance(type, publicId);
    ((CachingBundlePublicIdFinder)_publicIdFinder).addBean(result);
    return result;
  }

}
