/*
 * Holds proximity search settings and runs a spatial query in one of two modes. In distance mode
 * getNumber is the maximum radius, and the result cap comes from the entity or a config default.
 * Otherwise getNumber is how many closest results to return, and the radius limit is the unit's
 * default maximum. performSearch asks ProximitySearchWithWideningRadius for the narrowest radius,
 * restricts the query to that distance, and in closest mode copies only the first getNumber rows
 * into an in-memory result.
 */
package com.elnovio.pl.domain.contact.impl;

import com.google.common.collect.Iterables;
import com.elnovio.pl.domain.contact.gen.ProximitySearchParametersStub;
import com.elnovio.pl.domain.geodata.proximitysearch.ProximitySearchWithWideningRadius;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.TableObjectColumn;
import com.elnovio.pl.system.database.impl.ListQueryProcessor;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.database.spatial.SpatialSearchUtil;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.InitTab;

import gw.api.database.IQueryBeanResult;
import gw.api.database.spatial.SpatialPoint;
import gw.api.geocode.GeocodeUtils;
import gw.api.system.PLConfigParameters;
import gw.pl.contact.typekey.GeocodeStatus;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.persistence.core.entity.KeyableBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProximitySearchParametersImpl extends ProximitySearchParametersStub implements ProximitySearchParametersInternal {
  private String[] _indicesForDrivingInfo = null;

  @Override
  protected void copyInstanceVariables(BeanProxy src) {
    super.copyInstanceVariables(src);
    // Copies the array reference, so both proxies share one array.
    _indicesForDrivingInfo = ((ProximitySearchParametersImpl) src)._indicesForDrivingInfo;
  }

  public ProximitySearchParametersImpl() {
  }

  @Override
  public String getLabel() {
    // For example, number 10 with unit text U gives "10 U"; in closest mode the unit text is the
    // localized closest label.
    return String.valueOf(getNumber()) + " " + getUnitsString();
  }

  @Override
  public String getUnitsString() {
    if (!isDistanceBasedSearch()) {
      return PLDisplayKeys.Java_AddressBook_Directions_Closest.localize();
    } else {
      return GeocodeUtils.getUnitsString(getUnitOfDistance());
    }
  }

  @Override
  public boolean isSearchValid() {
    // A search needs a number of at least 1. The unit is required only in distance mode, so
    // closest mode with no unit passes.
    Integer q = getNumber();
    if (q == null) {
      return false;
    }
    if (q.intValue() < 1) {
      return false;
    }
    if (!isDistanceBasedSearch()) {
      return true;
    }

    UnitOfDistance u = getUnitOfDistance();
    if (u == null) {
      return false;
    }
    return true;
  }

  @Override
  public boolean containsValidGeocodeForSearch() {
    // True only for a success status plus a stored point; a success status without a point still
    // fails.
    GeocodeStatus gs = getGeocodeStatus();
    if (gs == null || !GeocodeUtils.isSuccessStatus(gs)) {
      return false;
    } else {
      return (getSpatialPoint() != null);
    }
  }

  @Override
  public void setGeocodeFieldsFromLatLong(BigDecimal latitude, BigDecimal longitude) {
    if (latitude == null || longitude == null) {
      throw new IllegalArgumentException("setGeocodes() called without both Latitude and Longitude being set");
    }
    // SpatialPoint takes longitude first, then latitude; the status is then set to exact.
    setSpatialPoint(new SpatialPoint(longitude, latitude));
    setGeocodeStatus(GeocodeStatus.TC_EXACT.get());
  }

  private double findNarrowestRadius(QueryImpl query, TableObjectColumn spatialTOC, final String beanPathToSpatialColumn) {
    double radiusOfSearch;

    if (isDistanceBasedSearch()) {
      // Unboxing throws if getNumber is null, so isSearchValid must pass first.
      int maxRadiusOfSearch = getNumber();
      Integer radiusSearchMaxResults = getRadiusSearchMaxResults();
      // A null or non-positive cap falls back to the configured default count.
      if (radiusSearchMaxResults == null || radiusSearchMaxResults <= 0) {
        radiusSearchMaxResults = PLConfigParameters.ProximityRadiusSearchDefaultMaxResultCount.getValue();
      }
      radiusOfSearch = ProximitySearchWithWideningRadius.findNarrowestRadius(
          query, spatialTOC, beanPathToSpatialColumn, getSpatialPoint(),
          getUnitOfDistance(), maxRadiusOfSearch, radiusSearchMaxResults);
    } else {
      // In closest mode the roles swap: the radius limit is the unit's default maximum and
      // getNumber becomes the result count.
      double maxRadiusOfSearch = SpatialSearchUtil.getDefaultMaxRadiusForProximitySearchInUnit(getUnitOfDistance());
      int defaultMaxResultsCount = getNumber();
      radiusOfSearch = ProximitySearchWithWideningRadius.findNarrowestRadius(
          query, spatialTOC, beanPathToSpatialColumn, getSpatialPoint(),
          getUnitOfDistance(), maxRadiusOfSearch, defaultMaxResultsCount);
    }
    return radiusOfSearch;
  }

  @Override
  public <T extends KeyableBean> IQueryBeanResult<T> performSearch(QueryImpl<T> query, TableObjectColumn spatialTOC, final String beanPathToSpatialColumn) {
    // SQL logging is on only when running tests.
    query.setLogSQLForQuery(InitTab.isRunningTests());
    final double radiusOfSearch = findNarrowestRadius(query, spatialTOC, beanPathToSpatialColumn);
    // The restriction goes on the query's primary table object, so it applies to both branches
    // below.
    query.getPrimaryTableObject().getRestriction().withinDistance(spatialTOC, beanPathToSpatialColumn, getSpatialPoint(), radiusOfSearch, getUnitOfDistance());

    if (isDistanceBasedSearch()) {
      //searching for a max distance: the restricted query already covers the whole distance, so return its processor as is
      return query.getProcessor();
    } else {
      //Search max results count in this case: limit the results to the requested number
      DBQueryProcessor<T> queryProcessor = query.getProcessor();
      Integer defaultMaxResultsCount = this.getNumber();
      // The chunking processor and Iterables.limit both use getNumber, so at most that many rows
      // are read. For example, number 5 yields at most 5 rows even if more fall inside the radius.
      queryProcessor.setChunkingProcessor(new ResultSetChunkingProcessor(defaultMaxResultsCount));
      List<T> list = new ArrayList<T>(defaultMaxResultsCount);
      Iterables.addAll(list, Iterables.limit(queryProcessor, defaultMaxResultsCount));
      // The result is an in-memory list, not a live query.
      return new ListQueryProcessor<T>(list, query.getReturnType());
    }
  }
}
