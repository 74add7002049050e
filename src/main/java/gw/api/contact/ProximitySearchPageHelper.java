package gw.api.contact;

import com.elnovio.pl.domain.geodata.util.GeodataUtils;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.service.search.CommonContactSearchCriteria;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.widget.WebMessage;

import gw.api.database.IQueryBeanResult;
import gw.api.geocode.GeocodeUtils;
import gw.api.system.PLConfigParameters;
import gw.api.web.PageHelper;
import gw.lang.InternalAPI;
import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.ProximitySearchParameters;
import gw.pl.contact.typekey.GeocodeStatus;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.persistence.core.Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Page helper for proximity searches on contacts.
 */
@PublishInGosu
public class ProximitySearchPageHelper implements PageHelper {
  /**
   * The driving directions cache.
   */
  private DrivingDirectionsCache _drivingDirectionsCache = new DrivingDirectionsCache();


  ////////////////////////////////////////////////////////////////////////////
  // Properties
  ////////////////////////////////////////////////////////////////////////////
  /**
   * @return True if the user interface should use metric distance units, false
   *         otherwise.
   * @see GeocodeUtils#useMetricDistance()
   */
  public static Boolean useMetricDistance() {
    return GeocodeUtils.useMetricDistance();
  }

  /**
   * @return True if the Address Book should use geocoding, false otherwise
   * @see PLConfigParameters#UseGeocodingInAddressBook
   */
  public static Boolean useGeocodeUIinAddressBook() {
    return PLConfigParameters.UseGeocodingInAddressBook.getValue();
  }

  /**
   * @return True if the current application should use geocoding, false
   *         otherwise
   * @see PLConfigParameters#UseGeocodingInPrimaryApp
   */
  public static Boolean useGeocodeUILocally() {
    return PLConfigParameters.UseGeocodingInPrimaryApp.getValue();
  }

  /**
   * Get the driving directions cache.
   */
  public DrivingDirectionsCache getDrivingDirectionsCache() {
    return _drivingDirectionsCache;
  }


  ////////////////////////////////////////////////////////////////////////////
  // Remote API Methods
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Examines a set of results returned from a proximity search and returns
   * notable situations (using messages) for the information of the web user.
   *
   * @param csc
   *          the CommonContactSearchCriteria giving the proximity search
   *          criteria
   * @param qp                           the query result from the search
   * @param webLocation                  the web location for the search
   * @return the given query result.
   */
  @InternalAPI
  @Deprecated
  public IQueryBeanResult checkProximitySearchForErrors(CommonContactSearchCriteria csc, IQueryBeanResult qp, Location webLocation) {
    // Only "nearest N" proximity searches are checked; distance-based searches and non-proximity
    // searches pass through unchanged, since a count below N is expected there.
    if (!csc.isProximitySearch()
      || csc.getProximitySearchParameters().isDistanceBasedSearch()) {
      return qp;
    }

    int numResults = qp.getCount();
    // Zero results is an error shown to the user, and the search result is discarded; the message
    // carries the requested count and the maximum search radius.
    if (numResults == 0) {
      // No Results? Then complain
      throw new UserDisplayableException(
        PLDisplayKeys.Java_AddressBook_Error_Geocode_NoNearest,
        csc.getProximitySearchParameters().getNumber(),
        GeodataUtils.getMaxRadiusString());
    }

    // A short but non-empty result is kept and only an info message is added. For example, asking
    // for 10 nearest and getting 4 reports both 10 and 4.
    if (numResults < csc.getProximitySearchParameters().getNumber()) {
      // Fewer results than requested? Then complain, but not as strongly.
      webLocation.getWebMessageContext().addRequestScopeMessage(new WebMessage(
          webLocation.getScreen(), WebMessage.Severity.INFO,
          PLDisplayKeys.Java_AddressBook_Error_Geocode_FewerNearest
              .localize(
                  csc.getProximitySearchParameters().getNumber(),
                  numResults,
                  GeodataUtils.getMaxRadiusString())));
    }
    return qp;
  }

