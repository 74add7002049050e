/*
 * Query contract for DataGenInfo records: the latest one by perform date, all of them, or one by
 * key.
 */
package com.elnovio.pl.system.database.datamodel;

import gw.api.database.IQueryBeanResult;
import gw.pl.database.entity.DataGenInfo;
import gw.pl.persistence.core.Key;

/**
 * Database query helper class for {@link DataGenInfo}.
 */
public interface DataGenInfoFinder {

  public DataGenInfo findLastDataGen();

  public IQueryBeanResult findAll();

  public DataGenInfo findByID(Key id);

}
