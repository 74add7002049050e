package gw.pl.contact.entity;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.pl.domain.contact.gen.ContactSearchCriteriaStubI;
import com.elnovio.pl.system.service.search.CommonContactSearchCriteria;

import gw.api.contact.ExternalContactSource;
import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;
import gw.pl.contact.typekey.UnitOfDistance;

/**
 * Extensions to the entity for Contact Search Criteria.
 */
@PublishInGosu
public interface ContactSearchCriteria extends ContactSearchCriteriaStubI, com.elnovio.pl.system.service.search.CommonContactSearchCriteria {

  /**
   * Entity type that the search looks for.
   */
  public IEntityType getContactIntrinsicType();

  /**
   * True when the search goes to an external contact source rather than local data.
   */
  public boolean isExternalSearch();

  /**
   * The external source that an external search uses.
   */
  public ExternalContactSource getExternalContactSource();

  /**
   * Contact subtypes on offer for the given intrinsic type.
   */
  public gw.pl.contact.typekey.Contact[] getAvailableSubtypes(IType intrinsicType);

  /**
   * True when this criteria searches for the given intrinsic type.
   */
  public boolean isSearchFor(IType intrinsicType);

  /**
   * Runs the search, with result entities taken from the bundle the caller supplies.
   */
  public IQueryBeanResult performSearch(BundleProvider aContactExtractForSearchResultBundle);

  /**
   * Is this search for contacts in close proximity to a 
   * central location based on lat/long?
   */
  @Override
  public boolean isProximitySearch();
  
  /**
   * Create a transient address that can be used to setup
   * proximity search centers based on lat/long.
   * Used with Address Autocomplete UX
   */
  public Address createProximitySearchCenter();
  
  /**
   * Create a transient address from the passed address that can 
   * be used to setup proximity search centers based on lat/long.
   * Used with Address Autocomplete UX
   */
  public Address createProximitySearchCenter(Address address);
  
  /**
   * Create a transient ProximitySearchParameters containing a new proximity search address
   * Used with Address Autocomplete UX
   */
  public ProximitySearchParameters createProximitySearchParams();
  
  /**
   * Generically set up the search parameters and associated address for a proximity search
   * Used with older non-autocomplete UX
   */
  public ProximitySearchParameters setupProximitySearch(
    Address center, 
    Boolean proximitySearch,
    Integer distance,
    UnitOfDistance unit);

  /**
   * Create a transient ProximitySearchParameters containing a proximity search center
   * Used with Address Autocomplete UX
   */
  public ProximitySearchParameters createProximitySearchParams(
      Boolean proximitySearch,
      Integer distance,
      UnitOfDistance unit);

  /**
   * Create a transient ProximitySearchParameters containing a proximity search center
   * Used with Address Autocomplete UX
   */
  public ProximitySearchParameters createProximitySearchParams(
      Boolean proximitySearch,
      Integer distance);
  
}
