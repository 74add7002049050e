/*
 * Declares proximity search parameters, published to Gosu, on top of the generated stub. They add
 * text for the units and the label, two validity checks, and setting the geocode fields from a
 * latitude and longitude.
 */
package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.ProximitySearchParametersStubI;

import gw.lang.PublishInGosu;

import java.math.BigDecimal;

/**
 * Extensions to the entity for ProximitySearchParameters.
 */
@PublishInGosu
public interface ProximitySearchParameters extends ProximitySearchParametersStubI {
	public String getUnitsString();
	public String getLabel();
	public boolean isSearchValid();
  public boolean containsValidGeocodeForSearch();
  public void setGeocodeFieldsFromLatLong(BigDecimal aLatitude, BigDecimal aLongitude);
}
