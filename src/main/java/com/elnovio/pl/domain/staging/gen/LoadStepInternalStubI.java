package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.staging.impl.OrdereddLoaderObjectInternal;
import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;

import gw.pl.persistence.core.Key;

/**
 * Internal view of a LoadStep, adding raw key access for its LoadCommand and ParentStep links,
 * plus the internal ordered and timed interfaces.
 */
public interface LoadStepInternalStubI
    extends KeyableBeanInternal, LoadStepStubI, OrdereddLoaderObjectInternal, TimedLoaderObjectInternal
{


  /**
   * Gets the foreign key field value for the dbcolumn entity.LoadStep.LoadCommand field
   */
  public Key getLoadCommandID();

  /**
   * Sets the foreign key field value for the dbcolumn entity.LoadStep.LoadCommand field
   */
  public void setLoadCommandID(Key value);


  /**
   * Gets the foreign key field value for the dbcolumn entity.LoadStep.ParentStep field
   */
  public Key getParentStepID();

  /**
   * Sets the foreign key field value for the dbcolumn entity.LoadStep.ParentStep field
   */
  public void setParentStepID(Key value);


}
