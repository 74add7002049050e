package gw.pl.calendar.entity;

import com.elnovio.pl.domain.calendar.gen.BusinessWeekZoneStubI;
import com.elnovio.pl.domain.geodata.zone.ZoneKey;

import gw.lang.PublishInGosu;
import gw.pl.geodata.zone.entity.Zone;

/**
 * This entity keeps Business week's to Zone relationship.
 */

@PublishInGosu
public interface BusinessWeekZone extends BusinessWeekZoneStubI {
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
