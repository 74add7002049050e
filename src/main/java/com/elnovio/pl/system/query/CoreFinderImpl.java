/*
 * Supplies the finder that gets registered with PLDependencies. It reuses the Finder query helpers
 * and adds a public-ID lookup that skips the global bean cache.
 */
package com.elnovio.pl.system.query;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

public class CoreFinderImpl<T extends KeyableBean> extends Finder<T> implements CoreFinder<T> {
  /**
   * With a private constructor, instances come only from init, which installs a new one into
   * PLDependencies.
   */
  private CoreFinderImpl() {}

  public static void init() {
    PLDependencies.setCoreFinder( new CoreFinderImpl<>() );
  }


  @Override
  public T baseFindByPublicIdByPassingCache(IEntityType clazz, String publicId) {
    IQueryBeanResult<T> qp = baseGetPublicIdQueryProcessor(clazz, publicId) ;
    // Set before getOnlyResult so that this lookup bypasses the global bean cache.
    qp.setCacheControl(BeanCacheControl.BYPASS_GLOBAL_CACHE);
    return qp.getOnlyResult() ;
  }

  @Override
  public T baseFindById(Key id, IEntityPropertyInfo column) {
    // Widens the protected Finder method to public so that it satisfies CoreFinder.
    return super.baseFindById(id, column);
  }
}
