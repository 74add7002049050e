/*
 * Caches driving directions for each origin and destination pair and fetches missing ones from the
 * current geocode plugin. getDirections builds a text key from the standardized strings of both
 * addresses and returns a cached result when one exists. Otherwise it geocodes the endpoints, asks
 * the plugin, and stores the result only when it is not null. The getSelectedDirections overloads
 * fill the cache for every contact, group user or user, measured from the search criteria's
 * proximity center. They log each failure, keep going, and then raise one user-facing error if any
 * fetch failed. The shorter overloads supply the default unit of distance.
 */
package gw.api.contact;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.service.search.CommonContactSearchCriteria;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.geocode.GeocodeUtils;
import gw.internal.ext.org.apache.commons.collections.map.LRUMap;
import gw.lang.PublishInGosu;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.plugin.geocode.GeocodePlugin;

import java.rmi.RemoteException;
import java.util.Map;

@PublishInGosu
public class DrivingDirectionsCache
{
  /**
   * LRUMap keeps at most 30 entries, and adding a 31st evicts the least recently used one. Keys
   * are strings from mergeAddresses; values are DrivingDirections.
   */
  private Map _drivingDirectionsCache = new LRUMap(30);

  /*************************************************************************************************
  * Determines if we have the given Driving Directions cached.                                      *
  *************************************************************************************************/
  public boolean haveCached( Address origin, Address destination ) {
    // Only consults the cache and never calls the plugin.
    return ( getCached( origin, destination ) != null ) ;
  }

  /*************************************************************************************************
  * Retrieves cached driving directions ONLY.  If they do not exist, null is returned.              *
  *************************************************************************************************/
  public DrivingDirections getCached( Address origin, Address destination )
  {
    // With cachedOnly set to true, the full method returns before it reaches populateDrivingInfo.
    return getDirections( origin, destination, true, null );
  }

  /*************************************************************************************************
  * Retrieves the given driving directions, checking cache first.                                   *
  *************************************************************************************************/
  public DrivingDirections getDirections (Address origin, Address destination, BundleProvider bundleProvider ){
    return getDirections( origin, destination, false, GeocodeUtils.getDefaultUnitOfDistance(), bundleProvider);
  }

  /*************************************************************************************************
  * Retrieves the given driving directions, checking cache first.                                   *
  *************************************************************************************************/
  public DrivingDirections getDirections(Address origin, Address destination,boolean cachedOnly, BundleProvider bundleProvider){
    return getDirections( origin, destination, cachedOnly, GeocodeUtils.getDefaultUnitOfDistance(),bundleProvider);
  }

  /*************************************************************************************************
  * Retrieves the given driving directions, checking cache first.                                   *
  *************************************************************************************************/
  public DrivingDirections getDirections(Address origin, Address destination,boolean cachedOnly, UnitOfDistance unit,  BundleProvider bundleProvider )
  {
    DrivingDirections dd=null;
    // Destination is passed first to match mergeAddresses' parameter order. The key records
    // direction, so A to B and B to A are cached separately.
    String dirKey = mergeAddresses(destination,origin);

    // Only non-null values are ever stored, so a present key always yields directions. The key
    // ignores the unit, so a hit returns the directions in whatever unit was used when they were
    // first fetched.
    if (_drivingDirectionsCache.containsKey( dirKey ) ){
      dd = (DrivingDirections) _drivingDirectionsCache.get( dirKey );
      return dd;
    }

    // dd is still null at this point.
    if ( cachedOnly ) {
      // They only wanted the cache
      return dd;
    }

    // Must populate the driving information
    dd = populateDrivingInfo(origin, destination, unit);

    // A null result, such as after a remote failure, is not cached, so the next call for the same
    // pair asks the plugin again.
    if (dd==null){
      return dd;
    }

    _drivingDirectionsCache.put(dirKey, dd);


    return dd;
  }

  /*************************************************************************************************
  *  Get driving directions for the selected entries
  **************************************************************************************************/
  public void getSelectedDirections( CommonContact[] contacts, CommonContactSearchCriteria csc )
  {
    getSelectedDirections(contacts, csc, GeocodeUtils.getDefaultUnitOfDistance());
  }

  /*************************************************************************************************
  *  Get driving directions for the selected entries
  **************************************************************************************************/
  public void getSelectedDirections( CommonContact[] contacts, CommonContactSearchCriteria csc, UnitOfDistance unit )
  {
    // Without a proximity center there is no origin, so nothing is fetched and no error is raised.
    if ( csc.getProximitySearchCenter() == null ) {
      return;
    }

    boolean failure = false;
    for ( CommonContact contact : contacts )
    {
      try
      {
        // Each contact's primary address is the destination, and the search criteria also serves
        // as the bundle provider.
        getDirections(csc.getProximitySearchCenter(), InternalMethods.asCommonContactInternal(contact).getPrimaryCommonAddress(), false, unit,csc);
      }
      catch (Exception e)
      {
        PLLoggerCategory.GEODATA.warn(PLDisplayKeys.Java_AddressBook_Error_Geocode_BadDirections.localize(), e);
        // The flag lets the loop go on, so one bad address does not stop the remaining contacts
        // from being fetched and cached.
        failure = true;
      }
    }

    if ( failure )
    {
      // Thrown once, after every contact has been tried.
      throw new UserDisplayableException(PLDisplayKeys.Java_AddressBook_Error_Geocode_BadDirections.localize());
    }
  }

