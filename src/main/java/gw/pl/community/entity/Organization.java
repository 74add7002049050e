/*
 * Gosu-published organization entity. Beyond its stub, it covers whether the organization may be
 * deleted, its users, and a combined setter for its name and root group name. Its zones can be
 * read and written as one string or as an array, and zones can be searched and visibility checked
 * by zone type, country and code, returning arrays, codes or Query objects. It also lists the
 * organization's countries.
 */
package gw.pl.community.entity;

import com.elnovio.pl.domain.community.gen.OrganizationStubI;
import com.elnovio.pl.system.database.Query;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.List;

@PublishInGosu
public interface Organization
extends OrganizationStubI
{
  public boolean isSafeToDelete() ;
  public IQueryBeanResult<User> getAllUsers();
  public void setNameAndRootGroupName(String name);
  public boolean isTemporary();
  public String getZonesString() ;
  public void setZonesString(String zonesString);
  public String[] getZonesArray() ;
  public void setZonesArray(String[] zones);
  public Zone[] findZones(ZoneType type, String[] filters);
  public String[] getZoneRange(ZoneType type);
  public Query findVisibleZoneIds();
  public Query findVisibleZones(ZoneType type);
  public boolean isZoneVisible(Country country, ZoneType type, String zoneCode);
  public String[] findVisibleZoneCodes(ZoneType type, Zone zone);
  public boolean hasZone(String zone);
  public List<Country> getCountries();
}
