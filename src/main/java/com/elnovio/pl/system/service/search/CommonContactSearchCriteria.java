package com.elnovio.pl.system.service.search;

import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.database.TableObject;

import gw.lang.InternalAPI;
import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.ProximitySearchParameters;
import gw.pl.contact.typekey.VendorType;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.Bean;

import java.io.Serializable;

/**
 * Interface to define the search criteria common to a Contact search
 */
@PublishInGosu
public interface CommonContactSearchCriteria
    extends Serializable, Bean
{
  /**
   * Proximity parameters and center together drive isProximitySearch and
   * prepareForProximitySearch.
   */
  void setProximitySearchParameters( ProximitySearchParameters proximitySearchParameters );

  ProximitySearchParameters getProximitySearchParameters();

  void setProximitySearchCenter( Address proximitySearchCenter );

  Address getProximitySearchCenter();

  /**
   * Kept for internal callers only; new code should use the proximity search center instead.
   */
  @InternalAPI
  @Deprecated
  Address getAddress();

  @InternalAPI
  @Deprecated
  void setAddress( Address address );

  /**
   * @param city the name of the city by which to search
   */
  void setCity( String city );

  /**
   * @param state the state
   */
  void setState( State state );

  /**
   * @param postalCode the postal code
   */
  void setPostalCode( String postalCode );

  /**
   * Keywords for full-text search.
   *
   * @param keyword the keyword
   */
  void setKeyword( String keyword );

  /**
   * The subtype of Contact to include in the search results, or null to search for any Contact subtype
   *
   * @param searchableContactSubtype the subtype of contact being searched for
   */
  void setSearchableContactSubtype( SubtypeKey searchableContactSubtype );

  /**
   * @param preferredVendors true to include only Contacts with preferred vendor status
   *                         or false to ignore preferred vendor status
   */
  void setPreferredVendors( Boolean preferredVendors );

  /**
   * @param taxID return Contacts with this Tax ID number
   */
  void setTaxID( String taxID );

  /**
   * Sets the {@link VendorType}
   *
   * @param vendorType the vendor type.
   */
  void setVendorType( VendorType vendorType );

  /**
   * @param firstName return Contacts whose first name begins with this value
   */
  void setFirstName( String firstName );

  /**
   * @return true if the proximity search parameters are set for a proximity criteria, false otherwise.
   */
  boolean isProximitySearch();

  /**
   * Internal only; exposes the address join used when building the query.
   */
  @InternalAPI
  @Deprecated
  TableObject getJoinToAddressTable();

  /**
   * Internal only; expected to be called before restrictions are added for a proximity search.
   */
  @InternalAPI
  @Deprecated
  void prepareForProximitySearch();
}