  /*************************************************************************************************
  *  Get driving directions for the selected entries
  **************************************************************************************************/
  public void getSelectedDirections( GroupUser[] gUsers, CommonContactSearchCriteria csc )
  {
    getSelectedDirections(gUsers, csc, GeocodeUtils.getDefaultUnitOfDistance());    
  }

  /*************************************************************************************************
  *  Get driving directions for the selected entries
  **************************************************************************************************/
  public void getSelectedDirections( GroupUser[] gUsers, CommonContactSearchCriteria csc, UnitOfDistance unit )
  {
    // Follows the same flow as the contact overload.
    if ( csc.getProximitySearchCenter() == null )
    {
      return;
    }

    boolean failure = false;
    for( GroupUser gUser : gUsers )
    {
      // The destination is the primary address of the contact of each group user's user.
      CommonContact contact = gUser.getUser().getContact();
      try
      {
        getDirections(csc.getProximitySearchCenter(), InternalMethods.asCommonContactInternal(contact).getPrimaryCommonAddress(), false, unit, csc);
      }
      catch (Exception e)
      {
        PLLoggerCategory.GEODATA.warn(PLDisplayKeys.Java_AddressBook_Error_Geocode_BadDirections.localize(), e);
        failure = true;
      }
    }

    if ( failure )
    {
      throw new UserDisplayableException(PLDisplayKeys.Java_AddressBook_Error_Geocode_BadDirections.localize());
    }
  }

  /*************************************************************************************************
  *  Get driving directions for the selected entries
  **************************************************************************************************/
  public void getSelectedDirections( User[] users, CommonContactSearchCriteria csc )
  {
    getSelectedDirections(users, csc, GeocodeUtils.getDefaultUnitOfDistance());
  }

  /*************************************************************************************************
  *  Get driving directions for the selected entries
  **************************************************************************************************/
  public void getSelectedDirections( User[] users, CommonContactSearchCriteria csc, UnitOfDistance unit )
  {
    // Follows the same flow again, using each user's contact.
    if ( csc.getProximitySearchCenter() == null )
    {
      return;
    }

    boolean failure = false;
    for( User user : users )
    {
      CommonContact contact = user.getContact();
      try
      {
        getDirections(csc.getProximitySearchCenter(), InternalMethods.asCommonContactInternal(contact).getPrimaryCommonAddress(), false, unit, csc );
      }
      catch (Exception e)
      {
        PLLoggerCategory.GEODATA.warn(PLDisplayKeys.Java_AddressBook_Error_Geocode_BadDirections.localize(), e);
        failure = true;
      }
    }

    if ( failure )
    {
      throw new UserDisplayableException(PLDisplayKeys.Java_AddressBook_Error_Geocode_BadDirections.localize());
    }
  }

  /*************************************************************************************************
  *  Check to see whether the DrivingDirectionsCache is empty.
  *************************************************************************************************/
  public boolean isEmpty()
  {
    // Stays true until the first non-null directions are stored.
    return _drivingDirectionsCache.isEmpty();
  }


  /*************************************************************************************************
  * Populates the driving directions given an origin and destination.                                *
  *************************************************************************************************/
  private DrivingDirections populateDrivingInfo (Address startAddress, Address endAddress, UnitOfDistance unit)
  {
    DrivingDirections directions = null;
    GeocodePlugin plugin = GeocodeUtils.getCurrentGeocodePlugin();
    
    // Geocodes only when the address needs it. A null result falls back to the given address, so
    // the plugin still receives an endpoint.
    Address corrStartAddress = startAddress.geocodeSynchronouslyIfNecessary();
    if( corrStartAddress == null){
      corrStartAddress = startAddress;
    }

    Address corrEndAddress = endAddress.geocodeSynchronouslyIfNecessary();
    if( corrEndAddress == null){
      corrEndAddress = endAddress;
    }

    try
    {
      PLLoggerCategory.GEODATA.debug( "Getting driving directions from " + corrStartAddress + " to " + corrEndAddress);
      // The requested unit is passed through to the plugin.
      directions = plugin.getDrivingDirections(corrStartAddress, corrEndAddress, unit);
    }
    // A remote failure leaves the directions null
    catch (RemoteException e)
    {
    }

    return directions;
  }

  /*************************************************************************************************
   * Return string representing the directions from origin to destination
   * Format: from:origin_addr / to:destination_addr
   *************************************************************************************************/
  private static String mergeAddresses(Address destination, Address origin) {
    // Standardized strings are used, so addresses that standardize alike share one cache entry.
    // With origin string "A" and destination "B", the key is "from:A / to:B".
    String originString = InternalMethods.asAddressInternal(origin).getStandardizedString();
    String destinationString = InternalMethods.asAddressInternal(destination).getStandardizedString();

    return new StringBuffer("from:").append(originString).append(" / to:").append(destinationString).toString();
  }
}
