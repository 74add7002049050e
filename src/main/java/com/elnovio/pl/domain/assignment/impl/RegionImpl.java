/*
 * Keeps a region's zone membership as RegionZone child beans, each holding a code, country and
 * zone type. Codes are read and written through a RegionMap keyed by ZoneSearchCriteria, and the
 * current filter criteria choose which zone type and linked zone the single-array zone-code getter
 * and setter touch, so set the filter first. Reading or setting the organization can default the
 * filter's country to that organization's first country. Deleting first removes the region from
 * every user linked by UserRegion, then deletes the bean from its bundle.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.google.common.base.Objects;
import com.elnovio.pl.domain.assignment.gen.RegionStub;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.admin.ZoneSearchCriteria;
import gw.api.database.IQueryBeanResult;
import gw.api.system.PLConfigParameters;
import gw.api.util.LocaleUtil;
import gw.pl.assignment.entity.RegionZone;
import gw.pl.assignment.entity.UserRegion;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("serial")
public class RegionImpl extends RegionStub implements RegionInternal
{
  private static final String ZONE_DELIMITER = ",";
  /**
   * Shared key for getZoneCodes and setZoneCodes(String[]); starts as an empty criteria and is
   * replaced, not copied, by setFilterCriteria.
   */
  private ZoneSearchCriteria _filterCriteria = new ZoneSearchCriteria();
  /**
   * Backed by this region: get builds its result from the current region zones, and put rewrites
   * them instead of storing an entry.
   */
  private RegionMap map = new RegionMap(this);

  //----------------------------------------------------------------------
  //-------------------------- Zone Methods ------------------------------
  //----------------------------------------------------------------------

  @Override
  public String getZones()
  {
    // Joins with a comma and a space, so codes A and b come back as "A, b"; setZones splits on the
    // comma alone and keeps " b" with its space.
    return StringUtils.join(getZoneList().iterator(), ZONE_DELIMITER + " ");
  }
  
  @Override
  public List<String> getZoneList()
  {
      List<String> zoneList = new ArrayList<String>();
      // Zones without a code are left out; the rest are sorted ignoring case, so "b", "A" becomes
      // "A", "b".
      for (RegionZone rz : getRegionZones()) {
    	  if(rz.getCode() != null)
    		  zoneList.add(rz.getCode());
      }
      Collections.sort(zoneList, String.CASE_INSENSITIVE_ORDER);
    return zoneList;
  }

  @Override
  public boolean containsZone(Country country, ZoneType zoneType, String zone)
  {
      // Either missing value answers false without running a query.
      if (zoneType == null || zone == null)
      {
          return false;
      }
      
      if (country == null)
      {
          // A missing country falls back to the current user's default country.
          country = getDefaultCountry();
      }
      
      // Counts this region's zones that match type, country and code; any count above zero means
      // the zone is present.
      QueryImpl regionQuery = new QueryImpl(RegionZone.TYPE.get());
      regionQuery.getPrimaryTableObject().getRestriction().compareEquals(RegionZone.REGION_PROP.get(), this, true);
      regionQuery.getPrimaryTableObject().getRestriction().compareEquals(RegionZone.ZONETYPE_PROP.get(), zoneType, true);
      regionQuery.getPrimaryTableObject().getRestriction().compareEquals(RegionZone.COUNTRY_PROP.get(), country, true);
      // the zone code is compared case-insensitively
      regionQuery.getPrimaryTableObject().getRestriction().compareEqualsIgnoreCase(RegionZone.CODE_PROP.get(), zone, true);

      int results = regionQuery.getProcessor().getCount();
      
      return (results > 0);
  }

  /**
   * @inheritDoc
   */
  @Override
  public void safeDelete()
  {
    // Users are unlinked before the delete so that no user keeps a reference to the deleted
    // region.
    cleanupReferencesToRegions();
    getBundle().delete(this);
  }

  @Override
  public void setZones( String zones )
  {
    // Splits on commas only, so surrounding spaces stay in each code; a null string yields an empty
    // array.
    String[] zoneList = StringUtils.split(StringUtils.defaultString(zones), ZONE_DELIMITER);
    setZoneCodes(zoneList);
  }

  /**
   * Each entry goes through RegionMap.put, which drops the region zones of that criteria not in
   * the array and adds beans for codes not yet present.
   */
  public void setZoneCodes(Map<ZoneSearchCriteria, String[]> zoneCodes)
  {
      for (ZoneSearchCriteria criteria : zoneCodes.keySet())
      {
          map.put(criteria, zoneCodes.get(criteria));
      }
  }

  /**
   * Returns internal map object.
   */
  public Map<ZoneSearchCriteria, String[]> getZoneCodesInternal()
  {
      // Returns the live map, so a put on it changes the region's zones at once.
      return map;
  }
  
  @Override
  public String[] getZoneCodes()
  {
      return map.get(_filterCriteria);
  }

  @Override
  public ZoneSearchCriteria getFilterCriteria() {
    return _filterCriteria;
  }

  @Override
  public void setFilterCriteria(ZoneSearchCriteria filterCriteria) {
    this._filterCriteria = filterCriteria;
  }

  @Override
  public void setZoneCodes(String[] zones) {
    // An empty array or one holding only "" counts as a clear, e.g. setZones("") reaches here with
    // no elements; any other array replaces the zones matching the filter.
    if ( ((zones.length != 0) && ((zones.length != 1) || (zones[0].length() != 0))))  {
      this.map.put(_filterCriteria, zones);
    } else {
      // This clear removes every region zone of every type, not only those of the filter's type.
      for (RegionZone rz: this.getRegionZones()) {
    	  removeFromRegionZones(rz);
      }
    }
  }
  
  @Override
  public RegionZone[] getRegionZones(ZoneType zt) 
  {
    ArrayList<RegionZone> rZones = new ArrayList<RegionZone>();
    for (RegionZone rz: this.getRegionZones()) {
      // Objects.equal lets a null zone type match zones whose type is also null.
      if(Objects.equal(rz.getZoneType(), zt)) {
        rZones.add(rz); 
      }
    }
    return rZones.toArray(new RegionZone[rZones.size()]);
  }

  @Override
  public IQueryBeanResult<RegionZone> getRegionZonesQuery(ZoneType zt) {
      QueryImpl query = new QueryImpl<RegionZone>(RegionZone.TYPE.get());
      // Country is not restricted, so zones of this type in every country are returned.
      query.getPrimaryTableObject().getRestriction().compareEquals(RegionZone.REGION_PROP.get(), this.getID(), true);
      query.getPrimaryTableObject().getRestriction().compareEquals(RegionZone.ZONETYPE_PROP.get(), zt, true);
      return query.getProcessor();
  }

  /**
   * Performs no validation; always returns an empty array.
   */
  @Override
  public RegionZone[] validateZones() 
  {
    return new RegionZone[0];
    
  }

    
   @Override
   public Organization getOrganization()
   {
     Organization result = null;
     result = super.getOrganization();
     // This getter changes state: when the filter has no country and the organization lists some,
     // the first one becomes the filter country.
     if(result != null) {
    	 List<Country> countries = result.getCountries();
    	 // if the organization's countries list is not empty and the country from
    	 // the filter criteria is null, set the filter criteria's country to the first in the list
    	  if( !countries.isEmpty() && this.getFilterCriteria().getCountry() == null) { 
    		  this.getFilterCriteria().setCountry(countries.get(0));
    	  }
     }
     
     return result;
   }
 
   
   
   @Override
   public void setOrganization(Organization org)
   { 
     // A null organization is ignored and the current one stays; a non-null one overwrites the
     // filter country even if one is already set.
     if(org != null) {
       super.setOrganization(org);
	
	   List<Country> countries = org.getCountries();
	   if(!countries.isEmpty()) {
		   this.getFilterCriteria().setCountry(countries.get(0));
	   }
     }
   }
  
  
  
  

  //----------------------------------------------------------------------
  //------------------------ Helper Methods ------------------------------
  //----------------------------------------------------------------------

  /**
   * Returns the same string with the US Zip+4 portion stripped off.
   *
   * @param zipPlus4 A ZIP or ZIP+4 code
   * @return The ZIP portion, or the original code if it cannot be recognized
   */
  public static String convertZipPlus4ToZip(String zipPlus4)
  {
    String retVal;

    // Traces: null gives null; "  " gives ""; "12345" is kept; "12345-6789" gives "12345";
    // "123456789" gives "12345" only when ValidateGeoDataFileFormat is on; "A1B 2C3" is kept.
    if (zipPlus4 == null)
    {
      retVal = null;
    }
    else if (StringUtils.isBlank(zipPlus4))
    {
      retVal = "";
    }
    else if (zipPlus4.length() == 5)
    {
      retVal = zipPlus4;
    }
    else if (StringUtils.containsOnly(zipPlus4, "0123456789-"))
    {
      int commaIndex = zipPlus4.indexOf('-');
      if (commaIndex != -1)
      {
        retVal = zipPlus4.substring(0, commaIndex);
      }
      else if (PLConfigParameters.ValidateGeoDataFileFormat.getValue() && zipPlus4.length() > 5)
      {
        retVal = zipPlus4.substring(0, 5);
      }
      else
      {
        retVal = zipPlus4;
      }
    }
    else
    {
      retVal = zipPlus4;
    }

    return retVal;
  }


  /**
   * Returns the given codes that have no Zone for this country and type, in input order.
   */
  public List<String> getZonesNotExist(Country country, ZoneType zt, String[] zoneCodes)
  {
    IQueryBeanResult<Zone> zoneResults = Zone.finder.findZones(country, zt, zoneCodes);
    // If the IQueryBeanResult has the same number of results as zoneCodes,
    // then all of the matching zones were found and this function doesn't need to process anything.
    if (zoneResults.getCount() == zoneCodes.length)
    {
      return Collections.emptyList();
    }

    // otherwise, remove the list of used zone codes from zoneCodes, which will realistically be a small list
    // the remaining zoneCodes will be all invalid ones.
    List zoneCodesList = Arrays.asList(zoneCodes);
    List<String> badZoneCodes = new ArrayList<String>(zoneCodesList);
    Iterator zoneIterator = zoneResults.iterator();
    while (zoneIterator.hasNext())
    {
      Zone z = (Zone) zoneIterator.next();
      // Removes one exact-case occurrence per found zone.
      badZoneCodes.remove(z.getCode());
    }
    return badZoneCodes;
  }

  private Country getDefaultCountry() {
      return LocaleUtil.getUserDefaultCountry();
  }
  
  private void cleanupReferencesToRegions() {
    // The user is added to this region's bundle and the returned bean is changed, so the unlinking
    // is committed together with the delete.
    IQueryBeanResult<UserRegion> allUsersByRegion = PLDependencies.getRegionFinder().findAllUsersByRegion(getID());
    Bundle bundle = getBundle();
    Iterator<UserRegion> userRegionIterator = allUsersByRegion.iterator();
    
    while(userRegionIterator.hasNext()) {
      UserRegion userRegion = userRegionIterator.next(); 
      User user = bundle.add(userRegion.getUser());
      InternalMethods.asUserInternal(user).removeRegion(userRegion.getRegion());
    }
  }

  @Override
  public void removeNullZones(){
      RegionZone[] regionZones = this.getRegionZones();
	  for (RegionZone rz: regionZones) {
    	  // Codes made only of spaces are not empty and stay.
    	  if(rz.getCode() == null || rz.getCode().isEmpty())
    		  removeFromRegionZones(rz);
      }
    
  }
  
}
