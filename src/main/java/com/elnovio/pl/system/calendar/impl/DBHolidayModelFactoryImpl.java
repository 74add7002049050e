package com.elnovio.pl.system.calendar.impl;

import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.RarelyChangingBeanDataCache;
import com.elnovio.pl.system.calendar.HolidayModel;
import com.elnovio.pl.system.calendar.HolidayModelFactory;
import com.elnovio.pl.system.dependency.Startable;

import gw.api.system.PLConfigParameters;
import gw.pl.calendar.entity.Holiday;
import gw.pl.calendar.entity.HolidayTag;
import gw.pl.calendar.entity.HolidayZone;
import gw.pl.calendar.typekey.HolidayTagCode;
import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.entity.Zone;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Each model returned here reads the cache on every call rather than holding a snapshot, so it
 * sees refreshed holiday data.
 */
class DBHolidayModelFactoryImpl implements HolidayModelFactory, Startable {
  private HolidayDBCache _cache = new HolidayDBCache();

  @Override
  public void start() throws Exception {
    _cache.start();
  }

  @Override
  public void stop() throws Exception {
    _cache.stop();
  }

  /**
   * @param zone The Zone object whose holidays are wanted
   * @return A HolidayModel instance for the provided Zone object. If the
   * Zone object is null, then only holidays that apply to all zones are
   * reported.
   */
  @Override
  public HolidayModel createForZone(final Zone zone) {
    // A null zone makes the model report only holidays that apply to all zones.
    return new HolidayModel() {
      @Override
      public Date[] getHolidays() {
        return toSortedArray(_cache.getConfiguration().getHolidaysForZone(zone));
      }

      @Override
      public boolean isHoliday(Date date) {
        return _cache.getConfiguration().isHolidayForZone(zone, date);
      }
    };

  }

  /**
   * @param address Used to discover the applicable holidays. The address is
   * translated into the zones that are associated with at least one holiday.
   * The resulting model reports the holidays of all of those zones; if no such
   * zone is found, only holidays that apply to all zones are reported.
   *
   * @return a HolidayModel instance for the provided Address object.
   */
  @Override
  public HolidayModel createForAddress(Address address) {
    // The zones are resolved once, when the model is created; later holiday changes alter dates
    // for those zones but not which zones the address maps to.
    final Set<Zone> zones = _cache.getConfiguration().translateAddressToZones(address);
    return new HolidayModel() {
      @Override
      public Date[] getHolidays() {
        return toSortedArray(_cache.getConfiguration().getHolidaysForZones(zones));
      }

      @Override
      public boolean isHoliday(Date date) {
        return _cache.getConfiguration().isHolidayForZones(zones, date);
      }
    };
  }

  /**
   * @param hcode a holiday tag code
   * @return the applicable HolidayModel for the provided hcode.
   */
  @Override
  public HolidayModel createForHolidayTagCode(final HolidayTagCode hcode) {
    return new HolidayModel() {
      @Override
      public Date[] getHolidays() {
        return toSortedArray(_cache.getConfiguration().getHolidaysForTagCode(hcode));
      }

      @Override
      public boolean isHoliday(Date date) {
        return _cache.getConfiguration().isHolidayForHolidayTagCode(hcode, date);
      }
    };
  }

  /**
   * Sorting gives callers holidays in ascending date order, since the configuration iterates a
   * hash map with no order.
   */
  private Date[] toSortedArray(List<Date> dates) {
    Date[] result = dates.toArray(new Date[dates.size()]);
    Arrays.sort(result);
    return result;
  }

  // //////////////////////////////////////////////////////////////////////////////////////////////
  //
  // STATIC INNER CLASSES
  //
  // /////////////////////////////////////////////////////////////////////////////////////////////

  static class HolidayDBCache extends RarelyChangingBeanDataCache<HolidayConfiguration> {
    HolidayDBCache() {
      // The cache is keyed on Holiday and refreshed on the group cache interval.
      super(Holiday.TYPE, PLConfigParameters.GroupCacheRefreshIntervalSecs);
    }

    @Override
    protected HolidayConfiguration createCacheState() throws Exception {
      return HolidayConfiguration.createHolidayConfiguration();
    }

    @Override
    protected void cacheChanged(CacheChangeBatch batch) {
      // Override default behavior - if holiday zone / tag has changed,
      // simply flush the caches.
      if (batch.containsChangesFor(HolidayZone.TYPE.get()) ||
          batch.containsChangesFor(HolidayTag.TYPE.get())) {
        flushCaches();
      } else {
        super.cacheChanged(batch);
      }
    }

    public HolidayConfiguration getConfiguration() {
      return getCacheState();
    }
  }

}
