/*
 * Declares the region queries: all regions, optionally sorted by name, the users of one region,
 * and the regions matching search criteria.
 */
package com.elnovio.pl.domain.assignment;

import gw.api.admin.RegionSearchCriteria;
import gw.api.database.IQueryBeanResult;
import gw.pl.persistence.core.Key;

public interface RegionFinder {

  public abstract IQueryBeanResult getAllRegionsSortByName();

  public abstract IQueryBeanResult getAllRegions();

  public abstract IQueryBeanResult findAllUsersByRegion(Key regionId);

  public abstract IQueryBeanResult findByCriteria(RegionSearchCriteria criteria);

}
