/*
 * Builds and parses the text key "<zone code> (<country code>-<zone type code>)" that identifies a
 * zone. The static serialize overloads turn a Zone, BusinessWeekZone, HolidayZone or separate
 * codes into that string. Each of them ends in the three-string overload, which rejects zone type
 * codes that are not in the ZoneType typelist. An instance holds the three codes, given directly
 * or split back out of a serialized string. It compares, hashes and prints by those codes, so it
 * can serve as a map key that round-trips through toString.
 */
package com.elnovio.pl.domain.geodata.zone;

import gw.pl.calendar.entity.BusinessWeekZone;
import gw.pl.calendar.entity.HolidayZone;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import org.apache.commons.lang.StringUtils;

// Unique key for a zone, built from its zone code, country code and zone type code
public class ZoneKey {
  private final String _zoneCode;
  private final String _countryCode;
  private final String _zoneTypeCode;

  static public String serialize(Zone zone) {
      return serialize(zone.getCode(), zone.getCountry().getCode(), zone.getZoneType().getCode());
  }

  static public String serialize(BusinessWeekZone zone) {
      return serialize(zone.getCode(), zone.getCountry().getCode(), zone.getZoneType().getCode());
  }

  static public String serialize(HolidayZone zone) {
      return serialize(zone.getCode(), zone.getCountry().getCode(), zone.getZoneType().getCode());
  }

  /**
   * Every other serialize overload ends here, so each key produced has passed the typelist check;
   * the type code written comes from the resolved ZoneType.
   */
  static public String serialize(String zoneCode, String countryCode, String zoneTypeCode) {

      ZoneType zt = ZoneType.getTypeKey(zoneTypeCode);
      if (zt == null) throw new IllegalStateException(zoneTypeCode + " not supported");


      String zkey = zoneCode
          + " (" + countryCode
          + "-" + zt.getCode() + ")";

      return zkey;
  }

  static public String serialize(Country country, ZoneType zoneType, String zoneCode) {
      return serialize(zoneCode, country.getCode(), zoneType.getCode());
  }

  public ZoneKey(String zoneCode, Country country, ZoneType zoneType) {
      _zoneCode     = zoneCode;
      _countryCode  = country.getCode();
      _zoneTypeCode = zoneType.getCode();
  }

  // Format of serialized string must be "<zonecode> (country-zonetypekey)" e.g. "DELAWARE (USA-State)"
  public ZoneKey(String serializedString) {
      // For "DELAWARE (USA-State)" (length 20) the last '(' is at 9, so the zone code is the first
      // 8 characters, "DELAWARE", without the space. The middle starts at 10 with length 20 - 8 -
      // 3 = 9, giving "USA-State". Its hyphen at 3 gives country "USA", and the last 9 - 3 - 1 = 5
      // characters give "State". Because the last '(' is used, a zone code may itself contain
      // parentheses.
      int indexOfSecondToLastOpenParentheses = findIndexOfLastOpenParenthesis(serializedString);

      _zoneCode = StringUtils.left(serializedString, indexOfSecondToLastOpenParentheses - 1);

      String countryCodeHyphenZoneTypeCode = StringUtils.mid(serializedString,
          indexOfSecondToLastOpenParentheses + 1, serializedString.length() - _zoneCode.length() - 3);
      // The split is at the first hyphen, so a hyphen in the zone type code stays in the type,
      // while one in the country code would move text into the type.
      int indexOfFirstHyphen = findIndexOfFirstHyphen(serializedString, countryCodeHyphenZoneTypeCode);
      _countryCode = StringUtils.left(countryCodeHyphenZoneTypeCode, indexOfFirstHyphen);
      _zoneTypeCode = StringUtils.right(countryCodeHyphenZoneTypeCode, countryCodeHyphenZoneTypeCode.length() - _countryCode.length() - 1);
  }

  /**
   * Returns the index of the first '-'. It throws IllegalStateException when there is none or when
   * it sits at index 0, since both leave the result 0, so an empty country code is rejected.
   */
  private int findIndexOfFirstHyphen(String serializedString, String countryCodeHyphenZoneTypeCode) {
    int indexOfSecondToLastOpenParentheses = 0;
    for (int j = 0; j < countryCodeHyphenZoneTypeCode.length(); j++) {
      if (countryCodeHyphenZoneTypeCode.charAt(j) == '-') {
        indexOfSecondToLastOpenParentheses = j;
        break;
      }
    }
    if (indexOfSecondToLastOpenParentheses == 0) {
      throw new IllegalStateException(serializedString + " is incorrectly formatted");
    }
    return indexOfSecondToLastOpenParentheses;
  }

  /**
   * Scans backwards for the last '('. It throws IllegalStateException when there is none or when
   * '(' is the final character, since the start value doubles as the not-found marker.
   */
  private int findIndexOfLastOpenParenthesis(String serializedString) {
    int indexOfSecondToLastOpenParentheses = serializedString.length() - 1;
    for (int i = serializedString.length() - 1; i >= 0; i--) {
      if (serializedString.charAt(i) == '(') {
        indexOfSecondToLastOpenParentheses = i;
        break;
      }
    }
    if (indexOfSecondToLastOpenParentheses == serializedString.length() - 1) {
      throw new IllegalStateException(serializedString + " is incorrectly formatted");
    }
    return indexOfSecondToLastOpenParentheses;
  }

  public String getZoneCode() { return _zoneCode; }

  public String getCountryCode() { return _countryCode; }

  public String getZoneTypeCode() { return _zoneTypeCode; }


  /**
   * Equality and hashCode use exactly the same three codes, which keeps them consistent for
   * hash-based collections; a null code here throws NullPointerException.
   */
  public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      ZoneKey zoneKey = (ZoneKey) o;

      if (!_countryCode.equals(zoneKey._countryCode)) return false;
      if (!_zoneCode.equals(zoneKey._zoneCode)) return false;
      if (!_zoneTypeCode.equals(zoneKey._zoneTypeCode)) return false;

      return true;
  }

  /**
   * The parsing constructor does not check the zone type code, but serialize does, so toString
   * throws IllegalStateException for a key whose type code is not in the typelist.
   */
  public String toString() {
      return serialize(getZoneCode(), getCountryCode(), getZoneTypeCode());
  }

  public int hashCode() {
      int result;
      result = _zoneCode.hashCode();
      result = 31 * result + _countryCode.hashCode();
      result = 31 * result + _zoneTypeCode.hashCode();
      return result;
  }
}
