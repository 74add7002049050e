/*
 * Wraps a number parsed by the phone number library and answers each GWPhoneNumber question by
 * asking the library's shared utility about it. Region, national number and matching come from the
 * library. The viewing-country formats are handed to PhoneUtil, while the international form and
 * toString are built here. Equality uses the library's exactlySameAs on the wrapped numbers.
 */
package gw.api.util.phone;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.util.phonenumber.GWPhoneNumberUtil;

import gw.api.util.PhoneUtil;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;

/**
 * A phone number backed by the phone number library's parsed form.
 */
public class GWPhoneNumberImpl implements GWPhoneNumber {
  private final Phonenumber.PhoneNumber _number;

  public GWPhoneNumberImpl(Phonenumber.PhoneNumber number) {
    _number = number;
  }

  public Phonenumber.PhoneNumber getPhoneNumber() {
    return _number;
  }

  private static PhoneNumberUtil util() {
    return GWPhoneNumberUtil.getInstance();
  }

  public PhoneCountryCode getCountryCode() {
    // The region comes from the number itself first; when the library finds none, the region
    // registered for its country calling code is used, and a region that is missing or has no
    // typekey falls back to ZZ.
    String region = util().getRegionCodeForNumber(_number);
    if (region == null) {
      region = util().getRegionCodeForCountryCode(_number.getCountryCode());
    }
    PhoneCountryCode code = region == null ? null : PhoneCountryCode.getTypeKey(region);
    return code != null ? code : PhoneCountryCode.TC_ZZ.get();
  }

  public String getNationalNumber() {
    return util().getNationalSignificantNumber(_number);
  }

  public String getExtension() {
    return _number.hasExtension() ? _number.getExtension() : null;
  }

  public String getRawInput() {
    // Numbers that keep their raw input return the typed text; numbers parsed without it give the
    // national significant number instead.
    return _number.hasRawInput() ? _number.getRawInput() : getNationalNumber();
  }

  public GWPhoneMatchType isMatch(GWPhoneNumber other) {
    if (other == null) {
      return GWPhoneMatchType.NOT_A_NUMBER;
    }
    // Another implementation is parsed again from its national number and country code; a parse
    // failure there counts as NOT_A_NUMBER, just like a null argument.
    Phonenumber.PhoneNumber otherNumber = other instanceof GWPhoneNumberImpl
        ? ((GWPhoneNumberImpl) other)._number : toLibraryNumber(other);
    if (otherNumber == null) {
      return GWPhoneMatchType.NOT_A_NUMBER;
    }
    // The library's match type is mapped by constant name, so each library value needs a
    // GWPhoneMatchType constant of the same name.
    return GWPhoneMatchType.valueOf(util().isNumberMatch(_number, otherNumber).name());
  }

  private static Phonenumber.PhoneNumber toLibraryNumber(GWPhoneNumber number) {
    try {
      Phonenumber.PhoneNumber parsed = util().parse(number.getNationalNumber(), number.getCountryCode().getCode());
      if (number.getExtension() != null) {
        parsed.setExtension(number.getExtension());
      }
      return parsed;
    } catch (NumberParseException e) {
      return null;
    }
  }

  public String format(PhoneCountryCode viewingCountry) {
    return PhoneUtil.format(this, viewingCountry);
  }

  public String formatWithLocalizedExtension(PhoneCountryCode viewingCountry) {
    return PhoneUtil.localizedFormat(this, viewingCountry);
  }

  public String formatIntlWithLocalizedExtension() {
    String ext = getExtension();
    // The extension is cleared on a copy so that the library's international format leaves it out
    // and the localized pattern can append it, while _number keeps its extension.
    Phonenumber.PhoneNumber base = new Phonenumber.PhoneNumber().mergeFrom(_number).clearExtension();
    String formatted = util().format(base, PhoneNumberFormat.INTERNATIONAL);
    return ext == null || ext.isEmpty() ? formatted : PLDisplayKeys.Java_PhoneUtil_FormatPattern_Extension.localize(formatted, ext);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GWPhoneNumberImpl && _number.exactlySameAs(((GWPhoneNumberImpl) o)._number);
  }

  @Override
  public int hashCode() {
    return _number.hashCode();
  }

  @Override
  public String toString() {
    // Gives the E.164 form followed by " x" and the extension when there is one, for example
    // +14155550100 x12.
    return util().format(_number, PhoneNumberFormat.E164) + (_number.hasExtension() ? " x" + _number.getExtension() : "");
  }
}
