package gw.api.geocode;

import com.google.common.collect.Iterators;
import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.pl.domain.community.UserFinder;
import com.elnovio.pl.domain.contact.ContactFinder;
import com.elnovio.pl.system.bundle.BundleUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.rule.ExecutionSessionUtil;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.community.entity.User;
import gw.pl.community.entity.UserSearchCriteria;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.contact.typekey.Contact;
import gw.pl.contact.typekey.GeocodeStatus;
import gw.pl.contact.typekey.ProximitySearchStatus;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.StaticInt;

import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;

/**
 * Helpers for geocoding addresses and for proximity searches over users and contacts.
 */
@PublishInGosu
public class GeocodeScriptHelper {

  private static final Logger LOGGER = ExecutionSessionUtil.getContextualLogger();

  /**
   * Set up a new _UserSearchCriteria_ to search for users within a given distance or estimated driving time of a specific location.
   * Uses the default unit of distance, and sets up the geocode fields in the _ContactSearchCriteria_ for the search
   * @param searchCenter A geocoded address to define the center of the search
   * @param isDistanceBased If true, search by distance, otherwise search by driving time
   * @param threshold Distance or Time in specified units within which to search
   */
  public static UserSearchCriteria setupUserProximitySearch(Address searchCenter, Boolean isDistanceBased, Integer threshold) {
    return setupUserProximitySearch(searchCenter, isDistanceBased, threshold, GeocodeUtils.getDefaultUnitOfDistance());
  }

  /**
   * Set up a new _UserSearchCriteria_ to search for users within a given distance or estimated driving time of a specific location.
   * Sets up the geocode fields in the _ContactSearchCriteria_ for the search
   * @param searchCenter A geocoded address to define the center of the search
   * @param isDistanceBased If true, search by distance, otherwise search by driving time
   * @param threshold Distance or Time in specified units within which to search
   * @param unitOfDistance Units in which the distance or time is specified
   */
  public static UserSearchCriteria setupUserProximitySearch(Address searchCenter, Boolean isDistanceBased, Integer threshold,
                                                            UnitOfDistance unitOfDistance) {
    // Each call builds its criteria in a fresh, separate bundle, so the returned criteria is not
    // tied to the caller's bundle.
    Bundle entityBundle = new EntityBundleImpl();
    UserSearchCriteria userSearchCriteria = UserSearchCriteria.TYPE.newInstance(entityBundle);
    ContactSearchCriteria contactSearchCriteria = userSearchCriteria.getContact();
    // The proximity fields are set on the contact criteria nested inside the user criteria, since
    // the user search filters through it.
    contactSearchCriteria.setupProximitySearch(searchCenter, isDistanceBased, threshold, unitOfDistance);
    return userSearchCriteria;
  }

  /**
   * Set up a new _ContactSearchCriteria_ to search for a given subtype of contact within a given distance or estimated driving time of a specific location.
   * Uses the default unit of distance, and sets up the geocode fields in the _ContactSearchCriteria_ for the search
   * @param subtypeCode Code of the subtype of contact to search for
   * @param searchCenter A geocoded address to define the center of the search
   * @param isDistanceBased If true, then search by distance, otherwise, search by driving time
   * @param threshold Distance or Time within which to search
   */
  public static ContactSearchCriteria setupContactCenterProximitySearch(String subtypeCode, Address searchCenter, Boolean isDistanceBased, Integer threshold) {
    // An unknown subtype code is passed on as whatever getTypeKey returns for it; there is no
    // check here.
    return setupContactCenterProximitySearch(Contact.getTypeKey(subtypeCode), searchCenter, isDistanceBased, threshold, GeocodeUtils.getDefaultUnitOfDistance());
  }

