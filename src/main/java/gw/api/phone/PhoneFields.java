package gw.api.phone;

import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.platform.typekey.PhoneType;

/**
 * Get and set views of a phone value split into country code, national number and extension, plus
 * a phone type.
 */
public interface PhoneFields {


  /**
   * Country code, aka the PhoneCountry property.
   */
  public PhoneCountryCode getCountryCode();
  /**
   * Sets the country code of the phone value.
   */
  public void setCountryCode(PhoneCountryCode countryCode);

  /**
   * Get the National Subscriber Number
   */
  public String getNationalSubscriberNumber();

  /**
   * Set the National Subscriber Number
   */
  public void setNationalSubscriberNumber(String phoneNumber);

  /**
   * Extension.
   */
  public String getExtension();
  /**
   * Sets the extension of the phone value.
   */
  public void setExtension(String extension);


  /**
   * Get the type of phone field.
   * i.e. cell, office, fax, other, etc.
   */
  public PhoneType getType();


  /**
   * Set the type of phone field.
   * i.e. cell, office, fax, other, etc.
   */
  public void setType(PhoneType type);

}
