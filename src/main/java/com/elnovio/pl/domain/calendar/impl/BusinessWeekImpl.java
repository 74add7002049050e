/*
 * Adds business-week behavior on top of the generated stub. The validation methods return a
 * localized message on failure or null on success, zone membership lives in BusinessWeekZone
 * children, and zone codes are staged per ZoneSearchCriteria. The applies-to-all flag and explicit
 * zones exclude each other: adding a zone clears the flag, and setting the flag to true removes
 * every zone. Text input goes through setZones, which splits it and hands the parts to
 * setZoneCodes. Those codes are stored in map under the current _filterCriteria, so
 * setFilterCriteria must be called first to change that key.
 */
package com.elnovio.pl.domain.calendar.impl;

import com.google.common.base.Objects;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.calendar.gen.BusinessWeekStub;
import com.elnovio.pl.domain.geodata.zone.ZoneKey;
import com.elnovio.pl.system.calendar.BusinessCalendar;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.admin.ZoneSearchCriteria;
import gw.api.database.IQueryBeanResult;
import gw.api.util.LocaleUtil;
import gw.pl.calendar.entity.BusinessWeek;
import gw.pl.calendar.entity.BusinessWeekZone;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class BusinessWeekImpl extends BusinessWeekStub implements BusinessWeekInternal{
  
	/**
	 * Splits input in setZones and, followed by a space, joins output in getZones;
	 * StringUtils.split does not trim, so "A, B" from getZones splits back to "A" and " B".
	 */
	private static final String ZONE_DELIMITER = ",";
	
	/**
	 * Key into map for getZoneCodes and setZoneCodes(String[]); it starts as a fresh criteria
	 * object until setFilterCriteria replaces it.
	 */
	private ZoneSearchCriteria _filterCriteria = new ZoneSearchCriteria();
	
	@Override
	public void addToBusinessWeekZones(BusinessWeekZone element) {
	  super.addToBusinessWeekZones(element);
	  // Adding an explicit zone turns off applies-to-all. The overridden setter is called with
	  // false, which skips its removal loop, so the zone just added stays.
	  if(isAppliesToAllZones()) {
	    setAppliesToAllZones(false);
	  }
	}

	/**
	 * Zone codes staged per search criteria; getZoneCodesInternal hands out this same instance
	 * rather than a copy.
	 */
	private BusinessWeekMap map = new BusinessWeekMap(this);
	
	@Override
	public void setAppliesToAllZones(Boolean value) {
	  super.setAppliesToAllZones(value);
	  // Turning the flag on drops every explicit zone; turning it off leaves zones untouched.
	  if(value) {
	    for(BusinessWeekZone businessWeekZone : getBusinessWeekZones()) {
          removeFromBusinessWeekZones(businessWeekZone);
	    }
	  }
	}
	
  /**
   * Serialized and sorted list of zones associated with this BusinessWeek
   * 
   * @return sorted array of zones for this BusinessWeek
   */
	public String[] getZonesArray() {
	  BusinessWeekZone[] businessWeekZones = getBusinessWeekZones();
	  String[] zoneStrings = new String[businessWeekZones.length];
	  for(int i = 0; i < businessWeekZones.length; i++) {
	    BusinessWeekZone businessWeekZone = businessWeekZones[i];
	    // Each entry is the ZoneKey serialization of code, country code and zone type code, so
	    // every zone needs a non-null country and zone type.
	    zoneStrings[i] = ZoneKey.serialize(businessWeekZone.getCode(), businessWeekZone.getCountry().getCode(), businessWeekZone.getZoneType().getCode());
	  }
	  // Natural String order, unlike the case-insensitive order used by getZoneList.
	  Arrays.sort(zoneStrings);
	  return zoneStrings;
	}

	  /**
	   * Delete this businessweek.
	   * <p>
	   */
	  @Override
    public void safeDelete() {
			getBundle().delete(this);
	  }

	  @Override
    public String validateName() {
			Query query = new QueryImpl<BusinessWeek>(BusinessWeek.TYPE.get());
			TableObject tableObject = query.getPrimaryTableObject();
			// Looks for any other BusinessWeek with the same name; the ID inequality keeps this
			// entity from matching itself.
			tableObject.getRestriction().compareEquals(BusinessWeek.NAME_PROP.get(), getName(), true);
			tableObject.getRestriction().compare(BusinessWeek.ID_PROP.get(), Relop.NE_RELOP, getID(), true);
			if (!query.getProcessor().isEmpty()) {
			  return PLDisplayKeys.Java_Admin_BusinessWeek_DuplicateName.localize(getName());
			}

			return null;
	  }

	  @Override
    public String validateBusinessDayDemarcation() {
		Date dayDemarcation = getBusinessDayDemarcation();
		BusinessCalendar bc = PLDependencies.getBusinessCalendar();
		
		// Days are checked Sunday through Saturday, and the first day that qualifies decides the
		// message. A day qualifies only when it is a business day, both its times are set, and
		// compareTimeOfDay returns exactly 1 against its start and exactly -1 against its end. For
		// example, if Sunday is not a business day but Monday qualifies, the Monday message is
		// returned and later days are never checked.
		if (isSundayBusinessDay() && getSundayBusinessStart() != null && getSundayBusinessEnd() != null && 
				bc.compareTimeOfDay(dayDemarcation, getSundayBusinessStart()) == 1 && 
				bc.compareTimeOfDay(dayDemarcation, getSundayBusinessEnd()) == -1) {
			return PLDisplayKeys.Java_BusinessWeek_DayDemarcationDuringSundayBusinessHours.localize();
		} else if (isMondayBusinessDay() && getMondayBusinessStart() != null && getMondayBusinessEnd() != null && 
				bc.compareTimeOfDay(dayDemarcation, getMondayBusinessStart()) == 1 && 
				bc.compareTimeOfDay(dayDemarcation, getMondayBusinessEnd()) == -1) {
			return PLDisplayKeys.Java_BusinessWeek_DayDemarcationDuringMondayBusinessHours.localize();		
		} else if (isTuesdayBusinessDay() && getTuesdayBusinessStart() != null && getTuesdayBusinessEnd() != null &&
				bc.compareTimeOfDay(dayDemarcation, getTuesdayBusinessStart()) == 1 && 
				bc.compareTimeOfDay(dayDemarcation, getTuesdayBusinessEnd()) == -1) {
			return PLDisplayKeys.Java_BusinessWeek_DayDemarcationDuringTuesdayBusinessHours.localize();			
		} else if (isWednesdayBusinessDay() && getWednesdayBusinessStart() != null && getWednesdayBusinessEnd() != null && 
				bc.compareTimeOfDay(dayDemarcation, getWednesdayBusinessStart()) == 1 && 
				bc.compareTimeOfDay(dayDemarcation, getWednesdayBusinessEnd()) == -1) {
			return PLDisplayKeys.Java_BusinessWeek_DayDemarcationDuringWednesdayBusinessHours.localize();			
		} else if (isThursdayBusinessDay() && getThursdayBusinessStart() != null && getThursdayBusinessEnd() != null && 
				bc.compareTimeOfDay(dayDemarcation, getThursdayBusinessStart()) == 1 && 
				bc.compareTimeOfDay(dayDemarcation, getThursdayBusinessEnd()) == -1) {
			return PLDisplayKeys.Java_BusinessWeek_DayDemarcationDuringThursdayBusinessHours.localize();			
		} else if (isFridayBusinessDay() && getFridayBusinessStart() != null && getFridayBusinessEnd() != null && 
				bc.compareTimeOfDay(dayDemarcation, getFridayBusinessStart()) == 1 && 
				bc.compareTimeOfDay(dayDemarcation, getFridayBusinessEnd()) == -1) {
			return PLDisplayKeys.Java_BusinessWeek_DayDemarcationDuringFridayBusinessHours.localize();			
		} else if (isSaturdayBusinessDay() && getSaturdayBusinessStart() != null && getSaturdayBusinessEnd() != null && 
				bc.compareTimeOfDay(dayDemarcation, getSaturdayBusinessStart()) == 1 && 
				bc.compareTimeOfDay(dayDemarcation, getSaturdayBusinessEnd()) == -1) {
			return PLDisplayKeys.Java_BusinessWeek_DayDemarcationDuringSaturdayBusinessHours.localize();			
		}
	
		// Null means no business day passed the test above, including when no day is a business
		// day at all.
		return null;		
	}

	  @Override
    public String validateSundayStartAndEndTimes() {
		// Delegates to DateTimeUtil with the day's start, end and localized message; the six
		// methods below repeat this for their own day's fields.
		return DateTimeUtil.validateDateTimeOrdering(getSundayBusinessStart(), getSundayBusinessEnd(),
				PLDisplayKeys.Java_BusinessWeek_ValidateSundayStartAndEndTimes.localize());
	  }

	  @Override
    public String validateMondayStartAndEndTimes() {
		return DateTimeUtil.validateDateTimeOrdering(getMondayBusinessStart(), getMondayBusinessEnd(),
				PLDisplayKeys.Java_BusinessWeek_ValidateMondayStartAndEndTimes.localize());
	  }
	  
	  @Override
    public String validateTuesdayStartAndEndTimes() {
		return DateTimeUtil.validateDateTimeOrdering(getTuesdayBusinessStart(), getTuesdayBusinessEnd(),
				PLDisplayKeys.Java_BusinessWeek_ValidateTuesdayStartAndEndTimes.localize());
	  }
	  
	  @Override
    public String validateWednesdayStartAndEndTimes() {
		return DateTimeUtil.validateDateTimeOrdering(getWednesdayBusinessStart(), getWednesdayBusinessEnd(),
				PLDisplayKeys.Java_BusinessWeek_ValidateWednesdayStartAndEndTimes.localize());
	  }
	  
	  @Override
    public String validateThursdayStartAndEndTimes() {
		return DateTimeUtil.validateDateTimeOrdering(getThursdayBusinessStart(), getThursdayBusinessEnd(),
				PLDisplayKeys.Java_BusinessWeek_ValidateThursdayStartAndEndTimes.localize());
	  }
	  
	  @Override
    public String validateFridayStartAndEndTimes() {
		return DateTimeUtil.validateDateTimeOrdering(getFridayBusinessStart(), getFridayBusinessEnd(),
				PLDisplayKeys.Java_BusinessWeek_ValidateFridayStartAndEndTimes.localize());
	  }
	  
	  @Override
    public String validateSaturdayStartAndEndTimes() {
		return DateTimeUtil.validateDateTimeOrdering(getSaturdayBusinessStart(), getSaturdayBusinessEnd(),
				PLDisplayKeys.Java_BusinessWeek_ValidateSaturdayStartAndEndTimes.localize());
	  }
	  
	  // if this one is marked as apply-to-all, then let it go through only if no other is marked as applies to all 
	  @Override
    public String validateOnlyOneBusinessWeekAppliesToAll() {
		// Only a week flagged applies-to-all can conflict, so any other week passes without a
		// query.
		if (!isAppliesToAllZones()) {
			return null;   // quick-return path
		}
		QueryImpl qi = new QueryImpl<BusinessWeek>(BusinessWeek.TYPE.get());
		TableObject tableObject = qi.getPrimaryTableObject();
		// Counts other BusinessWeeks with the flag set, excluding this one so it does not count
		// itself; one such other week gives a count of 1 and returns the message.
		tableObject.getRestriction().compareEquals(BusinessWeek.APPLIESTOALLZONES_PROP.get(), Boolean.TRUE, false);
		tableObject.getRestriction().compare(BusinessWeek.ID_PROP.get(), Relop.NE_RELOP, this, false);
		int count = qi.getProcessor().getCount();
		if (count > 0) {
			return PLDisplayKeys.Java_BusinessWeek_OnlyOneApplyToAll.localize();
		}
		else {
			return null;
		}
	  }
	  
	  /**
	   * Retrieve zones of this business week
	   * <p>
	   */
	  @Override
    public String getZones() {
		// Joins the sorted codes with ", ", so codes A and b give "A, b", and no zones give an
		// empty string.
		return StringUtils.join(getZoneList().iterator(), ZONE_DELIMITER + " ");
	  }
	  
	  /**
	   * Retrieve zones of this business week
	   * <p>
	   */
	  @Override
    public List<String> getZoneList() {
		List<String> zoneList = new ArrayList<String>();

		BusinessWeekZone[] regionZones = getBusinessWeekZones();
		for(BusinessWeekZone rz: regionZones) {
			// Zones without a code are left out rather than added as null.
			if (rz.getCode() != null) {
				zoneList.add(rz.getCode());
			}
		}
		// Case-insensitive, so "a" sorts before "B", where natural order would put "B" first.
		Collections.sort(zoneList, String.CASE_INSENSITIVE_ORDER);
		return zoneList;
	  }
	  
	  /**
	   * Check if business week contains a particular zone
	   * <p>
	   * @param  zone    The zone code
	   * @return true if the zone belongs to this business week
	   */
	  @Override
    public boolean containsZone(Country country, ZoneType zoneType, String zone) {
		// A missing zone type or code can never match, so the query is skipped; a missing country
		// falls back to the user's default country.
		if ((zoneType == null) || (zone == null)) { return false; }
		if (country == null) {
		  country = getDefaultCountry();
		}
		final QueryImpl regionQuery = new QueryImpl<BusinessWeekZone>(BusinessWeekZone.TYPE.get());
	    regionQuery.getPrimaryTableObject().getRestriction().compareEquals(BusinessWeekZone.BUSINESSWEEK_PROP.get(), this, true);
	    regionQuery.getPrimaryTableObject().getRestriction().compareEquals(BusinessWeekZone.ZONETYPE_PROP.get(), zoneType, true);
	    regionQuery.getPrimaryTableObject().getRestriction().compareEquals(BusinessWeekZone.COUNTRY_PROP.get(), country, true);
	    // Only the code is compared without regard to case; business week, type and country must
	    // match exactly, and any positive count means the zone is present.
	    regionQuery.getPrimaryTableObject().getRestriction().compareEqualsIgnoreCase(BusinessWeekZone.CODE_PROP.get(), zone, true);
	    int results = regionQuery.getProcessor().getCount();
	    return results > 0;
	  }
	  
	  /**
	   * Remove zones having null or empty code values.
	   * <p>
	   */
	  @Override
    public void removeNullZones() {
		BusinessWeekZone[] regionZones = getBusinessWeekZones();		
		for (BusinessWeekZone rz : regionZones) {
			// Empty codes are removed here too, although getZoneList would have listed them.
			if (rz.getCode() == null || rz.getCode().isEmpty()) {
				removeFromBusinessWeekZones(rz);
			}
		}
		return;
	  }
	  
	  /**
	   * Split zones on ',' and pass them to setZoneCodes() for processing.
	   * <p>
	   */
	  @Override
    public void setZones(String zones) {
		// Null input becomes an empty string, and StringUtils.split then yields an empty array,
		// which setZoneCodes(String[]) treats as removing all zones. "CA,,NY" gives [CA, NY]
		// because adjacent delimiters produce no empty token.
		String [] zoneList = StringUtils.split(StringUtils.defaultString(zones), ZONE_DELIMITER);
		setZoneCodes(zoneList);		
	  }
	  
	  public void setZoneCodes(final Map<ZoneSearchCriteria, String[]> zoneCodes) {
	    // Each entry is copied into map through put, so codes already stored under an equal
	    // criteria key are replaced.
	    for (final ZoneSearchCriteria criteria : zoneCodes.keySet()) {
	      map.put(criteria, zoneCodes.get(criteria));
	    }
	  }
	  
	  public Map<ZoneSearchCriteria, String[]> getZoneCodesInternal() {
	    return this.map;
	  }
	  
	  /**
	   * Returns the zone codes recorded for the current filter criteria.
	   * <p>
	   */
	  @Override
    public String[] getZoneCodes() {
		  // Reads the codes staged under the current filter criteria, so the result follows the
		  // last setFilterCriteria call.
		  return map.get(_filterCriteria);
	  }
	  
    @Override
    public ZoneSearchCriteria getFilterCriteria() {
      return _filterCriteria;
    }

    @Override
    public void setFilterCriteria( ZoneSearchCriteria filterCriteria )
    {
      _filterCriteria = filterCriteria;
    }
	  
	  @Override
    public void setZoneCodes(String zones[]) {
		// An empty array, or a single empty string, removes every zone on this week and stages
		// nothing. Any other array is stored for the current filter criteria without touching the
		// existing zones.
		if (zones.length == 0 || (zones.length == 1 && zones[0].length() == 0)) {
			for(BusinessWeekZone rz: getBusinessWeekZones()) {
        removeFromBusinessWeekZones(rz);
			}
		} else {

      map.put(_filterCriteria, zones );
		} 
	  }

	  /**
	   * Retrieve all business week zones of the given zone type
	   * <p>
	   */
	  @Override
    public BusinessWeekZone[] getBusinessWeekZones(ZoneType zt) {
    	ArrayList<BusinessWeekZone> rZones = new ArrayList<BusinessWeekZone>();
        for(BusinessWeekZone rz: getBusinessWeekZones()) {
          // Objects.equal treats two nulls as equal, so a null type selects the zones whose type
          // is also null.
          if( Objects.equal(rz.getZoneType(), zt) ) {
            rZones.add(rz);
          }
        }
        return rZones.toArray(new BusinessWeekZone[rZones.size()]);
	  }

	@Override
    public IQueryBeanResult getBusinessWeekZonesQuery(ZoneType zt) {
		QueryImpl q = new QueryImpl<BusinessWeekZone>(BusinessWeekZone.TYPE.get());
		// Unlike the array overload, this filters stored BusinessWeekZone rows through a query,
		// matching the week by ID and the type exactly.
		q.getPrimaryTableObject().getRestriction().compareEquals(BusinessWeekZone.BUSINESSWEEK_PROP.get(), getID(), true);
		q.getPrimaryTableObject().getRestriction().compareEquals(BusinessWeekZone.ZONETYPE_PROP.get(), zt, true);
		return q.getProcessor();
	}
	  
	  /**
	   * Returns an empty array of zones.
	   * <p>
	   */
	  public BusinessWeekZone[] validateZones() {
		return new BusinessWeekZone[0];
	  }
	  
	  /**
	   * Returns a list of zone codes passed as input, excluding those that exist in the zone table.  
	   * <p>
	   * @param  zoneCodes the zone codes to check
	   * @return the zone codes that were not found
	   */
	  public List<String> getZonesNotExist(Country country, ZoneType zt, String zoneCodes[]) {
		IQueryBeanResult qp = Zone.finder.findZones(country, zt, zoneCodes);
		// When the finder returns as many zones as codes were given, every code is taken as found.
		if (qp.getCount() == zoneCodes.length) {
			return Collections.emptyList();
		}
		
		List<String> zoneCodesList = Arrays.asList(zoneCodes);
		// Copied into an ArrayList because Arrays.asList gives a fixed-size list that cannot
		// remove elements.
		List<String> badZoneCodes = new ArrayList<String>(zoneCodesList);
		
		for (Iterator i = qp.iterator(); i.hasNext(); ) {
			Zone z = (Zone) i.next();
			// Removes one occurrence per found zone by exact string match. Codes A, B, C with A
			// and C found leave [B], and duplicated input A, A with one A found leaves [A].
			badZoneCodes.remove(z.getCode());
		}
		return badZoneCodes;
	}

  private Country getDefaultCountry(){
    return LocaleUtil.getUserDefaultCountry();
  }

}
