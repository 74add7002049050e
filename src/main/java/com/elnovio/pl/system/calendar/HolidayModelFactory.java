package com.elnovio.pl.system.calendar;

import gw.pl.calendar.typekey.HolidayTagCode;
import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.entity.Zone;

/**
 * A factory for creating <code>HolidayModel</code> instances.
 *
 */
public interface HolidayModelFactory
{
  /**
   * Creates a model for the given <code>Zone</code> by reading the
   * Zone (using <code>ZoneService</code>) to determine the applicable
   * holidays.
   *
   * @param zone The <code>Zone</code> to examine to create the model.
   *             Note that any of the ancestors of the <code>Zone</code>
   *             may be used to get the applicable <code>HolidayTagCode</code>.
   *
   * @return The created <code>HolidayModel</code>.
   */
  public HolidayModel createForZone( Zone zone );

  /**
   * Creates a model for the given <code>Address</code> by reading the
   * Address (using <code>ZoneService</code>) to determine the applicable
   * holidays.
   *
   * @param address The <code>Address</code> to examine to create the model.
   *             Note that any of the ancestors of the <code>Zone</code>
   *             containing this <code>Address</code> may be used to
   *             get the applicable <code>HolidayTagCode</code>.
   *
   * @return The created <code>HolidayModel</code>.
   */
  public HolidayModel createForAddress( Address address );

  /**
   * Creates a model for the given <code>HolidayTagCode</code>.
   *
   * @param tag The <code>HolidayTagCode</code> to examine to create the model.
   *
   * @return The created <code>HolidayModel</code>.
   */
  public HolidayModel createForHolidayTagCode( HolidayTagCode tag );
}
