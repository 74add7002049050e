package com.elnovio.pl.system.calendar;

import com.elnovio.pl.system.dependency.Startable;

import gw.pl.calendar.typekey.HolidayTagCode;
import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.Date;

/**
 * An object managing the details of the business calendar
 * for a given Elnovio application.  Programmers should not
 * implement this interface/class.
 *
 */
public interface BusinessCalendar extends Startable
{
  /**
   * @return The <code>BusinessCalendarWorker</code> implementation.
   */
  public BusinessCalendarWorker getWorker();

  /**
   * Creates a <code>BusinessCalendarWorker</code> implementation
   * that uses the holiday tag code of the given <code>Zone</code>.
   */
  public BusinessCalendarWorker getWorker( Zone zone );

  /**
   * Creates a <code>BusinessCalendarWorker</code> implementation
   * that uses the holiday tag code of the given <code>Address</code>.
   * @param address The <code>Address</code> to be used in the calendar.
   * @return The new <code>BusinessCalendarWorker</code> instance
   */
  public BusinessCalendarWorker getWorker( Address address );

  /**
   * Creates a <code>BusinessCalendarWorker</code> implementation
   * that uses the given <code>HolidayTagCode</code> applied to the zone
   * identified by the given Object.  Additionally, the worker can interpret
   * contexts of type <code>Zone</code>, <code>Address</code>,
   * <code>com.elnovio.commons.util.activity.Activity</code>, and
   * <code>com.elnovio.infra.messaging.Request</code>.
   * @param zone The <code>HolidayTagCode</code> to be used in the calendar.
   * @param context Any context object.  It is used to determine the zone.
   * @return The new <code>BusinessCalendarWorker</code> instance
   */
  public BusinessCalendarWorker getWorker( HolidayTagCode zone, Object context );

  /**
   * @return The <code>HolidayModelFactory</code> implementation.
   */
  public HolidayModelFactory getHolidayModelFactory();

  /**
   * A utility method that creates the appropriate <code>WeekdayModel</code>
   * for the given context.
   *
   * @param context Interpretted as a <code>Zone</code> or as an <code>Address</code>.
   *                Additionally, if the context is a
   *                <code>com.elnovio.commons.util.activity.Activity</code>
   *                or <code>com.elnovio.infra.messaging.Request</code>,
   *                this method will do the best it can to find an
   *                applicable <code>Zone</code>.
   * @return the appropriate <code>WeekdayModel</code>
   */
  public WeekdayModel getWeekdayModel( Object context );

  /**
   * Finds the zone or zones that match the given criteria.  The criteria
   * are <code>ZoneType</code>, <code>String[]</code> of zone names,
   * and <code>Country</code>.  All these arguments may be <code>null</code>,
   * but then these parameters are ignored when considering the zone
   * search scope.
   *
   * <p>Each argument represents a range of values.  A <code>null</code>
   * value means that any value is valid (so the given parameter is less
   * relavent during the search).
   *
   * <p>The search arguments can span more than one <code>Zone</code>.
   * For example, if only one <code>ZoneType</code> is given, then the
   * search arguments actually represent a range.  If several
   * <code>ZoneType</code>s are given, then the search arguments represent
   * a collection of ranges.  It is left to the consultant to make
   * sure that the search arguments overlap on a single <code>Zone</code>
   * (otherwise this method will not return a single <code>Zone</code>).
   *
   * @param primaryZoneType A <code>ZoneType</code> filter.
   * @param primaryZones A <code>Zone</code>-name filter.
   * @param country A <code>Country</code> filter.
   * @return An array of <code>Zone</code>s.
   */
  public Zone[] findZones( ZoneType primaryZoneType, String[] primaryZones, Country country );

  /**
   * Compares two dates based only on their time of day, ignoring the
   * day of year.
   *
   * @param first The first <code>Date</code> to be compared.
   * @param second The second <code>Date</code> to be compared.
   * @return 0 if the times match, -1 if <code>first</code> is earlier
   *         in the day than <code>second</code>, 1 if <code>first</code>
   *         is later in the day that <code>second</code>.
   */
  public int compareTimeOfDay( Date first, Date second );

}
