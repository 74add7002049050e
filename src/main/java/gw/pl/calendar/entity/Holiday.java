/*
 * Gosu-visible holiday entity contract that adds tag and zone accessors over the generated stub;
 * tags are read or set as a string or a typekey array, and zones as a string, a code array or
 * HolidayZone records filtered by zone type.
 */
package gw.pl.calendar.entity;

import com.elnovio.pl.domain.calendar.gen.HolidayStubI;

import gw.api.admin.ZoneSearchCriteria;
import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.calendar.typekey.HolidayTagCode;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.List;

/**
 * An instance of Holiday class describes a holiday for specified zones; each holiday may have tags.
 */

@PublishInGosu
public interface Holiday extends HolidayStubI {

    public String getTagsString();
    public void setTagsString(String value);
    public HolidayTagCode[] getTagsArray();
    public void setTagsArray(HolidayTagCode[] value);
    public HolidayTagCode[] getTagRange();

    public List getZoneList();
    public String getZones();
    public void setZones(String value);
    public ZoneSearchCriteria getFilterCriteria();
    public void setFilterCriteria(ZoneSearchCriteria value);
    public void setZoneCodes(String[] zoneCodes);
    public String[] getZoneCodes();
    public boolean containsZone(Country country, ZoneType zoneType, String address);
    public HolidayZone[] getHolidayZones(ZoneType zoneType);
    /**
     * Returns the HolidayZone records for the given zone type as a query bean result instead of
     * the array form above.
     */
    public IQueryBeanResult<HolidayZone> getHolidayZonesQuery(ZoneType zoneType);
    public void removeNullZones();
    
}
