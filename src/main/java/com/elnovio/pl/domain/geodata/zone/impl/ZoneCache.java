/*
 * Serves zone lookups from a cache whose state is an InternalState built from the database and the
 * zone configuration. The base cache is given the Zone type and the ZoneCacheRefreshIntervalSecs
 * parameter, and it calls createCacheState when new state is needed. Both findZone overloads
 * delegate to the current state, so they return null when no zone matches.
 */
package com.elnovio.pl.domain.geodata.zone.impl;

import com.elnovio.pl.domain.geodata.zone.ZoneKey;
import com.elnovio.pl.system.cache.RarelyChangingBeanDataCache;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.system.PLConfigParameters;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

public class ZoneCache extends RarelyChangingBeanDataCache<InternalState> {

  /**
   * Creates a new cache and registers it with PLDependencies.
   */
  public static void init() {
    PLDependencies.setZoneCache(new ZoneCache());
  }

  /**
   * Converts the key's country and zone type codes to typekeys with getTypeKey before the lookup;
   * the zone code is passed unchanged.
   */
  public Zone findZone(ZoneKey key) {
    return getCacheState().getZone(
        Country.getTypeKey(key.getCountryCode()),
        ZoneType.getTypeKey(key.getZoneTypeCode()),
        key.getZoneCode()
    );
  }

  public Zone findZone(Country country, ZoneType zoneType, String zoneCode) {
    return getCacheState().getZone(country, zoneType, zoneCode);
  }

  public void flushCachesForTest() {
    super.flushCaches();
  }

  @Override
  protected InternalState createCacheState() throws Exception {
    PLLoggerCategory.GEODATA.info(
        "Recreating ZoneCache State:  Refresh interval "
            + PLConfigParameters.ZoneCacheRefreshIntervalSecs.getValue() +
            " secs"
    );

    // Times only the InternalState construction, which runs the country zone query and builds the
    // per-type lookups.
    long start = System.currentTimeMillis();
    InternalState state = new InternalState();
    long end = System.currentTimeMillis();

    PLLoggerCategory.GEODATA.info("ZoneCache State Recreated in (" + (end - start) + ") milliseconds");
    return state;
  }

  public ZoneCache() {
    super(Zone.TYPE, PLConfigParameters.ZoneCacheRefreshIntervalSecs);
  }
}
