package com.elnovio.commons.entity.type2;

import com.elnovio.commons.system.database.QueryColumnBeanPath;

import gw.entity.IEntityType;

/**
 * A typekey property on a view entity, read through a query column.
 */
public interface IViewEntityTypekeyPropInfoInternal extends IViewEntityPropInfoInternal, ITypekeyPropInfoInternal
{
  /**
   * The name column/path, which is type cast before being returned as a value from a query
   */
  QueryColumnBeanPath createQueryColumnBeanPath( IEntityType entityType );


}
