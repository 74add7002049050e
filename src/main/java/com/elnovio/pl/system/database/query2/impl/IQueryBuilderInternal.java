/*
 * Internal query builder that combines the public builder with core table-object access. It adds
 * two join forms, and both return a Table of the builder's bean type.
 */
package com.elnovio.pl.system.database.query2.impl;

import gw.api.database.IQueryBuilder;
import gw.api.database.Table;
import gw.entity.IEntityPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bean;

/**
 * Internal extension of the query builder interface
 */
public interface IQueryBuilderInternal<T extends Bean> extends IQueryBuilder<T>, ISimpleQueryBuilderInternal<T> {

  /**
   * This join takes one property from each side instead of a single link property.
   */
  public Table<T> join(IEntityPropertyInfo columnInThisTable, IEntityPropertyInfo columnInOtherTable);

  public Table<T> joinAgain (ILinkPropertyInfo column);
}
