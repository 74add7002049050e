package com.elnovio.pl.system.calendar.impl;

import com.elnovio.pl.system.cache.CacheChangeBatch;
import com.elnovio.pl.system.cache.RarelyChangingBeanDataCache;
import com.elnovio.pl.system.calendar.WeekdayModel;
import com.elnovio.pl.system.calendar.WeekdayModelFactory;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.system.PLConfigParameters;
import gw.pl.calendar.entity.BusinessWeek;
import gw.pl.calendar.entity.BusinessWeekZone;
import gw.pl.calendar.typekey.Weekdays;
import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.entity.Zone;

import java.util.Calendar;
import java.util.Date;

/**
 * Database based implementation of the WeekdayModelFactory interface, falling back
 * on the settings found in the configuration parameters.
 */
class DBWeekdayModelFactoryImpl implements WeekdayModelFactory, Startable {
	/**
	 * Holds the fallback model built from configuration parameters; it is null outside start and
	 * stop.
	 */
	private WeekdayModel _configurationBasedWeekdayModel = null;
	private WeekdayDBCache _cache = new WeekdayDBCache();

	// ////////////////////////////////////////////////////////////////////////
	//
	// INTERFACE Startable
	//
	// ////////////////////////////////////////////////////////////////////////

	@Override
	public void start() throws Exception {
		// The fallback must be ready before the cache starts, because lookups that find no
		// business week return it.
		_configurationBasedWeekdayModel = getConfigLevelWeekdayModel();

		_cache.start();
	}

	@Override
	public void stop() throws Exception {
		// After stop, lookups with no matching business week return null.
		_configurationBasedWeekdayModel = null;

		_cache.stop();
	}

	// ///////////////////////////////////////////////////////////////////////
	//
	// INTERFACE WeekdayModelFactory
	//
	// ///////////////////////////////////////////////////////////////////////

	/**
	 * Creates a WeekdayModel instance corresponding to the configuration for
	 * the provided zone. If there is a cached business week for the given zone
	 * then that is used.
	 * 
	 * If there is no cached business week found for the given zone, then the
	 * default configuration is returned.
	 */
	@Override
	public WeekdayModel createForZone(Zone zone) {
		// A null zone, or a zone with no week, falls back to the week for all zones, and then to
		// the parameter-based model.
		return getWeekdayModelForBusinessWeek(_cache.getConfiguration().getBusinessWeekForZone(zone));
	}

	/**
	 * Creates a WeekdayModel instance corresponding to the configuration for
	 * the provided address. If there is a cached business week for a zone
	 * containing the address, then that is used.
	 * 
	 * Otherwise the business week that applies to all zones is used, and if
	 * there is none, the model built from the configuration parameters.
	 * 
	 * @param address
	 *            - required point of input
	 */
	@Override
	public WeekdayModel createForAddress(Address address) {
		return getWeekdayModelForBusinessWeek(_cache.getConfiguration().getBusinessWeekForAddress(address));
	}

	/**
	 * Creates a WeekdayModel instance for the business week that applies to
	 * all zones. If no such business week is found, then the model built from
	 * the configuration parameters is used.
	 */
	@Override
	public WeekdayModel createDefault() {
		return getWeekdayModelForBusinessWeek( _cache .getConfiguration().getDefaultBusinessWeek());
	}

	/**
	 * A null week selects the shared parameter-based model; otherwise a new model wraps the given
	 * week on each call.
	 */
	private WeekdayModel getWeekdayModelForBusinessWeek( BusinessWeek bw) {
		WeekdayModel result = null;
		if (bw != null) {
			result = new DBWeekdayModelImpl(bw);
		} 
		else {
			result = _configurationBasedWeekdayModel;
		}
		return result;
	}

	/**
	 * Construct the WeekdayModel instance corresponding to the configuration parameters.
	 */
	private WeekdayModel getConfigLevelWeekdayModel() {
		Date dayDemarc = PLConfigParameters.BusinessDayDemarcation.getValue();
		Date dayStart = PLConfigParameters.BusinessDayStart.getValue();
		Date dayStop = PLConfigParameters.BusinessDayEnd.getValue();
		// BusinessWeekEnd is a type code string turned into a Weekdays key.
		Weekdays businessWeekEnd = Weekdays.getTypeKey(PLConfigParameters.BusinessWeekEnd.getValue());

		// Order must match Calendar day constants minus one: index 0 is Sunday, index 6 is
		// Saturday.
		boolean[] weekdays = new boolean[] {
				PLConfigParameters.IsSundayBusinessDay.getValue(),
				PLConfigParameters.IsMondayBusinessDay.getValue(),
				PLConfigParameters.IsTuesdayBusinessDay.getValue(),
				PLConfigParameters.IsWednesdayBusinessDay.getValue(),
				PLConfigParameters.IsThursdayBusinessDay.getValue(),
				PLConfigParameters.IsFridayBusinessDay.getValue(),
				PLConfigParameters.IsSaturdayBusinessDay.getValue() };

		// Only the hour of the start and end parameters is kept; minutes are dropped, so 8:30
		// becomes 8.
		return new SimpleWeekdayModelImpl(weekdays, 
				DateTimeUtil.newCalendar(dayStart).get(Calendar.HOUR_OF_DAY), 
				DateTimeUtil.newCalendar(dayStop).get(Calendar.HOUR_OF_DAY),
				businessWeekEnd, 
				DateTimeUtil.newCalendar(dayDemarc));
	}

	// ////////////////////////////////////////////////////////////////////////
	//
	// STATIC INNER CLASS WEEK DAY MODEL DATA CACHE
	//
	// ////////////////////////////////////////////////////////////////////////

	private static class WeekdayDBCache extends RarelyChangingBeanDataCache<BusinessWeekConfiguration> {
		WeekdayDBCache() {
			super(BusinessWeek.TYPE, PLConfigParameters.GroupCacheRefreshIntervalSecs);
		}

		@Override
		protected BusinessWeekConfiguration createCacheState() throws Exception {
			return BusinessWeekConfiguration.createBusinessWeekConfigurationFromDatabase();
		}

		@Override
		protected void cacheChanged(CacheChangeBatch batch) {
			// Override default behavior - if business week / zone has changed,
			// simply flush the caches.
			if (batch.containsChangesFor(BusinessWeek.TYPE.get())
					|| batch.containsChangesFor(BusinessWeekZone.TYPE.get())) {
				flushCaches();
			} 
			else {
				super.cacheChanged(batch);
			}
		}

		public BusinessWeekConfiguration getConfiguration() {
			return getCacheState();
		}
	}
	
}
