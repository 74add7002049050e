/*
 * Builds the business calendar service from a holiday-model factory and a weekday-model factory,
 * and publishes it through PLDependencies. It hands out BusinessCalendarWorker objects that pair
 * one holiday model with one weekday model, chosen by zone, address or holiday tag. Factories that
 * also implement Startable are collected in the constructor and are started and stopped together
 * with this service. Zone lookups go straight to the Zone finder.
 */
package com.elnovio.pl.system.calendar.impl;

import com.google.common.collect.Lists;
import com.elnovio.pl.system.bundle.BundleUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.calendar.BusinessCalendar;
import com.elnovio.pl.system.calendar.BusinessCalendarWorker;
import com.elnovio.pl.system.calendar.HolidayModelFactory;
import com.elnovio.pl.system.calendar.WeekdayModel;
import com.elnovio.pl.system.calendar.WeekdayModelFactory;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.Startable;

import gw.api.database.IQueryBeanResult;
import gw.pl.calendar.typekey.HolidayTagCode;
import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BusinessCalendarImpl implements BusinessCalendar, ImInUrData {
  /**
   * Stays null until a factory that is Startable is registered, so start and stop check for null
   * before looping.
   */
  private List<Startable>  _startables;
  private WeekdayModelFactory _weekdayModelFactory;
  private HolidayModelFactory _holidayModelFactory;

  /**
   * Default wiring uses the database-backed holiday and weekday factories.
   */
  public static void init() {
    init(new DBHolidayModelFactoryImpl(), new DBWeekdayModelFactoryImpl());
  }

  public static void init(
    HolidayModelFactory holidayModelFactory,
    WeekdayModelFactory weekdayModelFactory
  ) {
    BusinessCalendarImpl busCalendar = new BusinessCalendarImpl(holidayModelFactory, weekdayModelFactory);
    PLDependencies.setBusinessCalendar(busCalendar);
  }

  /**
   * Registers the holiday factory before the weekday factory when either is Startable, so start
   * and stop visit them in that order.
   */
  BusinessCalendarImpl(HolidayModelFactory holidayModelFactory, WeekdayModelFactory weekdayModelFactory) {
    _holidayModelFactory = holidayModelFactory;
    _weekdayModelFactory = weekdayModelFactory;
    if (holidayModelFactory instanceof Startable) {
      addStartable((Startable) holidayModelFactory);
    }
    if (weekdayModelFactory instanceof Startable) {
      addStartable((Startable) weekdayModelFactory);
    }
  }

  private void addStartable(Startable startable) {
    if(_startables == null) {
      _startables = new ArrayList<Startable>();
    }
    _startables.add(startable);
  }

  /**
   * Runs the configuration check first, then starts each registered factory in registration order;
   * stop walks the same order rather than reversing it.
   */
  public void start() throws Exception {
    initBusinessCalendar();
    if(_startables != null) {
      for(Startable startable : _startables) {
        startable.start();
      }
    }
  }

  public WeekdayModelFactory getWeekdayModelFactory() {
    return _weekdayModelFactory;
  }

  private void initBusinessCalendar() {
    verifyConfiguration();
  }

  private void verifyConfiguration() {
  }

  public void stop() throws Exception {
    if(_startables != null) {
      for(Startable startable : _startables) {
        startable.stop();
      }
    }
  }

  @Override
  public Zone[] findZones(ZoneType zoneType, String[] zoneCodes, Country country) {
    IQueryBeanResult<Zone> qp;
    // A null country widens the search to every country; otherwise only zones of the given country
    // match.
    if (country == null) {
      qp = Zone.finder.findZonesInAllCountries(zoneType, zoneCodes);
    } else {
      qp = Zone.finder.findZones(country, zoneType, zoneCodes);
    }
    // Copies the query result into a list so the array can be sized exactly; an empty result gives
    // an empty array.
    List<Zone> zones = Lists.newArrayList(qp);
    return zones.toArray(new Zone[zones.size()]);
  }

  public HolidayModelFactory getHolidayModelFactory() {
    return _holidayModelFactory;
  }

  /**
   * Dispatches on the runtime type: a Zone or an Address gets a model built for it, null gets the
   * factory default, and anything else throws IllegalArgumentException.
   */
  public WeekdayModel getWeekdayModel(Object zoneType) {
    if (zoneType instanceof Zone) {
      return _weekdayModelFactory.createForZone((Zone) zoneType);
    }
    if (zoneType instanceof Address) {
      return _weekdayModelFactory.createForAddress((Address) zoneType);
    }
    if (zoneType == null) {
      return _weekdayModelFactory.createDefault();
    }
    throw new IllegalArgumentException("Argument to getWeekdayModel must be a Zone, an Address or null, was "
        + zoneType);
  }

  public BusinessCalendarWorker getWorker() {
    // Default worker: the general holiday tag combined with the default weekday model, reached by
    // passing null as the zone.
    return getWorker(HolidayTagCode.TC_GENERAL.get(), null);
  }

  public BusinessCalendarWorker getWorker(Zone zone) {
    return new BusinessCalendarWorkerImpl(
        _holidayModelFactory.createForZone(zone),
        _weekdayModelFactory.createForZone(zone));
  }

  public BusinessCalendarWorker getWorker(Address address) {
    // copy the address into a new bundle
    if (address == null) {
      // With no address, a fresh one is made in its own bundle with the country set to null, so
      // both factories still receive a non-null Address.
      address = Address.TYPE.newInstance(new EntityBundleImpl());
      address.setCountry((Country)null);
    } else {
      address = (Address) BundleUtil.createNewBeanGraph(address, new EntityBundleImpl());
    }

    return new BusinessCalendarWorkerImpl(
        _holidayModelFactory.createForAddress(address),
        _weekdayModelFactory.createForAddress(address));
  }

  /**
   * businessWeekZone goes through getWeekdayModel, so it must be a Zone, an Address or null.
   */
  public BusinessCalendarWorker getWorker(HolidayTagCode tagCode, Object businessWeekZone) {
    return new BusinessCalendarWorkerImpl(_holidayModelFactory.createForHolidayTagCode(tagCode),
        getWeekdayModel(businessWeekZone));
  }

  public int compareTimeOfDay(Date d1, Date d2) {
    // Package-level helper shared with the worker; compares only hour, minute, second and
    // millisecond.
    return BusinessCalendarWorkerImpl.compareTimeOfDay(d1, d2);
  }
}
