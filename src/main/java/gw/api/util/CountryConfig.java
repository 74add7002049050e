/*
 * Holds one country's address-form settings read from a CountryNode: display-key names for the
 * city, state and postal code labels, a PCF mode string and the list of visible fields. Each label
 * getter resolves its key through the languages service on every call. The static lookups hand off
 * to CountryConfigFactory to get an instance by Country typekey or by code. The address-owner
 * field ids are not read from the node and stay null until setAddressOwnerFieldIds is called.
 */
package gw.api.util;

import com.elnovio.commons.metadata.i18n.CountryConfigFactory;
import com.elnovio.commons.metadata.schema.i18n.CountryNode;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.geodata.zone.typekey.Country;

import java.util.Set;

public class CountryConfig {

  private String _cityDisplayKey;
  private String _stateDisplayKey;
  private String _postalCodeDisplayKey;
  private String _PCFMode;
  private String[] _visibleFields;
  private Set _addressOwnerFieldIds;

  public CountryConfig( CountryNode node ) {
    _cityDisplayKey = node.getCityDisplayKey();
    _stateDisplayKey = node.getStateDisplayKey();
    _postalCodeDisplayKey = node.getPostalCodeDisplayKey();
    _PCFMode = node.getPCFMode();
    // The comma-separated string becomes one array entry per piece, e.g. "address1,city,state"
    // yields three entries; split drops trailing empty pieces but keeps any spaces around names.
    _visibleFields = node.getVisibleFields().split( "," );
  }

  public String getCityLabel() {
    // A null or empty key yields a null label instead of a lookup; the postal code and state
    // getters follow the same rule.
    if ( _cityDisplayKey != null && !_cityDisplayKey.isEmpty() ) {
      return PLDependencies.getLanguages().getProperty( _cityDisplayKey );
    } else {
      return null;
    }
  }

  public String getPostalCodeLabel() {
    if ( _postalCodeDisplayKey != null && !_postalCodeDisplayKey.isEmpty() ) {
      return PLDependencies.getLanguages().getProperty( _postalCodeDisplayKey );
    } else {
      return null;
    }
  }

  public String getStateLabel() {
    if ( _stateDisplayKey != null && !_stateDisplayKey.isEmpty() ) {
      return PLDependencies.getLanguages().getProperty( _stateDisplayKey );
    } else {
      return null;
    }
  }

  public String getPCFMode() {
    return _PCFMode;
  }

  public String[] getVisibleFields() {
    return _visibleFields;
  }

  public static CountryConfig getCountryConfig( Country country ) {
    return CountryConfigFactory.getCountryConfig( country );
  }

  public static CountryConfig getCountryConfig( String countryCode ) {
    return CountryConfigFactory.getCountryConfig( countryCode );
  }

  public Set getAddressOwnerFieldIds() {
    return _addressOwnerFieldIds;
  }

  public void setAddressOwnerFieldIds( Set addressOwnerFieldIds ) {
    synchronized ( this ) {
      _addressOwnerFieldIds = addressOwnerFieldIds;
    }
  }
}
