package gw.api.util.phone;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elnovio.util.phonenumber.GWPhoneNumberUtil;

import gw.pl.geodata.phone.typekey.PhoneCountryCode;

/**
 * Builds a phone number from its country, national number and extension.
 */
public class GWPhoneNumberBuilder {
  private PhoneCountryCode _countryCode;
  private String _nationalNumber;
  private String _extension;

  public GWPhoneNumberBuilder withCountryCode(PhoneCountryCode countryCode) {
    _countryCode = countryCode;
    return this;
  }

  public GWPhoneNumberBuilder withNationalNumber(String nationalNumber) {
    _nationalNumber = nationalNumber;
    return this;
  }

  public GWPhoneNumberBuilder withExtension(String extension) {
    _extension = extension;
    return this;
  }

  /**
   * Returns the number, or null when there is no national number or it cannot be read for the
   * country.
   */
  public GWPhoneNumber build() {
    if (_nationalNumber == null || _nationalNumber.trim().length() == 0) {
      return null;
    }
    // With no country, the library's unknown region "ZZ" is used, so the number must then carry
    // its own leading + and country code to parse.
    String region = _countryCode == null ? "ZZ" : _countryCode.getCode();
    try {
      // Keeps the text as entered, so getRawInput can return it.
      Phonenumber.PhoneNumber number = GWPhoneNumberUtil.getInstance().parseAndKeepRawInput(_nationalNumber, region);
      // An empty extension is left unset, the same as no extension.
      if (_extension != null && _extension.length() > 0) {
        number.setExtension(_extension);
      }
      return new GWPhoneNumberImpl(number);
    } catch (NumberParseException e) {
      return null;
    }
  }
}
