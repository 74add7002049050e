/*
 * Groups the three bean property references that locate a phone value's country code, number and
 * extension, so they can be passed around as one object. An instance is filled either by the
 * three-argument constructor or by the no-argument constructor followed by chained with* calls.
 * The getters read the references back, and any reference never set stays null.
 */
package gw.api.util.phone;

import gw.lang.reflect.features.PropertyReference;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.persistence.core.Bean;

public class PhoneColumnProperties {
  private PropertyReference<Bean, PhoneCountryCode> _phoneCountryCode;
  private PropertyReference<Bean, String> _phoneNumber;
  private PropertyReference<Bean, String> _phoneExtension;

  public PhoneColumnProperties() {}
  
  public PhoneColumnProperties( PropertyReference<Bean, PhoneCountryCode> phoneCountryCode, PropertyReference<Bean, String> phoneNumber, PropertyReference<Bean, String> phoneExtension ) {
    this._phoneCountryCode = phoneCountryCode;
    this._phoneNumber = phoneNumber;
    this._phoneExtension = phoneExtension;
  }
  
  /**
   * Changes this instance and returns it for chaining, so every holder of the same object sees the
   * new reference.
   */
  public PhoneColumnProperties withCountryCodeColumn( PropertyReference<Bean, PhoneCountryCode> phoneCountryCode ) {
    this._phoneCountryCode = phoneCountryCode;
    return this;
  }

  public PhoneColumnProperties withPhoneNumber( PropertyReference<Bean, String> phoneNumber ) {
    this._phoneNumber = phoneNumber;
    return this;
  }

  public PhoneColumnProperties withPhoneExtension( PropertyReference<Bean, String> extension ) {
    this._phoneExtension = extension;
    return this;
  }

  public PropertyReference<Bean, PhoneCountryCode> getPhoneCountryCode() {
    return _phoneCountryCode;
  }

  public PropertyReference<Bean, String> getPhoneNumber() {
    return _phoneNumber;
  }

  public PropertyReference<Bean, String> getPhoneExtension() {
    return _phoneExtension;
  }
}
