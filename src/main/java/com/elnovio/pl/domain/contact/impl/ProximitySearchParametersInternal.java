/*
 * Internal view of the proximity search parameters entity, joining the generated stub interface
 * and the public entity type and adding the search entry point.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ProximitySearchParametersInternalStubI;
import com.elnovio.pl.system.database.TableObjectColumn;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.pl.contact.entity.ProximitySearchParameters;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Internal interface for the ProximitySearchParameters entity type.
 */
public interface ProximitySearchParametersInternal  extends ProximitySearchParametersInternalStubI, ProximitySearchParameters {
  /**
   * Restricts the given query to the area around the stored spatial point on spatialTOC and
   * returns its results.
   */
  public <T extends KeyableBean> IQueryBeanResult<T> performSearch(QueryImpl<T> query, TableObjectColumn spatialTOC, String beanPathToSpatialColumn);
}