  /**
   * Set up a new _ContactSearchCriteria_ to search for a given subtype of contact within a given distance or estimated driving time of a specific location.
   * Uses the default unit of distance, and sets up the geocode fields in the _ContactSearchCriteria_ for the search
   * @param subtype Subtype of contact to search for
   * @param searchCenter A geocoded address to define the center of the search
   * @param isDistanceBased If true, then search by distance, otherwise, search by driving time
   * @param threshold Distance or Time within which to search
   */
  public static ContactSearchCriteria setupContactCenterProximitySearch(Contact subtype, Address searchCenter, Boolean isDistanceBased, Integer threshold) {
    return setupContactCenterProximitySearch(subtype, searchCenter, isDistanceBased, threshold, GeocodeUtils.getDefaultUnitOfDistance());
  }

  /**
   * Set up a new _ContactSearchCriteria_ to search for a given subtype of contact within a given distance or estimated driving time of a specific location.
   * Sets up the geocode fields in the _ContactSearchCriteria_ for the search
   * @param subtype Subtype of contact to search for
   * @param searchCenter A geocoded address to define the center of the search
   * @param isDistanceBased If true, then search by distance, otherwise, search by driving time
   * @param threshold Distance or Time within which to search
   * @param unitOfDistance Units of measurement in which distance or time are specified
   */
  public static ContactSearchCriteria setupContactCenterProximitySearch(Contact subtype, Address searchCenter, Boolean isDistanceBased, Integer threshold,
                                                                        UnitOfDistance unitOfDistance) {
    // A fresh bundle per call, as in the user variant; the subtype is set before the proximity
    // fields.
    Bundle entityBundle = new EntityBundleImpl();
    ContactSearchCriteria contactSearchCriteria = ContactSearchCriteria.TYPE.newInstance(entityBundle);
    contactSearchCriteria.setContactSubtype(subtype);
    contactSearchCriteria.setupProximitySearch(searchCenter, isDistanceBased, threshold, unitOfDistance);
    return contactSearchCriteria;
  }

  /**
   * Set up a new _ContactSearchCriteria_ to search for a given subtype of contact within a given distance or estimated driving time of a specific location.
   * @param subtypeCode Code of the subtype of contact to search for
   * @param searchCenter A geocoded address to define the center of the search
   * @param isDistanceBased If true, then search by distance, otherwise, search by driving time
   * @param threshold Distance or Time within which to search
   * @param unitOfDistance Units of measurement in which distance or time are specified
   */
  public static ContactSearchCriteria setupContactCenterProximitySearch(String subtypeCode, Address searchCenter, Boolean isDistanceBased, Integer threshold,
                                                                        UnitOfDistance unitOfDistance) {
    return setupContactCenterProximitySearch(Contact.getTypeKey(subtypeCode), searchCenter, isDistanceBased, threshold, unitOfDistance);
  }

  /**
   * Convenience method.  Geocodes an address synchronously, if it hasn't been geocoded already.
   * @param address The address to geocode, if necessary.
   * @return The geocoded address, or null if address is null
   */
  public static Address geocode(Address address) {
    if (address == null) {
      return null;
    }
    // Runs synchronously in the caller's thread and may call the geocoding service; an already
    // geocoded address is returned without a call.
    return address.geocodeSynchronouslyIfNecessary();
  }

  /**
   * Returns the number of elements matching a _ContactSearchCriteria_.
   * @param contactSearchCriteria The search criteria to use for contact proximity searches.
   */
  public static Integer getNumResultsFromContactCenter(ContactSearchCriteria contactSearchCriteria) {
    ContactFinder contactFinder = PLDependencies.getContactFinder();
    // Runs the full search only to count its results; no rows are converted into an array.
    IQueryBeanResult queryBeanResult = contactFinder.findInAddressBook(contactSearchCriteria, new EntityBundleImpl());
    int resultSetSize = queryBeanResult.getCount();
    return StaticInt.get(resultSetSize);
  }

