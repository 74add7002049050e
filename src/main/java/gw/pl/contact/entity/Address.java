/*
 * Declares the Address entity's added operations, published to Gosu, on top of its generated stub.
 * These cover distance to another address or a latitude/longitude pair, checks and updates of
 * geocoding state, map images, and corrections from the geocoding plugin.
 */
package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.AddressStubI;

import gw.api.contact.MapImageUrl;
import gw.api.database.spatial.SpatialPoint;
import gw.lang.PublishInGosu;
import gw.pl.contact.typekey.UnitOfDistance;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Extensions to the entity for Address.
 */
@PublishInGosu
public interface Address extends AddressStubI {
  /**
   * Get City, State, Zip formatted according to country standard.
   * @return The formatted CityStateZip display.
   */
  public String getCityStateZip();
  /**
   * Distance comes back either as a formatted string or as a long. The overloads without a
   * UnitOfDistance leave the unit to the implementation.
   */
  String getDistanceFromAsString(Address compareAddress, UnitOfDistance unit);
  String getDistanceFromAsString(Address compareAddress);
  String getDistanceFromAsString(BigDecimal Latitude, BigDecimal Longitude, UnitOfDistance unit);
  String getDistanceFromAsString(BigDecimal Latitude, BigDecimal Longitude);
  long getDistanceFrom(Address compareAddress);
  long getDistanceFrom(BigDecimal Latitude, BigDecimal Longitude);
  Boolean hasLocationInformation();
  Address geocodeSynchronouslyIfNecessary();
  Address geocodeSynchronously();
  public boolean isNeverGeocoded();
  public boolean isFailureGeocoding();
  public boolean isSuccessfullyGeocoded();
  public void setGeocodeFieldsFromSpatialPoint(gw.api.database.spatial.SpatialPoint location);
  public void setGeocodeFieldsFromLatLong(BigDecimal aLatitude, BigDecimal aLongitude);
  /**
   * Both map overloads declare RemoteException, so callers must handle a failed remote call.
   */
  public MapImageUrl getMap(UnitOfDistance aUnit) throws RemoteException;
	public MapImageUrl getMap() throws RemoteException;
  List<Address> getCorrectionsFromGeocodingPlugin();
	List<Address> getCorrectionsFromGeocodingPlugin(int aMinimumConfidence);
	BigDecimal getLatitude();
	BigDecimal getLongitude();
}
