package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.staging.impl.OrdereddLoaderObjectInternal;
import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;

import gw.pl.persistence.core.Key;

/**
 * Internal view of a LoadUpdateStatisticsSelect, adding raw foreign key access to its
 * LoadOperation and LoadCommand links.
 */
public interface LoadUpdateStatisticsSelectInternalStubI
    extends KeyableBeanInternal, LoadUpdateStatisticsSelectStubI, OrdereddLoaderObjectInternal, TimedLoaderObjectInternal
{


  /**
   * Gets the foreign key field value for the dbcolumn entity.LoadUpdateStatisticsSelect.LoadOperation field
   */
  public Key getLoadOperationID();

  /**
   * Sets the foreign key field value for the dbcolumn entity.LoadUpdateStatisticsSelect.LoadOperation field
   */
  public void setLoadOperationID(Key value);


  /**
   * Gets the foreign key field value for the dbcolumn entity.LoadUpdateStatisticsSelect.LoadCommand field
   */
  public Key getLoadCommandID();

  /**
   * Sets the foreign key field value for the dbcolumn entity.LoadUpdateStatisticsSelect.LoadCommand field
   */
  public void setLoadCommandID(Key value);


}
