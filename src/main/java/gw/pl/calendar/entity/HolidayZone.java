package gw.pl.calendar.entity;

import com.elnovio.pl.domain.calendar.gen.HolidayZoneStubI;
import com.elnovio.pl.domain.geodata.zone.ZoneKey;

import gw.lang.PublishInGosu;
import gw.pl.geodata.zone.entity.Zone;

/**
 * This entity keeps Holiday to Zone relationship.
 */

@PublishInGosu
public interface HolidayZone extends HolidayZoneStubI {

  /**
   * Returns the zone key.
   *
   * @return the zone key
   */
  public ZoneKey getZoneKey();

  /**
   * Sets instance of the Zone entity.
   *
   * @param zone Zone to set
   */
  public void setZone(Zone zone);
   
}