  /**
   * Geocodes the search center immediately and copies the geocode status and
   * spatial point to the proximity search parameters. Also copies the geocoded
   * address to the correctedSearchCenter property of the proximity search
   * parameters.<p/>
   * <p/>
   * If geocoding fails, this method throws an exception. This causes an error
   * message to be shown explaining why nothing happened, and no
   * search is performed.
   *
   * @param csc   the CommonContactSearchCriteria to do the search on
   * @param webLocation   the current web location
   */
  @InternalAPI
  @Deprecated
  public void copyAndGeocodeProximitySearchCenter(Location webLocation, CommonContactSearchCriteria csc) {
    // When the search is not a proximity search, this method only clears saved geocode state, and
    // only if parameters exist; it never geocodes.
    ProximitySearchParameters psp = csc.getProximitySearchParameters();
    Address psc = csc.getProximitySearchCenter();

    if (csc.isProximitySearch() == false) {
      if (psp != null) {
        clearSavedSearch(csc);
      }
      return;
    }

    //Check to see if we need to geocode the search center.
    String lastAddress = psp.getSavedSearchCenter();
    // The standardized, trimmed address string is the cache key. Geocoding is skipped only when it
    // matches the saved center ignoring case, so repeated searches on the same center reuse the
    // saved point.
    String pscStr = InternalMethods.asAddressInternal(psc)
        .getStandardizedString().trim();
    if (lastAddress == null
        || (lastAddress != null && !lastAddress.equalsIgnoreCase(pscStr))) {

      Address corrected;
      try {
        // Every failure path clears the saved search before throwing, so a later call never reuses
        // a point or status from a failed or stale geocode.
        corrected = psc.geocodeSynchronously();
        psp.setCorrectedSearchCenter(corrected
            .getDisplayName());
      } catch (UserDisplayableException e) {
        // Clear saved params and re-throw the exception.
        clearSavedSearch(csc);
        // User-displayable errors are rethrown as is; the other failure kinds below are logged and
        // wrapped in a localized user-displayable message.
        throw e;
      } catch (GeocodeUtils.GeocodePluginNotEnabledException e) {
        // Clear and throw error indicating there is no geocoding
        // plugin.
        PLLoggerCategory.GEODATA.info(
            PLDisplayKeys.Java_Geocode_Plugin_Not_Enabled.localize(), e);
        clearSavedSearch(csc);
        throw new UserDisplayableException(PLDisplayKeys.Java_Geocode_Plugin_Not_Enabled.localize());
      } catch (GeocodeUtils.GeocodePluginNotStartedException e) {
        // Clear and throw error indicating there is a geocoding
        // plugin, but it is not working
        PLLoggerCategory.GEODATA.info(
            PLDisplayKeys.Java_Geocode_Plugin_Not_Started.localize(),
            e);
        clearSavedSearch(csc);
        throw new UserDisplayableException(
            PLDisplayKeys.Java_Geocode_Plugin_Not_Started.localize());
      } catch (RuntimeException e) {
        // Unknown failure: show a generic error message to inform
        // user of problem.
        PLLoggerCategory.GEODATA.info(
            PLDisplayKeys.Java_AddressBook_Error_Geocode_Generic.localize(),
            e);
        clearSavedSearch(csc);
        throw new UserDisplayableException(
            PLDisplayKeys.Java_AddressBook_Error_Geocode_Generic.localize());
      }

      // After geocodeSynchronously returns without throwing, the status is at least a failed
      // attempt, never "not attempted".
      assert !GeocodeUtils.isNeverGeocodedStatus(psc.getGeocodeStatus()); // Can't be unattempted - at least failed attempt.

      // A geocode that returns but reports failure still clears state and stops the search with a
      // bad-center message.
      if (psc.isFailureGeocoding()) {
        // Clear saved params, and then complain about bad starting point
        clearSavedSearch(csc);
        throw new UserDisplayableException(
            PLDisplayKeys.Java_AddressBook_Error_Geocode_BadCenter.localize());
      }

      // Save the results of our geocoding so we don't do it again.
      // Note that this has "pscStr", i.e. standardized, while the corrected
      // has displayname.
      psp.setSavedSearchCenter(pscStr);
      // The saved point and the saved status both come from the geocoded search center address.
      psp.setSpatialPoint(psc.getSpatialPoint());
      psp.setGeocodeStatus(psc.getGeocodeStatus());

    }

    // Copy the saved geocode info over into the search center address.
    psc.setSpatialPoint(psp.getSpatialPoint());
    psc.setGeocodeStatus(psp.getGeocodeStatus());


    // Reports the corrected center to the user on every proximity search, including cached ones.
    webLocation.getWebMessageContext().addRequestScopeMessage(new WebMessage(webLocation.getScreen(), WebMessage.Severity.INFO, PLDisplayKeys.Java_AddressBook_Info_Geocode_RealCenter.localize(psp.getCorrectedSearchCenter())));
  }

  /**
   * Clears the geocode search parameters.
   *
   * @param csc   the CommonContactSearchCriteria to do the search on
   */
  private void clearSavedSearch(CommonContactSearchCriteria csc) {
    // Resets both the parameters and the center address, so neither keeps a point after a failure.
    // Callers must ensure the parameters are not null.
    ProximitySearchParameters psp = csc.getProximitySearchParameters();
    Address psc = csc.getProximitySearchCenter();

    psp.setSpatialPoint(null);
    psp.setGeocodeStatus(GeocodeStatus.TC_NONE.get());
    psp.setCorrectedSearchCenter(null);
    psp.setSavedSearchCenter(null);
    psc.setSpatialPoint(null);
    psc.setGeocodeStatus(GeocodeStatus.TC_NONE.get());
  }


