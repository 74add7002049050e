/*
 * Exposes an address as get/set property pairs, so the autocomplete plugin can read and write each
 * field by property name.
 */
package gw.api.address;

import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;

public interface AddressFillable {
  public String getAddressLine1();

  public void setAddressLine1(String parm);

  public String getAddressLine2();

  public void setAddressLine2(String parm);

  public String getAddressLine3();

  public void setAddressLine3(String parm);

  public String getCity();

  public void setCity(String parm);

  /**
   * Autofill replaces a null country with the default country before it looks up the address
   * definition.
   */
  public Country getCountry();

  public void setCountry(Country parm);

  public String getCounty();

  public void setCounty(String parm);

  public String getPostalCode();

  public void setPostalCode(String parm);

  public State getState();

  public void setState(State parm);
}
