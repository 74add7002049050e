/*
 * Declares a region entity made of zones, readable as a list, a single string, an array of codes,
 * or RegionZone records per zone type. It also carries a zone search filter and an owning
 * organization.
 */
package gw.pl.assignment.entity;

import com.elnovio.pl.domain.assignment.gen.RegionStubI;

import gw.api.admin.ZoneSearchCriteria;
import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.community.entity.Organization;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.List;

@PublishInGosu
public interface Region extends RegionStubI {
  public List getZoneList();

  public String getZones();

  public void setZones(String zones);

  public ZoneSearchCriteria getFilterCriteria();

  public void setFilterCriteria(ZoneSearchCriteria filterCriteria);

  public void setZoneCodes(String[] zoneCodes);

  public String[] getZoneCodes();

  public boolean containsZone(Country country, ZoneType zoneType, String code);

  /**
   * Array form of the RegionZone lookup for one zone type; the query form below returns the same
   * kind of records as a query result.
   */
  public RegionZone[] getRegionZones(ZoneType zoneType);

  public IQueryBeanResult<RegionZone> getRegionZonesQuery(ZoneType zoneType);

  public RegionZone[] validateZones();

  /**
   * Both organization accessors are marked as overrides, so they redeclare methods the stub
   * interface already has.
   */
  @Override
  public void setOrganization(Organization organization);

  public void removeNullZones();

  @Override
  public Organization getOrganization();

}
