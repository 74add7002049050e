/*
 * Fills a caller-supplied set with the group or user keys that serve an address, and reports which
 * zone produced the match. Each public entry point wraps a region matcher and hands it to
 * findByAddressAndReturnRegionMatchCriteria. That method either takes the proximity results or
 * walks the country's zone types in region order, stopping at the first zone that yields any key.
 * A RegionMatchCriteria with the country, zone type and zone code is returned only for a region
 * match; proximity results and failed searches return null.
 */
package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.contact.AddressAutocompleteUtil;
import gw.pl.assignment.entity.RegionMatchCriteria;
import gw.pl.community.typekey.GroupType;
import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;
import java.util.Set;

public class LocationSelector extends Selector {

  public LocationSelector(AssignmentResolver resolver) {
    super(resolver);
  }

  public RegionMatchCriteria populateGroupSetByLocationAndReturnRegionMatchCriteria(
    GroupType groupType, Address address,
    Key belowGroupID, boolean directSubGroupsOnly, Set<Key> results) {
    // Group lookups never use proximity search, since GroupRegionMatcher throws for it.
    GroupRegionMatcher matcher = new GroupRegionMatcher(belowGroupID, groupType, directSubGroupsOnly);
    return findByAddressAndReturnRegionMatchCriteria(address,matcher, false, false, results);
  }

  public RegionMatchCriteria populateUserSetByLocationAndReturnRegionMatchCriteria(Address address,
                                                                                   Key groupId,
                                                                                   boolean thisGroupOnly,
                                                                                   boolean isProximitySearch,
                                                                                   Set<Key> results) {
    UserRegionMatcher userRegionMatcher = new UserRegionMatcher(groupId,thisGroupOnly);
    return populateUserSetByLocationAndReturnRegionMatchCriteria(address, userRegionMatcher, isProximitySearch, results);
  }

  public RegionMatchCriteria populateUserSetByLocationAndReturnRegionMatchCriteria(Address address,
                                                                                   UserRegionMatcher userRegionMatcher,
                                                                                   boolean isProximitySearch,
                                                                                   Set<Key> results) {
    // Passes false for the fallback flag, so a proximity search that finds nothing does not fall
    // back to region search.
    return findByAddressAndReturnRegionMatchCriteria(address, userRegionMatcher, isProximitySearch, false, results);
  }

  /**
   * Adds matches to the caller's results set without clearing it, so earlier contents are kept.
   */
  private RegionMatchCriteria findByAddressAndReturnRegionMatchCriteria(Address address,
                                                                        RegionMatcherBase matcher,
                                                                        boolean isProximitySearch,
                                                                        boolean fallBackFailedProximitySearch,
                                                                        Set<Key> results) {

    if (isProximitySearch) {
      PLLoggerCategory.ASSIGNMENT.debug("LocationSelector: attempting to assign by proximity search on Center '" + address + "'");
      List<Key> proximitySearchResults = matcher.matchUsingProximitySearch(address);
        int numResults = proximitySearchResults.size();
        // Every caller shown passes false for fallBackFailedProximitySearch, so this test holds
        // and the proximity branch returns even with zero results. Region search after proximity
        // happens only when the flag is true and nothing was found.
        if (numResults > 0 || !fallBackFailedProximitySearch) {
          PLLoggerCategory.ASSIGNMENT.debug("LocationSelector: found " + numResults + " by Proximity search");
          for (Key userId : proximitySearchResults) {
            results.add(userId);
            if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
              // Loading each bean just for its display name costs a read per key, so it stays
              // behind the debug check.
              EntitySource source = PLDependencies.getCommonDependencies().getEntitySource();
              PLLoggerCategory.ASSIGNMENT.debug("->" + source.loadBean(userId).getDisplayName());
            }
          }
          // Proximity matches return null criteria, as there is no single zone to report.
          return null;
        }
        PLLoggerCategory.ASSIGNMENT.debug("LocationSelector: didn't find any results by proximity, falling back to assign by region");
      }
    else {
      PLLoggerCategory.ASSIGNMENT.debug("LocationSelector: attempting to assign user by Region");
    }

    // assign by zones of various types
    if (address != null) {
      Country country = address.getCountry();
      if (country != null) {

        // grab all zone types and order by region order
        List<ZoneType> regionOrderedZoneTypes = PLDependencies.getZoneConfiguration().getZoneTypesOrderedByRegionOrder(country);

        if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
          PLLoggerCategory.ASSIGNMENT.debug("LocationSelector: List of zone types used for search");
          for (ZoneType type : regionOrderedZoneTypes) {
            PLLoggerCategory.ASSIGNMENT.debug("-> " + type.getUnlocalizedName());
          }
        }

        // Order matters: the first zone type that has a code and at least one match ends the
        // search. Example: if the first type has no code on the address and the second returns
        // three keys, those three are added and later types are never queried.
        for (ZoneType zt : regionOrderedZoneTypes) {
          // Search for a match on this zone type
          String zone = AddressAutocompleteUtil.getOrLookupZoneCode(address, zt, false);
          // An empty zone code skips this zone type without querying.
          if (zone.length() == 0) {
            PLLoggerCategory.ASSIGNMENT.debug("LocationSelector: No zone code found for zone type [" + zt.getUnlocalizedName() + " " + zone + "] on address.");
          } else {
            List<Key> regionSearchResults = matcher.matchRegion(country, zt, zone);

            int numResults = regionSearchResults.size();
            if (numResults > 0) {
              PLLoggerCategory.ASSIGNMENT.debug("LocationSelector: " + numResults + " prospect(s) found for [" + zt.getUnlocalizedName() + "] [" + zone + "] to be used by " + matcher.getClass().getSimpleName());
              if (PLLoggerCategory.ASSIGNMENT.isDebugEnabled()) {
                for (Key id : regionSearchResults) {
                  KeyableBean bean = DatabaseDependencies.getEntitySource().loadBean(id);
                  PLLoggerCategory.ASSIGNMENT.debug("->" + bean.getDisplayName());
                }
              }
              results.addAll(regionSearchResults);
              // Created in the same bundle as the address.
              RegionMatchCriteria matchCriteria = RegionMatchCriteria.TYPE.newInstance(address.getBundle());
              matchCriteria.setCountry(country);
              matchCriteria.setZoneType(zt);
              matchCriteria.setZone(zone);
              return matchCriteria;
            }

            PLLoggerCategory.ASSIGNMENT.debug("LocationSelector: No assignment found for " + zt.getUnlocalizedName() + " " + zone);

          }
        }
      }
    }
    return null;
  }

}
