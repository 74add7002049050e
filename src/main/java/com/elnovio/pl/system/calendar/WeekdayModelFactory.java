package com.elnovio.pl.system.calendar;

import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.entity.Zone;

/**
 * A factory for creating <code>WeekdayModel</code> instances.
 *
 */
public interface WeekdayModelFactory
{
  /**
   * Creates a model for the given <code>Zone</code> by reading the
   * Zone (using <code>ZoneService</code>) to determine the applicable
   * weekdays and start-of-day hour (NOTE, this doesn't include
   * the holidays, that's up to the <code>HolidayModelFactory</code>).
   *
   * @param zone The <code>Zone</code> to examine to create the model.
   *             Note that any of the ancestors of the <code>Zone</code>
   *             may be used to get the applicable <code>WeekdayModel</code>.
   *
   * @return The created <code>WeekdayModel</code>.
   */
  public WeekdayModel createForZone( Zone zone );

  /**
   * Creates a model for the given <code>Address</code> by reading the
   * Address (using <code>ZoneService</code>) to determine the applicable
   * weekdays and start-of-day hour (NOTE, this doesn't include
   * the holidays, that's up to the <code>HolidayModelFactory</code>).
   *
   * @param address The <code>Address</code> to examine to create the model.
   *             Note that any of the ancestors of the <code>Zone</code>
   *             containing this <code>Address</code> may be used to
   *             get the applicable <code>WeekdayModel</code>.
   *
   * @return The created <code>WeekdayModel</code>.
   */
  public WeekdayModel createForAddress( Address address );

  /**
   * Creates a model for the default <code>WeekdayModel</code>.
   *
   * @return The created <code>WeekdayModel</code>.
   */
  public WeekdayModel createDefault();

}
