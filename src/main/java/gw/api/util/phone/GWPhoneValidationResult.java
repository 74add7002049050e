package gw.api.util.phone;

/**
 * Why a phone number is or is not possible; the names follow the phone number library's, plus
 * INVALID for input that cannot be parsed at all.
 */
public enum GWPhoneValidationResult {
  /**
   * Keep every name other than INVALID identical to the library's result names.
   */
  IS_POSSIBLE,
  IS_POSSIBLE_LOCAL_ONLY,
  INVALID_COUNTRY_CODE,
  TOO_SHORT,
  INVALID_LENGTH,
  TOO_LONG,
  INVALID
}
