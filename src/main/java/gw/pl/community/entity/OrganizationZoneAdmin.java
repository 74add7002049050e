/*
 * Gosu-published link between an organization and a zone, exposing a zone key and a zone setter.
 */
package gw.pl.community.entity;

import com.elnovio.pl.domain.community.gen.OrganizationZoneAdminStubI;
import com.elnovio.pl.domain.geodata.zone.ZoneKey;

import gw.lang.PublishInGosu;
import gw.pl.geodata.zone.entity.Zone;

@PublishInGosu
public interface OrganizationZoneAdmin
extends OrganizationZoneAdminStubI
{
  public ZoneKey getZoneKey();
  public void setZone(Zone zone);
}