  /**
   * Returns a list of users that match a _UserSearchCriteria_.  Loads all results
   * @param userSearchCriteria The search criteria to use for user proximity searches.
   */
  public static User[] getResultsFromUsers(UserSearchCriteria userSearchCriteria) {
    // Start row 0 with -1 means load every row from the start.
    return getResultsFromUsers(userSearchCriteria, StaticInt.get(0), StaticInt.get(-1));
  }

  /**
   * Returns a list of users that match a _UserSearchCriteria_.  Loads only the first `numResultsToReturn` results
   * @param userSearchCriteria The search criteria to use for user proximity searches.
   */
  public static User[] getResultsFromUsers(UserSearchCriteria userSearchCriteria, Integer numResultsToReturn) {
    return getResultsFromUsers(userSearchCriteria, StaticInt.get(0), numResultsToReturn);
  }

  /**
   * Returns a list of users that match a _UserSearchCriteria_, starting at `startRow`.
   * A negative `numResultsToReturn` loads all remaining results.
   * @param userSearchCriteria The search criteria to use for user proximity searches.
   */
  public static User[] getResultsFromUsers(UserSearchCriteria userSearchCriteria, Integer startRow, Integer numResultsToReturn) {
    UserFinder userFinder = PLDependencies.getUserFinder();
    IQueryBeanResult queryBeanResult = userFinder.findByProximity(userSearchCriteria);

    Iterator iterator;
    // A non-negative count both sizes the fetch chunk and caps the iterator, so only about that
    // many rows are read. With 0 the result is an empty array.
    if (numResultsToReturn >= 0) {
      ResultSetChunkingProcessor wrapper = new ResultSetChunkingProcessor(numResultsToReturn);
      InternalMethods.asIQueryResultInternal(queryBeanResult).setChunkingProcessor(wrapper);
      // The limit applies after startRow, e.g. startRow 20 with 10 results returns rows 20 to 29.
      iterator = Iterators.limit(queryBeanResult.iterator(startRow), numResultsToReturn);
    } else {
      iterator = queryBeanResult.iterator(startRow);
    }

    List iterList = org.apache.commons.collections.IteratorUtils.toList(iterator);
    // Builds a typed User array through the entity type so the cast succeeds; a plain Object array
    // would fail the cast.
    return (User[]) iterList.toArray((User[]) gw.pl.community.entity.User.TYPE.get().makeArrayInstance(iterList.size()));
  }

  /**
   * Returns a list of contacts that match a _ContactSearchCriteria_.  Loads all results
   * @param contactSearchCriteria The search criteria to use for contact proximity searches.
   */
  public static gw.pl.contact.entity.Contact[] getResultsFromContactCenter(ContactSearchCriteria contactSearchCriteria) {
    // Same convention as the user search: start at row 0, and -1 loads all rows.
    return getResultsFromContactCenter(contactSearchCriteria, new Integer(0), new Integer(-1));
  }

  /**
   * Returns a list of contacts that match a _ContactSearchCriteria_.  Loads the first `numResultsToReturn` results.
   * @param contactSearchCriteria The search criteria to use for contact proximity searches.
   */
  public static gw.pl.contact.entity.Contact[] getResultsFromContactCenter(ContactSearchCriteria contactSearchCriteria, Integer numResultsToReturn) {
    return getResultsFromContactCenter(contactSearchCriteria, new Integer(0), numResultsToReturn);
  }