  /**
   * @return True if driving directions columns should be displayed, false otherwise.
   */
  public boolean displayDirectionsColumns(CommonContactSearchCriteria csc) {
    // Only display driving directions if...
    //   + The search is even proximity
    //   + There are even cached directions
    return (csc != null) && csc.isProximitySearch() && (!_drivingDirectionsCache.isEmpty());
  }

  /**
   * Returns a new builder each call; entries are accumulated with the add methods and materialized
   * with range.
   */
  public ProximitySearchParameterHelper paramsFor(Bean bean) {
    return new ProximitySearchParameterHelper(bean);
  }

  /**
   * Fluent builder that keeps three parallel lists, with one entry per add call, in insertion
   * order.
   */
  public class ProximitySearchParameterHelper {
    private Bean _bean;
    private List<Integer> _numbers = new ArrayList<Integer>();
    private List<Boolean> _distanceBased = new ArrayList<Boolean>();
    private List<String> _typekeys = new ArrayList<String>();

    public ProximitySearchParameterHelper(Bean bean) {
      _bean = bean;
    }

    public ProximitySearchParameterHelper addMiles(int number) {
      return addParams(number, UnitOfDistance.TC_MILE.get().getCode(), Boolean.TRUE);
    }

    public ProximitySearchParameterHelper addKilometers(int number) {
      return addParams(number, UnitOfDistance.TC_KILOMETER.get().getCode(), Boolean.TRUE);
    }

    public ProximitySearchParameterHelper addClosest(int number) {
      // "Closest" entries are count-based rather than distance-based, and use the default unit of
      // distance.
      return addParams(number, GeocodeUtils.getDefaultUnitOfDistance().getCode(), Boolean.FALSE);
    }

    /**
     * All three lists are appended together so their indexes stay aligned for range.
     */
    private ProximitySearchParameterHelper addParams(int number, String unitOfDistanceTypeKeys, Boolean isDistanceBased) {
      _numbers.add(number);
      _typekeys.add(unitOfDistanceTypeKeys);
      _distanceBased.add(isDistanceBased);
      return this;
    }

    /**
     * Builds one new parameters object per added entry, in the order added, in the given bean's
     * bundle. With no entries it returns an empty array.
     */
    public ProximitySearchParameters[] range() {
      ProximitySearchParameters[] proximitySearchParameters = new ProximitySearchParameters[_numbers.size()];
      for (int i = 0; i < _numbers.size(); i++) {
        int number = _numbers.get(i);
        String unitOfDistanceTypeKey = _typekeys.get(i);
        boolean isDistanceBased = _distanceBased.get(i);
        proximitySearchParameters[i] = getCachedProximitySearchParameters(number, unitOfDistanceTypeKey, isDistanceBased, _bean);
      }
      return proximitySearchParameters;
    }
  }

  /**
   * Constructs an array of {@link ProximitySearchParameters} in the same bundle
   * as the given <code>bean</code> from the data provided. For every i'th value in <code>numbers</code>, a
   * {@link ProximitySearchParameters} is created with the number set to the i'th value in <code>numbers</code>, the
   * unit of distance set to the i'th value in <code>unitOfDistanceTypeKeys</code>, and the is distance based
   * search flag set to the i'th value in <code>isDistanceBased</code>.
   *
   * @param numbers
   *          an array of value for the number property of the proximity search parameters array being constructed.
   * @param unitOfDistanceTypeKeys
   *          an array of UnitOfDistance typekey code values that match the type of unit used for the distance search.
   * @param isDistanceBased
   *            an array of booleans giving whether or not the match is based on distance
   * @param bean
   *          the bean whose bundle will be used to construct the {@link ProximitySearchParameters} array.
   */
  public ProximitySearchParameters[] proximitySearchParameterRange(int[] numbers, String[] unitOfDistanceTypeKeys, Boolean[] isDistanceBased, Bean bean) {
    // The three arrays are read by the same index, so the other two must be at least as long as
    // numbers. A null in isDistanceBased fails on unboxing.
    ProximitySearchParameters[] proximitySearchParameters = new ProximitySearchParameters[numbers.length];
    for (int i = 0; i < numbers.length; i++) {
      String unitOfDistanceTypeKey = unitOfDistanceTypeKeys[i];
      proximitySearchParameters[i] = getCachedProximitySearchParameters(numbers[i], unitOfDistanceTypeKey, isDistanceBased[i], bean);
    }
    return proximitySearchParameters;
  }

  private ProximitySearchParameters getCachedProximitySearchParameters(int number, String unitOfDistanceTypeKey, boolean isDistanceBased, Bean bean) {
    // Despite the name, nothing is cached: a new instance is created in the bean's bundle on every
    // call.
    ProximitySearchParameters params = ProximitySearchParameters.TYPE.newInstance(bean.getBundle());
    params.setNumber(number);
    params.setUnitOfDistance(UnitOfDistance.getTypeKey(unitOfDistanceTypeKey));
    params.setDistanceBasedSearch(isDistanceBased);
    return params;
  }

}
