/*
 * Declares lookups of keyed beans by entity type: every instance, one bean by public ID with or
 * without the global cache, a bulk mapping of public IDs to keys, and one bean by key column.
 */
package com.elnovio.pl.system.query;

import com.elnovio.pl.system.exim.PublicIdFinder;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

public interface CoreFinder<T extends KeyableBean> {

  IQueryBeanResult<T> baseGetAllInstances( IEntityType clazz ) ;
  T baseFindByPublicId( IEntityType clazz, String publicID ) ;
  T baseFindByPublicIdByPassingCache( IEntityType clazz, String publicID ) ;
  List<PublicIdFinder.PublicIdKey> baseFindPublicIdKeys( IEntityType clazz, String[] publicIds );
  T baseFindById(Key id, IEntityPropertyInfo column);

}
