package gw.api.util.phone;

import gw.lang.PublishInGosu;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;

/**
 * A phone number: its country, national number and extension.
 */
@PublishInGosu
public interface GWPhoneNumber {

  PhoneCountryCode getCountryCode();

  String getNationalNumber();

  String getExtension();

  /**
   * The text the number was read from, or the national number when it was built from parts.
   */
  String getRawInput();

  /**
   * GWPhoneNumberImpl returns NOT_A_NUMBER, not null, when the other number is null or cannot be
   * read.
   */
  GWPhoneMatchType isMatch(GWPhoneNumber other);

  /**
   * Formats the number as it is dialled from the viewing country.
   */
  String format(PhoneCountryCode viewingCountry);

  /**
   * Formats the number as it is dialled from the viewing country, with the extension in the
   * user's language.
   */
  String formatWithLocalizedExtension(PhoneCountryCode viewingCountry);

  /**
   * Formats the number in international form, with the extension in the user's language.
   */
  String formatIntlWithLocalizedExtension();
}
