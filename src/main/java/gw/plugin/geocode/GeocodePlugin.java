/*
 * Declares what a geocoding implementation must offer. Lookups come in two shapes: a single best
 * match, or a list of candidate addresses, with overloads that take an extra int count. Reverse
 * lookups start from a latitude and longitude given as BigDecimal. The capability flags and the
 * state and country helpers declare no checked exception, while every lookup, map and direction
 * method declares RemoteException, so callers of those must handle a failed remote call.
 */
package gw.plugin.geocode;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.contact.DrivingDirections;
import gw.api.contact.MapImageUrl;
import gw.api.startable.StartablePluginCallbackHandler;
import gw.api.startable.StartablePluginState;
import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Address;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Plugin that geocodes addresses (finds their latitude and longitude), finds addresses by
 * position, and gives maps and driving directions. It is started and stopped with the server.
 */
@PublishInGosu
public interface GeocodePlugin extends InternalPlugin {

  public Address geocodeAddressBestMatch(Address address) throws RemoteException;

  /**
   * The overload without an int leaves the number of returned addresses to the implementation; the
   * next one takes it from the caller.
   */
  public List<Address> geocodeAddressWithCorrections(Address address) throws RemoteException;

  public List<Address> geocodeAddressWithCorrections(Address address, int maxNumResults) throws RemoteException;

  /**
   * The overload with a String type adds a choice of map kind, passed through as plain text.
   */
  public MapImageUrl getMapForAddress(Address address, UnitOfDistance unitOfDistance) throws RemoteException;

  public MapImageUrl getMapForAddress(Address address, UnitOfDistance unitOfDistance, String type) throws RemoteException;

  public DrivingDirections getDrivingDirections(Address startAddress, Address finishAddress, UnitOfDistance unitOfDistance) throws RemoteException;

  public List<Address> getAddressByGeocode(BigDecimal latitude, BigDecimal longitude) throws RemoteException;

  public List<Address> getAddressByGeocode(BigDecimal latitude, BigDecimal longitude, int maxResults) throws RemoteException;

  public Address getAddressByGeocodeBestMatch(BigDecimal latitude, BigDecimal longitude) throws RemoteException;

  /**
   * The pluginSupports and pluginReturns flags tell a caller which of the methods above this
   * implementation offers.
   */
  public boolean pluginSupportsCorrections();

  public boolean pluginSupportsDrivingDirections();

  public boolean pluginSupportsMappingByAddress();

  public boolean pluginSupportsMultipleCorrections();

  public boolean pluginSupportsFindByGeocode();

  public boolean pluginSupportsFindByGeocodeMultiple();

  public boolean pluginReturnsStepByStepMapsWithDrivingDirections();

  public boolean pluginReturnsOverviewMapWithDrivingDirections();

  /**
   * Can be asked before geocoding, and throws no RemoteException.
   */
  public boolean isSufficientlyCompleteToGeocode(Address address);

  public State getStateByNameOrCode(String stateNameOrCode);

  public Country getCountryTypeCodeByName(String countryNameOrCode);

  /**
   * start declares Exception, so any failure while starting reaches the caller; serverStarting and
   * stop's serverShuttingDown tell whether the call comes with the server's own start or shutdown.
   */
  public void start(StartablePluginCallbackHandler pluginCallbackHandler, boolean serverStarting) throws Exception;

  public void stop(boolean serverShuttingDown);

  public StartablePluginState getState();
}