  /**
   * Returns a list of contacts that match a _ContactSearchCriteria_, starting at `startRow`.
   * A negative `numResultsToReturn` loads all remaining results.
   * @param contactSearchCriteria The search criteria to use for contact proximity searches.
   */
  public static gw.pl.contact.entity.Contact[] getResultsFromContactCenter(ContactSearchCriteria contactSearchCriteria, Integer startRow, Integer numResultsToReturn) {
    ContactFinder contactFinder = PLDependencies.getContactFinder();
    IQueryBeanResult<?> queryBeanResult = contactFinder.findInAddressBook(contactSearchCriteria, new EntityBundleImpl());
    // The limited branch copies by class while the unlimited branch sizes the array from the list;
    // both return a Contact array, empty when nothing matches.
    if (numResultsToReturn >= 0) {
      ResultSetChunkingProcessor wrapper = new ResultSetChunkingProcessor(numResultsToReturn);
      // The chunking processor must be set before iterator() is called, or the first fetch uses
      // the default chunk size.
      InternalMethods.asIQueryResultInternal(queryBeanResult).setChunkingProcessor(wrapper);
      Iterator iterator = Iterators.limit(queryBeanResult.iterator(startRow), numResultsToReturn);
      return Iterators.toArray(iterator, gw.pl.contact.entity.Contact.class);
    } else {
      Iterator iterator = queryBeanResult.iterator(startRow);
      List listToReturn = org.apache.commons.collections.IteratorUtils.toList(iterator);
      return (gw.pl.contact.entity.Contact[]) listToReturn.toArray(new gw.pl.contact.entity.Contact[listToReturn.size()]);
    }
  }

  /**
   * Gets a State typekey by looking up its code
   * @param stateCode A state's code (eg. "CA")
   */
  public static State getState(String stateCode) {
    return State.getTypeKey(stateCode);
  }

  /**
   * Gets a UnitOfDistance typekey by looking up its code
   * @param unit A unit of distance's code
   */
  public static UnitOfDistance getUnitOfDistance(String unit) {
    return UnitOfDistance.getTypeKey(unit);
  }

  /**
   * A utility method that will categorize a @link{GeocodeStatus} into one of 3 categories and return the appropriate @link{ProximitySearchStatus}
   * @param geocodeStatus
   */
  public static ProximitySearchStatus categorizeGeocodeStatus(GeocodeStatus geocodeStatus) {
    // Any match level, from exact down to postal code, counts as searchable. TC_NONE means not yet
    // geocoded, and every other status, including TC_FAILURE and null, maps to failed.
    if (GeocodeStatus.TC_EXACT.get().equals(geocodeStatus) ||
        GeocodeStatus.TC_STREET.get().equals(geocodeStatus) ||
        GeocodeStatus.TC_CITY.get().equals(geocodeStatus) ||
        GeocodeStatus.TC_POSTALCODE.get().equals(geocodeStatus)) {
      return ProximitySearchStatus.TC_SEARCHABLE.get();
    }

    else if (GeocodeStatus.TC_NONE.get().equals(geocodeStatus)) {
      return ProximitySearchStatus.TC_NOTYETSEARCHABLE.get();
    }

    else {
      return ProximitySearchStatus.TC_FAILED.get();
    }
  }

  /**
   * Copies the bean graph of a contact into the bundle of the given provider, creating a new local Contact.
   * @param inputContact the contact to copy
   * @param bundleProvider provides the bundle to copy the contact into
   */
  public static gw.pl.contact.entity.Contact makeLocalContact(gw.pl.contact.entity.Contact inputContact, BundleProvider bundleProvider) {
    // Produces a new bean graph in the provider's bundle; changes to it do not touch
    // inputContact's bundle.
    return (gw.pl.contact.entity.Contact) BundleUtil.createNewBeanGraph(inputContact, bundleProvider.getBundle());
  }

  /**
   * This method will convert the input _Address_ to a consistent String
   * appropriate for display.
   * @param address An address, may be null.
   */
  public static String geocodeableToString(Address address) {
    // A null address gives an empty string, not null, so callers can concatenate the result
    // directly.
    if (address == null) {
      return "";
    }
    return  InternalMethods.asAddressInternal(address).getStandardizedString();
  }

  /**
   * Find out geodata's default unit of distance at runtime.
   */
  public static UnitOfDistance getDefaultUnitOfDistance() {
    return GeocodeUtils.getDefaultUnitOfDistance();
  }
}
