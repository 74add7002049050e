/*
 * Extends the public simple query builder with one accessor that exposes the core TableObject
 * underneath.
 */
package com.elnovio.pl.system.database.query2.impl;

import com.elnovio.pl.system.database.TableObject;

import gw.api.database.ISimpleQueryBuilder;
import gw.pl.persistence.core.Bean;

public interface ISimpleQueryBuilderInternal<T extends Bean> extends ISimpleQueryBuilder<T> {

  /**
   * Returns the underlying TableObject
   */
  TableObject getOldTableObjectObject();

}
