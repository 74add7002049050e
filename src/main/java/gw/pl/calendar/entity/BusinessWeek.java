/*
 * Declares the members a business week adds to its generated stub: the zones it applies to, read
 * and written as a string, string arrays, lists or BusinessWeekZone rows, zone filtering through
 * ZoneSearchCriteria, and validate methods, one per weekday plus checks on name, demarcation,
 * zones and whether more than one week applies to all zones. Implementations supply every
 * behaviour; this interface fixes only the signatures.
 */
package gw.pl.calendar.entity;

import com.elnovio.pl.domain.calendar.gen.BusinessWeekStubI;

import gw.api.admin.ZoneSearchCriteria;
import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.List;

/**
 * Published to Gosu; extends the generated business week stub with the members below.
 */
@PublishInGosu
public interface BusinessWeek extends BusinessWeekStubI {

  public void addToBusinessWeekZones(BusinessWeekZone element);
  public void setAppliesToAllZones(Boolean value);
  public String[] getZonesArray();
  public String validateName();
  public String validateBusinessDayDemarcation();
  public String validateSundayStartAndEndTimes();
  public String validateMondayStartAndEndTimes();
  public String validateTuesdayStartAndEndTimes();
  public String validateWednesdayStartAndEndTimes();
  public String validateThursdayStartAndEndTimes();
  public String validateFridayStartAndEndTimes();
  public String validateSaturdayStartAndEndTimes();
  public String validateOnlyOneBusinessWeekAppliesToAll();
  public String getZones();
  public List<String> getZoneList();
  public boolean containsZone(Country country, ZoneType zoneType, String zone);
  public void removeNullZones();
  public void setZones(String zones);
  public String[] getZoneCodes();
  public void setZoneCodes(String[] zones);
  public ZoneSearchCriteria getFilterCriteria();
  public void setFilterCriteria(ZoneSearchCriteria filterCriteria);
  /**
   * This and getBusinessWeekZonesQuery take the same ZoneType filter, one returning an array and
   * the other a query result.
   */
  public BusinessWeekZone[] getBusinessWeekZones(ZoneType zoneType);
  public IQueryBeanResult getBusinessWeekZonesQuery(ZoneType zoneType);
  public BusinessWeekZone[] validateZones();
  public List<String> getZonesNotExist(Country country, ZoneType zoneType, String[] zoneCodes);
}
